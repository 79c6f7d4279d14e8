/*
 * Centred dialog that shows a phone number and, from its call button, opens the system dialer with
 * that number filled in. The number is set through setPhone, which only has an effect once
 * onCreate has assigned phoneView. Dialog runs onCreate during the first show(), so callers set
 * the phone after showing.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.kd.R;

public class CallDialog extends Dialog {
    public Activity activity;
    public TextView phoneView;
    public CallDialog(Activity activity) {
        super(activity, R.style.pop_product_detail_pop);
        this.activity = activity;
    }

    /**
     * The call is silently ignored while phoneView is still null, that is, before the first
     * show().
     */
    public void setPhone(String phone){
       if (phoneView!=null){
           phoneView.setText(phone);
       }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_dialog_phone);
        setCancelable(true);
        ImageView ivClose = findViewById(R.id.ivClose);
        phoneView = findViewById(R.id.tvPhone);
        TextView tvG = findViewById(R.id.tvG);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // ACTION_DIAL only opens the dialer with the number entered. The user still places the
        // call, and this dialog stays open.
        tvG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建Intent对象
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // 设置拨号内容
                intent.setData(Uri.parse("tel:" + phoneView.getText().toString()));
                // 启动拨号界面
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void show() {
        // The window attributes are set before super.show(). Setting flags to FLAG_DIM_BEHIND
        // replaces all other flags.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount=0.5f;
        window.setAttributes(attributes);
        this.getWindow().setAttributes(this.getWindow().getAttributes());
        super.show();
    }
}
