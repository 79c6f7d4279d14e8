package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.kd.R;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Bottom sheet with five wheels for year, month, day, hour and minute. Each label carries its
 * Chinese unit suffix, and the result string is built from those labels.
 */
public class DateTimePickerDialog extends Dialog {
    public final TimeCallback listener;
    public Activity activity;

    public DateTimePickerDialog(Activity _activity, TimeCallback _listener) {
        super(_activity, R.style.pop_product_detail_pop);
        this.activity = _activity;
        this.listener = _listener;
    }
    public static List<String> uniqueItems(List<String> list) {
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(list);
        return new ArrayList<>(linkedHashSet);
    }
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_time);
        setCanceledOnTouchOutside(true);
        TextView tvC = (TextView)findViewById(R.id.tvC);
        TextView tvQ = (TextView)findViewById(R.id.tvQ);

        WheelPicker wheelPicker = findViewById(R.id.tvWheelPicker1);
        WheelPicker wheelPicker2 = findViewById(R.id.tvWheelPicker2);
        WheelPicker wheelPicker3 = findViewById(R.id.tvWheelPicker3);
        WheelPicker wheelPicker4 = findViewById(R.id.tvWheelPicker4);
        WheelPicker wheelPicker5 = findViewById(R.id.tvWheelPicker5);

      wheelPicker.setItemTextSize(50);
        wheelPicker2.setItemTextSize(50);
        wheelPicker3.setItemTextSize(50);
        wheelPicker4.setItemTextSize(50);
        wheelPicker5.setItemTextSize(50);

        wheelPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        wheelPicker2.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        wheelPicker3.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        wheelPicker4.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        wheelPicker5.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));

        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        wheelPicker2.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        wheelPicker3.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        wheelPicker4.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        wheelPicker5.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));

        wheelPicker.setVisibleItemCount(10);
        wheelPicker2.setVisibleItemCount(10);
        wheelPicker3.setVisibleItemCount(10);
        wheelPicker4.setVisibleItemCount(10);
        wheelPicker5.setVisibleItemCount(10);

        wheelPicker.setItemSpace(40);
        wheelPicker2.setItemSpace(40);
        wheelPicker3.setItemSpace(40);
        wheelPicker4.setItemSpace(40);
        wheelPicker5.setItemSpace(40);

        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        // 获取年份
        List<String> years = new ArrayList<>();
        List<String> months = new ArrayList<>();
        List<String> days = new ArrayList<>();
        // Years run from the current year through 50 years later inclusive, which gives 51
        // entries. Past years cannot be picked.
        int startYear = calendar.get(Calendar.YEAR);
        for (int i = startYear; i <=startYear+50; i++) {
            years.add(i + "年"); // 添加年份
        }
 // 获取月份
        for (int i = 1; i <= 12; i++) {
            months.add(i+"月");// 添加月份
        }
// 获取日
        for (int i = 1; i <= 31; i++) {
            days.add(i+"日");// 添加日
        }


        wheelPicker.setData(years);
        wheelPicker2.setData(months);
        wheelPicker3.setData(days);

        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        // 获取时
        for (int i = 0; i < 24; i++) {
            hours.add(i+"时");// 添加时
        }
// 获取分
        for (int i = 0; i < 60; i++) {
            minutes.add(i+"分");// 添加分
        }
        wheelPicker4.setData(hours);
        wheelPicker5.setData(minutes);

        // 获取当前时间的时间戳
        long unixTimestamp = System.currentTimeMillis();
        System.out.println("当前时间戳: " + unixTimestamp);

// 将时间戳转换为 LocalDateTime
        Date date = new Date(unixTimestamp);

        // 获取当前时间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The time is captured once, so all five wheels are preset from the same instant even
            // though each runs in a separate posted task.
            LocalDateTime now = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
            // The selection is posted to the wheel's queue, so it runs after onCreate returns
            // instead of during it.
            wheelPicker.post(new Runnable() {
                @Override
                public void run() {
                    // 获取当前年份
                    int currentYear = now.getYear();
                    // Matching is done on the label text, such as the number followed by "年". If
                    // no label matches, targetIndex stays 0 and the first entry is selected.
                    int targetIndex=0;
                    for (int i=0;i<years.size();i++){
                        String s = years.get(i);
                        if (s.equals(currentYear+"年")){
                            targetIndex=i;
                        }
                    }
                    // 设置 WheelPicker 选中年份
                    wheelPicker.setSelectedItemPosition(targetIndex);
                }
            });
            wheelPicker2.post(new Runnable() {
                @Override
                public void run() {
                    int currentMonth = now.getMonthValue();
                    int targetIndex=0;
                    for (int i=0;i<months.size();i++){
                        String s = months.get(i);
                        if (s.equals(currentMonth+"月")){
                            targetIndex=i;
                        }
                    }
                    wheelPicker2.setSelectedItemPosition(targetIndex);
                }
            });
            wheelPicker3.post(new Runnable() {
                @Override
                public void run() {
                    int currentDay = now.getDayOfMonth();
                    int targetIndex=0;
                    for (int i=0;i<days.size();i++){
                        String s = days.get(i);
                        if (s.equals(currentDay+"日")){
                            targetIndex=i;
                        }
                    }
                    wheelPicker3.setSelectedItemPosition(targetIndex);

                }
            });
            wheelPicker4.post(new Runnable() {
                @Override

                public void run() {
                    int currentHour = now.getHour();
                    int targetIndex=0;
                    for (int i=0;i<hours.size();i++){
                        String s = hours.get(i);
                        if (s.equals(currentHour+"时")){
                            targetIndex=i;
                        }
                    }
                    wheelPicker4.setSelectedItemPosition(targetIndex);
                }
            });
            wheelPicker5.post(new Runnable() {
                @Override
                public void run() {
                    // 获取当前时间的分钟
                    int currentMinute = now.getMinute();
                    int targetIndex=0;
                    for (int i=0;i<minutes.size();i++){
                        String s = minutes.get(i);
                        if (s.equals(currentMinute+"分")){
                            targetIndex=i;
                        }
                    }
                    wheelPicker5.setSelectedItemPosition(targetIndex);
                }
            });
        }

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
                   // Each part keeps its unit suffix. The parts are joined year first and minute
                   // last with single spaces, and no emptiness check is made here.
                   String year = (String)wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
                   String month = (String)wheelPicker2.getData().get(wheelPicker2.getCurrentItemPosition());
                   // A day past the end of the picked month is taken as that month's last day.
                   int lastDay = new GregorianCalendar(startYear + wheelPicker.getCurrentItemPosition(), wheelPicker2.getCurrentItemPosition(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                   String day = (String)wheelPicker3.getData().get(Math.min(wheelPicker3.getCurrentItemPosition(), lastDay - 1));
                   String hour = (String)wheelPicker4.getData().get(wheelPicker4.getCurrentItemPosition());
                   String minute = (String)wheelPicker5.getData().get(wheelPicker5.getCurrentItemPosition());
                       listener.onResult(year+" "+month+" "+day+" "+hour+" "+minute);

               }
               dismiss();
           }
       });

    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // flags = 2 is FLAG_DIM_BEHIND and replaces every other window flag. Here it is paired
        // with a dim amount of 0.5.
        attributes.flags = 2;
        attributes.dimAmount=0.5f;
        window.setAttributes(attributes);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        this.getWindow().setAttributes(params);
    }
    public interface TimeCallback {
        void onResult(String msg);
    }
}
