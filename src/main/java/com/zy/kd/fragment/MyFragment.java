/*
 * Wires the menu rows of this screen, with all click handling set up in initView and initListener
 * left empty. Three rows only show a toast, two open WebActivity with different type extras, and
 * one opens FkActivity. The ICP button hands a fixed web address to whatever app handles
 * ACTION_VIEW. getAdContainer gives the base class the layout's ad container.
 */
package com.zy.kd.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zy.kd.base.BaseLazyFragment;
import com.zy.kd.databinding.FragmentMyBinding;
import com.zy.kd.page.FkActivity;
import com.zy.kd.page.WebActivity;

public class MyFragment extends BaseLazyFragment<FragmentMyBinding> {

    @Override
    public void initListener() {
    }

    @Override
    public void initView(View v) {


        // Rows 1, 2 and 6 only show a short toast with their label and open nothing.
        binding.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "联系客服", Toast.LENGTH_SHORT).show();
            }
        });
        binding.linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "检查更新", Toast.LENGTH_SHORT).show();
            }
        });
        binding.linear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // Rows 3 and 5 share WebActivity and differ only in the type extra: 0 here and 1
                // for row 5.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        binding.linear4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FkActivity.class);
                startActivity(intent);
            }
        });
        binding.linear5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        binding.linear6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "隐私中心", Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnIcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_NEW_TASK launches the external viewer in its own task instead of
                // this app's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://beian.miit.gov.cn"));
                startActivity(intent);
            }
        });

    }

    /**
     * Supplies the base fragment with the container to use for ads. It reads binding, so it only
     * works once the view is bound.
     */
    @Override
    public FrameLayout getAdContainer() {
        return binding.adContainer;
    }
}
