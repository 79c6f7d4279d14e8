/*
 * Bottom sheet that shows a location's name, area, address and distance, with a close icon as its
 * only control. onCreate looks up the four text views and keeps them in public fields.
 * bindLocation then copies a LocationBean into those fields, so it must be called after the first
 * show(), which is when Dialog runs onCreate.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.kd.R;
import com.zy.kd.bean.ZdListBean;

public class LocationInfoDialog extends Dialog {
    public Activity activity;

    public LocationInfoDialog(Activity activity) {
        super(activity, R.style.pop_product_detail_pop);
        this.activity = activity;
    }
    /**
     * These four views stay null until onCreate runs.
     */
    public TextView nameView;
    public TextView pcaView;
    public TextView addressView;
    public TextView distanceView;
    public interface LocationCallback {
        void onResult(String msg);
    }

    /**
     * bean must be non-null. Each field is written only when non-empty, so an empty value leaves
     * whatever text the view already had, possibly from an earlier bind. The distance is prefixed
     * with a label meaning "distance from me".
     */
    public void bindLocation(ZdListBean.DataBean.LocationBean bean){
        if (!TextUtils.isEmpty(bean.getName()))
        nameView.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getPca()))
        pcaView.setText(bean.getPca());
        if (!TextUtils.isEmpty(bean.getAddress()))
        addressView.setText(bean.getAddress());
        if(!TextUtils.isEmpty(bean.getDistance()))
        distanceView.setText("距离我"+bean.getDistance());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_tip);
        setCanceledOnTouchOutside(true);
        ImageView ivClose = findViewById(R.id.ivClose);
        nameView = findViewById(R.id.tvName);
        pcaView = findViewById(R.id.tvSubName);
        addressView = findViewById(R.id.tvSubName1);
        distanceView = findViewById(R.id.tvSubName2);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(). Setting flags to FLAG_DIM_BEHIND
        // replaces all other flags.
        super.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount=0.5f;
        window.setAttributes(attributes);
        this.getWindow().setAttributes(this.getWindow().getAttributes());
    }
}
