/*
 * Bottom sheet with three linked wheels for picking a province, city and district from the shared
 * BaseApplication.cityList, where each entry carries all three names. onCreate fills the province
 * wheel with every province, the city wheel with the first province's cities, and the district
 * wheel with the first city's districts. Turning the province wheel rebuilds both lower wheels,
 * and turning the city wheel rebuilds only the districts. The cityNames and districtNames lists
 * are shared by both scroll listeners and refilled in place on each change. Confirm joins the
 * three current picks with spaces, hands them to the AddressCallback, then dismisses.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.kd.R;
import com.zy.kd.base.BaseApplication;
import com.zy.kd.bean.CityBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AddressPickerDialog extends Dialog {
    /**
     * May be null, in which case confirm only dismisses the dialog.
     */
    public final AddressCallback listener;
    public Activity activity;

    public AddressPickerDialog(Activity activity, AddressCallback listener) {
        super(activity, R.style.pop_product_detail_pop);
        this.activity = activity;
        this.listener = listener;
    }
    /**
     * Returns a new list with duplicates dropped and first-seen order kept, e.g. [A, B, A, C]
     * gives [A, B, C]. A name appears once for each cityList row that carries it, so names must be
     * collapsed before display. Because a fresh list is returned, later clear() calls on the
     * source lists leave a wheel's data untouched.
     */
    public static List<String> uniqueItems(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_address);
        setCanceledOnTouchOutside(true);
        TextView tvC = findViewById(R.id.tvC);
        TextView tvQ = findViewById(R.id.tvQ);
        WheelPicker provincePicker = findViewById(R.id.tvWheelPicker1);
        WheelPicker cityPicker = findViewById(R.id.tvWheelPicker2);
        WheelPicker districtPicker = findViewById(R.id.tvWheelPicker3);

        // The shared list is only read here. If it is empty, all three wheels stay empty.
        List<CityBean> list = BaseApplication.cityList;

        provincePicker.setItemTextSize(50);
        cityPicker.setItemTextSize(50);
        districtPicker.setItemTextSize(50);

        provincePicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        cityPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        districtPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));

        provincePicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        cityPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        districtPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));

        provincePicker.setVisibleItemCount(10);
        cityPicker.setVisibleItemCount(10);
        districtPicker.setVisibleItemCount(10);

        provincePicker.setItemSpace(40);
        cityPicker.setItemSpace(40);
        districtPicker.setItemSpace(40);

        // The listeners below capture these lists, so they always hold the raw names, duplicates
        // included, behind the latest rebuild.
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
                   // getData() is untyped, so each pick is cast back to String, indexed by the
                   // wheel's position in its deduplicated data.
                   String province = (String)provincePicker.getData().get(provincePicker.getCurrentItemPosition());
                   String city = (String)cityPicker.getData().get(cityPicker.getCurrentItemPosition());
                   String district = (String)districtPicker.getData().get(districtPicker.getCurrentItemPosition());
                   // The callback fires only when all three picks are non-empty, but the dialog is
                   // dismissed either way.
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

            // Only rows whose province equals the first row's province contribute cities, which
            // matches the province wheel starting at position 0.
            if(!provinces.isEmpty() && provinces.get(0).equals(list.get(i).getProvincialName())){
                cityNames.add(list.get(i).getCityName());
            }
        }
       //提取区域数据
       for(int i=0;i<list.size();i++){
           // Districts are matched by city name alone, across every province. For example, rows
           // (P1,C1,D1), (P1,C1,D2) and (P1,C2,D3) start the wheels as [P1], [C1, C2] and [D1,
           // D2].
           if (!cityNames.isEmpty() && cityNames.get(0).equals(list.get(i).getCityName())){
               districtNames.add(list.get(i).getDistrictName());
           }
       }

       provincePicker.setData(uniqueItems(provinces));
       cityPicker.setData(uniqueItems(cityNames));
       districtPicker.setData(uniqueItems(districtNames));
        //设置省份滚动监听
       provincePicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
           @Override
           public void onWheelScrolled(int offset) {

           }

           @Override
           public void onWheelSelected(int position) {
               String provinceName = (String) provincePicker.getData().get(position);
               cityNames.clear();
               districtNames.clear();
               for(int i=0;i<list.size();i++){
                   // Cities are rebuilt for the chosen province, then districts for the first of
                   // those cities, again matched by city name alone.
                   if (!TextUtils.isEmpty(provinceName) && provinceName.equals(list.get(i).getProvincialName())){
                       cityNames.add(list.get(i).getCityName());
                   }
               }
               for(int i=0;i<list.size();i++){
                   if (!cityNames.isEmpty() && cityNames.get(0).equals(list.get(i).getCityName())){
                       districtNames.add(list.get(i).getDistrictName());
                   }
               }

               // Both lower wheels go back to position 0 before their new data is set, so the city
               // wheel points at the city whose districts were just built.
               cityPicker.setSelectedItemPosition(0);

               districtPicker.setSelectedItemPosition(0);
               cityPicker.setData(uniqueItems(cityNames));
               districtPicker.setData(uniqueItems(districtNames));
           }

           @Override
           public void onWheelScrollStateChanged(int state) {

           }
       });

        //设置城市滚动监听
        cityPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                // Clearing first keeps the previous city's districts from piling up. The province
                // wheel and cityNames are left as they are.
                districtNames.clear();
                String cityName = (String) cityPicker.getData().get(position);
                for(int i=0;i<list.size();i++){
                    if(!TextUtils.isEmpty(cityName) && cityName.equals(list.get(i).getCityName())){
                        districtNames.add(list.get(i).getDistrictName());
                    }
                }
                districtPicker.setData(uniqueItems(districtNames));
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate. Only after that is the window anchored to
        // the bottom at full width and content height.
        super.show();
        Window window = this.getWindow();
        // Setting flags to FLAG_DIM_BEHIND replaces every other window flag. Together with
        // dimAmount 0.5 it shades the screen behind the sheet.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount=0.5f;
        window.setAttributes(attributes);
        this.getWindow().setAttributes(this.getWindow().getAttributes());
    }
    /**
     * Receives the space-separated address, e.g. "P1 C1 D1".
     */
    public interface AddressCallback {
        void onResult(String msg);
    }
}
