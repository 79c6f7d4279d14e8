/*
 * Centred dialog with one text field and a confirm button. A non-empty entry is handed to the
 * PhoneCallback, while an empty one raises a toast asking for the last four digits of a phone
 * number. The close icon dismisses it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.kd.R;

public class PhoneInputDialog extends Dialog {
    public Activity activity;
    public final PhoneCallback callback;
    /**
     * Assigned in onCreate, so it is null until the first show().
     */
    public EditText phoneInput;
    public PhoneInputDialog(Activity activity,PhoneCallback callback) {
        super(activity, R.style.pop_product_detail_pop);
        this.activity = activity;
        this.callback=callback;
    }
    public interface PhoneCallback{
        void onResult(String result);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_dialog_et_phone);
        setCancelable(true);
        ImageView ivClose = findViewById(R.id.ivClose);
        phoneInput = findViewById(R.id.etPhone);
        TextView tvG = findViewById(R.id.tvG);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, not length or digits. The dialog is not dismissed
                // after a successful callback, so the receiver has to close it.
                if (!TextUtils.isEmpty(phoneInput.getText().toString())){
                    if (callback!=null){
                        callback.onResult(phoneInput.getText().toString());
                    }
                }else {
                    Toast.makeText(activity,"请输入手机号后4位",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Window attributes are applied before super.show(), so they are in place before the first
     * onCreate runs and the window is displayed.
     */
    @Override
    public void show() {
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
