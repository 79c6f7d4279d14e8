/*
 * Bottom sheet with five wheels for year, month, day, hour and minute, each item a number followed
 * by a Chinese unit suffix. onCreate fills the wheels with fixed ranges. On API 26 and above it
 * also queues one task per wheel that scrolls the wheel to the current date and time. On confirm,
 * the day is clamped to the length of the picked month, the five picks are joined with spaces and
 * passed to the TimeCallback, and the dialog closes. The day wheel always lists 1 to 31, whatever
 * month is shown.
 */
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

public class DateTimePickerDialog extends Dialog {
    /**
     * May be null, in which case confirm only dismisses the dialog.
     */
    public final TimeCallback listener;
    public Activity activity;

    public DateTimePickerDialog(Activity activity, TimeCallback listener) {
        super(activity, R.style.pop_product_detail_pop);
        this.activity = activity;
        this.listener = listener;
    }
    /**
     * Order-keeping deduplication. The wheels here are built from ranges without repeats and do
     * not call it.
     */
    public static List<String> uniqueItems(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_time);
        setCanceledOnTouchOutside(true);
        TextView tvC = findViewById(R.id.tvC);
        TextView tvQ = findViewById(R.id.tvQ);

        WheelPicker yearPicker = findViewById(R.id.tvWheelPicker1);
        WheelPicker monthPicker = findViewById(R.id.tvWheelPicker2);
        WheelPicker dayPicker = findViewById(R.id.tvWheelPicker3);
        WheelPicker hourPicker = findViewById(R.id.tvWheelPicker4);
        WheelPicker minutePicker = findViewById(R.id.tvWheelPicker5);

      yearPicker.setItemTextSize(50);
        monthPicker.setItemTextSize(50);
        dayPicker.setItemTextSize(50);
        hourPicker.setItemTextSize(50);
        minutePicker.setItemTextSize(50);

        yearPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        monthPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        dayPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        hourPicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        minutePicker.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));

        yearPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        monthPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        dayPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        hourPicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        minutePicker.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));

        yearPicker.setVisibleItemCount(10);
        monthPicker.setVisibleItemCount(10);
        dayPicker.setVisibleItemCount(10);
        hourPicker.setVisibleItemCount(10);
        minutePicker.setVisibleItemCount(10);

        yearPicker.setItemSpace(40);
        monthPicker.setItemSpace(40);
        dayPicker.setItemSpace(40);
        hourPicker.setItemSpace(40);
        minutePicker.setItemSpace(40);

        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        // 获取年份
        List<String> years = new ArrayList<>();
        List<String> months = new ArrayList<>();
        List<String> days = new ArrayList<>();
        // Years run from the current year to startYear+50, 51 entries, so a year's position is its
        // offset from startYear. The confirm handler relies on this.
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
            // There are always 31 days, whatever the month. Days past a month's end are handled on
            // confirm.
            days.add(i+"日");// 添加日
        }


        yearPicker.setData(years);
        monthPicker.setData(months);
        dayPicker.setData(days);

        // Hours 0 to 23 and minutes 0 to 59, so an item's position equals its value, e.g. 14时 sits
        // at index 14.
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
        hourPicker.setData(hours);
        minutePicker.setData(minutes);

        // 获取当前时间的时间戳
        long unixTimestamp = System.currentTimeMillis();
        System.out.println("当前时间戳: " + unixTimestamp);

// 将时间戳转换为 LocalDateTime
        Date date = new Date(unixTimestamp);

        // 获取当前时间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // java.time needs API 26, so below that no wheel is preset. The instant is read in the
            // device's default time zone.
            LocalDateTime now = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
            // post() queues each selection on the UI thread, so it runs after onCreate returns.
            // Each wheel gets its own task.
            yearPicker.post(new Runnable() {
                @Override
                public void run() {
                    // 获取当前年份
                    int currentYear = now.getYear();
                    // The label is searched rather than computed. With no match the wheel stays at
                    // position 0. Because the year list starts at the calendar's current year, the
                    // match is normally index 0.
                    int targetIndex=0;
                    for (int i=0;i<years.size();i++){
                        if (years.get(i).equals(currentYear+"年")){
                            targetIndex=i;
                        }
                    }
                    // 设置 WheelPicker 选中年份
                    yearPicker.setSelectedItemPosition(targetIndex);
                }
            });
            monthPicker.post(new Runnable() {
                @Override
                public void run() {
                    int currentMonth = now.getMonthValue();
                    int targetIndex=0;
                    for (int i=0;i<months.size();i++){
                        // Month m is found at index m-1, e.g. 3月 at 2.
                        if (months.get(i).equals(currentMonth+"月")){
                            targetIndex=i;
                        }
                    }
                    monthPicker.setSelectedItemPosition(targetIndex);
                }
            });
            dayPicker.post(new Runnable() {
                @Override
                public void run() {
                    int currentDay = now.getDayOfMonth();
                    int targetIndex=0;
                    for (int i=0;i<days.size();i++){
                        // Day d is found at index d-1.
                        if (days.get(i).equals(currentDay+"日")){
                            targetIndex=i;
                        }
                    }
                    dayPicker.setSelectedItemPosition(targetIndex);

                }
            });
            hourPicker.post(new Runnable() {
                @Override

                public void run() {
                    int currentHour = now.getHour();
                    int targetIndex=0;
                    for (int i=0;i<hours.size();i++){
                        if (hours.get(i).equals(currentHour+"时")){
                            targetIndex=i;
                        }
                    }
                    hourPicker.setSelectedItemPosition(targetIndex);
                }
            });
            minutePicker.post(new Runnable() {
                @Override
                public void run() {
                    // 获取当前时间的分钟
                    int currentMinute = now.getMinute();
                    int targetIndex=0;
                    for (int i=0;i<minutes.size();i++){
                        if (minutes.get(i).equals(currentMinute+"分")){
                            targetIndex=i;
                        }
                    }
                    minutePicker.setSelectedItemPosition(targetIndex);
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
                   // Each value is the label at the wheel's current position, cast from the
                   // wheel's untyped data list.
                   String year = (String)yearPicker.getData().get(yearPicker.getCurrentItemPosition());
                   String month = (String)monthPicker.getData().get(monthPicker.getCurrentItemPosition());
                   // A day past the end of the picked month is taken as that month's last day.
                   int lastDay = new GregorianCalendar(startYear + yearPicker.getCurrentItemPosition(), monthPicker.getCurrentItemPosition(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                   // GregorianCalendar takes a 0-based month, which matches the month wheel's
                   // position, where 0 is 1月. Example: year position 0 in a non-leap year with
                   // month position 1 (2月) gives lastDay 28, so day position 30 ("31日") is cut to
                   // index 27, "28日".
                   String day = (String)dayPicker.getData().get(Math.min(dayPicker.getCurrentItemPosition(), lastDay - 1));
                   String hour = (String)hourPicker.getData().get(hourPicker.getCurrentItemPosition());
                   String minute = (String)minutePicker.getData().get(minutePicker.getCurrentItemPosition());
                       // Labels pass through unchanged and unpadded, e.g. "<year>年 3月 7日 9时 5分".
                       listener.onResult(year+" "+month+" "+day+" "+hour+" "+minute);

               }
               // The dialog is dismissed whether or not a listener was set.
               dismiss();
           }
       });

    }

    @Override
    public void show() {
        // On the first call this runs onCreate. After that the window is anchored to the bottom at
        // full width and content height.
        super.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Setting flags to FLAG_DIM_BEHIND replaces every other window flag. Here it is paired
        // with a dim amount of 0.5.
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount=0.5f;
        window.setAttributes(attributes);
        this.getWindow().setAttributes(this.getWindow().getAttributes());
    }
    /**
     * Receives the space-separated labels of all five wheels.
     */
    public interface TimeCallback {
        void onResult(String msg);
    }
}
