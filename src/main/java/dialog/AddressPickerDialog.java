package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.kd.R;
import com.zy.kd.base.BaseApplication;
import com.zy.kd.bean.CityBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Bottom sheet with three linked wheels for province, city and district. All data comes from
 * BaseApplication.cityList, where each CityBean row carries all three names.
 */
public class AddressPickerDialog extends Dialog {
    public final AddressCallback listener;
    public Activity activity;

    public AddressPickerDialog(Activity _activity, AddressCallback _listener) {
        super(_activity, R.style.pop_product_detail_pop);
        this.activity = _activity;
        this.listener = _listener;
    }
    /**
     * Drops repeats and keeps first-seen order: [A, B, A] gives [A, B]. The rows are flat, so a
     * province name appears once per district row and needs folding.
     */
    public static List<String> uniqueItems(List<String> list) {
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(list);
        return new ArrayList<>(linkedHashSet);
    }
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_address);
        setCanceledOnTouchOutside(true);
        TextView tvC = (TextView)findViewById(R.id.tvC);
        TextView tvQ = (TextView)findViewById(R.id.tvQ);
        WheelPicker wheelPicker = findViewById(R.id.tvWheelPicker1);
        WheelPicker wheelPicker2 = findViewById(R.id.tvWheelPicker2);
        WheelPicker wheelPicker3 = findViewById(R.id.tvWheelPicker3);

        // The shared list is read on every wheel change, so replacing it while the dialog is open
        // changes what later scrolls show.
        List<CityBean> list = BaseApplication.cityList;

        wheelPicker.setItemTextSize(50);
        wheelPicker2.setItemTextSize(50);
        wheelPicker3.setItemTextSize(50);

        wheelPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        wheelPicker2.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        wheelPicker3.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));

        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        wheelPicker2.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        wheelPicker3.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));

        wheelPicker.setVisibleItemCount(10);
        wheelPicker2.setVisibleItemCount(10);
        wheelPicker3.setVisibleItemCount(10);

        wheelPicker.setItemSpace(40);
        wheelPicker2.setItemSpace(40);
        wheelPicker3.setItemSpace(40);

        List<String> provinces = new ArrayList<>();
       List<String> cityNames = new ArrayList<>();
       List<String> districtNames = new ArrayList<>();

       tvC.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dismiss();
           }
       });
       tvQ.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (listener!=null){
                   // The result is "province city district" joined by single spaces and is sent
                   // only when all three are non-empty. The dialog closes either way.
                   String province = (String)wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
                   String city = (String)wheelPicker2.getData().get(wheelPicker2.getCurrentItemPosition());
                   String district = (String)wheelPicker3.getData().get(wheelPicker3.getCurrentItemPosition());
                   if (!TextUtils.isEmpty(province)&&!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(district)){
                       listener.onResult(province+" "+city+" "+district);
                   }
               }
               dismiss();
           }
       });

        //提取省份数据 包名.bean.cityBean
        for(int i=0;i<list.size();i++){
            provinces.add(list.get(i).getProvincialName());
        }
        //提取城市数据
        for(int i=0;i<list.size();i++){

            // On open, the city wheel shows the cities of the first province and the district
            // wheel shows the districts of the first of those cities.
            if(!provinces.isEmpty() && provinces.get(0).equals(list.get(i).getProvincialName())){
                cityNames.add(list.get(i).getCityName());
            }
        }
       //提取区域数据
       for(int i=0;i<list.size();i++){
           if (!cityNames.isEmpty() && cityNames.get(0).equals(list.get(i).getCityName())){
               districtNames.add(list.get(i).getDistrictName());
           }
       }

       wheelPicker.setData(uniqueItems(provinces));
       wheelPicker2.setData(uniqueItems(cityNames));
       wheelPicker3.setData(uniqueItems(districtNames));
        //设置省份滚动监听
       wheelPicker.setOnWheelChangeListener(new WheelPicker.b() {
           @Override
           public void a(int position) {

           }

           @Override
           public void b(int position) {
               String provinceName = (String) wheelPicker.getData().get(position);
               // These lists are the same instances filled during setup, so they are cleared
               // before being refilled.
               cityNames.clear();
               districtNames.clear();
               for(int i=0;i<list.size();i++){
                   if (!TextUtils.isEmpty(provinceName) && provinceName.equals(list.get(i).getProvincialName())){
                       cityNames.add(list.get(i).getCityName());
                   }
               }
               for(int i=0;i<list.size();i++){
                   if (!cityNames.isEmpty() && cityNames.get(0).equals(list.get(i).getCityName())){
                       districtNames.add(list.get(i).getDistrictName());
                   }
               }

               // Both lower wheels go back to their first entry, which matches the districts just
               // loaded for cityNames.get(0).
               wheelPicker2.setSelectedItemPosition(0);

               wheelPicker3.setSelectedItemPosition(0);
               wheelPicker2.setData(uniqueItems(cityNames));
               wheelPicker3.setData(uniqueItems(districtNames));
           }

           @Override
           public void c(int position) {

           }
       });

        //设置城市滚动监听
        wheelPicker2.setOnWheelChangeListener(new WheelPicker.b() {
            @Override
            public void a(int position) {

            }

            @Override
            public void b(int position) {
                // A city change rebuilds only the district wheel. The province and city wheels
                // keep their positions.
                districtNames.clear();
                String districtName = (String) wheelPicker2.getData().get(position);
                for(int i=0;i<list.size();i++){
                    if(!TextUtils.isEmpty(districtName) && districtName.equals(list.get(i).getCityName())){
                        districtNames.add(list.get(i).getDistrictName());
                    }
                }
                wheelPicker3.setData(uniqueItems(districtNames));
            }

            @Override
            public void c(int position) {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        // flags = 2 is FLAG_DIM_BEHIND and replaces every other window flag. Together with
        // dimAmount 0.5 it shades the screen behind the sheet.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.flags = 2;
        attributes.dimAmount=0.5f;
        window.setAttributes(attributes);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        this.getWindow().setAttributes(params);
    }
    public interface AddressCallback {
        void onResult(String msg);
    }
}
