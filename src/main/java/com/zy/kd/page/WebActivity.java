package com.zy.kd.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivityWebBinding;

import helper.AppHelper;

/**
 * Shows either a caller-supplied page, when "service" is true, or one of the two fixed policy
 * pages.
 */
public class WebActivity extends BasicBaseActivity<ActivityWebBinding> {
    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // 返回按钮
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initWebView(binding.webView);

        Intent intent = getIntent();
        // Both title and url must be non-empty. Otherwise nothing loads and the layout's default
        // title stays.
        if (intent.hasExtra("service") && intent.getBooleanExtra("service", false)) {
            String title = intent.getStringExtra("title");
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)){
                binding.tvTitle.setText(title);
                binding.webView.loadUrl(url);
            }
        } else {
            // This runs after initWebView, so any setting it changes overrides the one made there.
            // It only applies to the policy pages.
            AppHelper.configureWebView(binding.webView, true);
            // A missing "type" extra defaults to 0, the user agreement. Any other value shows the
            // privacy policy.
            int type = intent.getIntExtra("type", 0);
            if (type == 0) {
                binding.tvTitle.setText("用户协议");
                binding.webView.loadUrl("http://policy.example/xy/user_policy.html?p=qwsc");
            } else {
                binding.tvTitle.setText("隐私政策");
                binding.webView.loadUrl("http://policy.example/xy/privacy_policy.html?p=qwsc");
            }
        }
    }

    /**
     * Shared WebView setup: JavaScript and DOM storage are on, UTF-8 is the default encoding, and
     * pages are fitted to the screen width.
     */
    public void initWebView(WebView webView) {
        WebSettings webView_Settings;
        // set Web settings
        // 获取焦点
        webView.requestFocus();
        webView_Settings = webView.getSettings();
        /* 设置插件 **/
        webView_Settings.setPluginState(WebSettings.PluginState.ON);
        // Sets whether to enable JavaScript
        webView_Settings.setJavaScriptEnabled(true);
        // Sets the text encoding
        webView_Settings.setDefaultTextEncodingName("UTF-8");
        /* 缓存cache **/
        webView_Settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Tells the WebView to give higher priority to rendering
        // requests
        webView_Settings
                .setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView_Settings.setLightTouchEnabled(true);
        // Sets whether the webview allow javascript popup
        // windows.
        webView_Settings
                .setJavaScriptCanOpenWindowsAutomatically(true);
        // DOM Storage
        webView_Settings.setDomStorageEnabled(true);
        // Load image resources from the network
        webView_Settings.setBlockNetworkImage(false);
        // Load pages in overview mode so that content fits the screen
        webView_Settings.setLoadWithOverviewMode(true);
        webView_Settings.setAllowUniversalAccessFromFileURLs(false);
        webView_Settings.setAllowFileAccessFromFileURLs(false);
        webView_Settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView_Settings.setAllowFileAccess(true);
        webView_Settings.setAllowContentAccess(true);
        // A plain WebViewClient makes link clicks load inside this WebView instead of being handed
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
    }
}
