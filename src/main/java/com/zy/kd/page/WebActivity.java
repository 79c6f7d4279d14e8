/*
 * Shows a web page in a WebView under a title. initWebView applies common settings first; then an
 * intent with "service" set to true loads its own "title" and "url" only when both are non-empty.
 * Otherwise AppHelper.configureWebView is applied and the "type" extra chooses one of two fixed
 * pages, with 0 or a missing extra giving the first.
 */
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
        // getBooleanExtra defaults to false, so an absent or false "service" both take the
        // fixed-page branch.
        if (intent.hasExtra("service") && intent.getBooleanExtra("service", false)) {
            String title = intent.getStringExtra("title");
            String url = intent.getStringExtra("url");
            // If either value is empty nothing is loaded and the title keeps its layout text.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)){
                binding.tvTitle.setText(title);
                binding.webView.loadUrl(url);
            }
        } else {
            // Called after initWebView, so whatever it sets overrides the settings applied there;
            // the service branch never calls it.
            AppHelper.configureWebView(binding.webView, true);
            int type = intent.getIntExtra("type", 0);
            // A missing "type" reads as 0 and shows the first page; every other value shows the
            // second.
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
     * Applies the settings shared by both branches of initView: focus, JavaScript and DOM storage
     * on, UTF-8 default encoding, default caching, and the file and content access flags below.
     */
    public void initWebView(WebView webView) {
        WebSettings webSettings;
        // set Web settings
        // 获取焦点
        webView.requestFocus();
        webSettings = webView.getSettings();
        /* 设置插件 **/
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Sets whether to enable JavaScript
        webSettings.setJavaScriptEnabled(true);
        // Sets the text encoding
        webSettings.setDefaultTextEncodingName("UTF-8");
        /* 缓存cache **/
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Tells the WebView to give higher priority to rendering
        // requests
        webSettings
                .setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLightTouchEnabled(true);
        // Sets whether the webview allow javascript popup
        // windows.
        webSettings
                .setJavaScriptCanOpenWindowsAutomatically(true);
        // DOM Storage
        webSettings.setDomStorageEnabled(true);
        // Load image resources from the network
        webSettings.setBlockNetworkImage(false);
        // Load pages in overview mode so that content fits the screen
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }
}
