/*
 * Screen that shows two fragment pages under a tab indicator and lets the user pick a start date,
 * an end date and a spinner status, passing each change to registered listeners. onCreate binds
 * the views, then initData sets the default range and tab titles before setupViewPager builds
 * pages that rely on those titles. The start and end times are millisecond fields shared by the
 * date picker callbacks, which keep the start from passing the end. Each kind of change goes to
 * two single-slot listeners, a plain one and a Class-prefixed one, and each is called only if set.
 */
package com.qualalia.app.activity.receipt;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.fragment.rank.SupplierBackFragment;
import com.qualalia.app.fragment.rank.WarehouseBackFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.DateUtils;
import unnamed.DensityUtil;

public class ExitQuestionActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public Spinner spinner;
    public RelativeLayout rvTitle;
    public MagicIndicator magicIndicator;
    public TextView etYesterday;
    public TextView etToday;
    public ViewPager viewPager;

    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * Bounds of the selected range in milliseconds; the picker refuses any choice that would put
     * startTime after endTime.
     */
    public long startTime, endTime;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_question);
        // Binding must come first, because initData dereferences the spinner and both date text
        // views.
        ButterKnife.bind(this);

        // initData has to run before setupViewPager: it creates titles and fragments, which
        // setupViewPager fills and the navigator adapter counts.
        initData();
        setupViewPager();
       
    }

    //初始化数据
    public final void initData() {
        // DateUtils values are multiplied by 1000L so the fields share the millisecond scale of
        // Calendar.getTimeInMillis used in showDatePicker; the L keeps the product in long
        // arithmetic.
        startTime = DateUtils.getStartSeconds() * 1000L;
        endTime = DateUtils.getEndSeconds() * 1000L;
        etYesterday.setText(DateUtils.getStartDateText());
        etToday.setText(DateUtils.getEndDateText());
        titles = new ArrayList<>();
        titles.add("退仓");
        titles.add("退供");
        fragments = new ArrayList<>();
        // Each selection recolors the chosen item's text and passes its position to both status
        // listeners when they are set.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView)view).setTextColor(getResources().getColor(R.color.text_all));
                if(statusListener != null) {
                    statusListener.onStatusChanged(position);
                }
                if(classStatusListener != null){
                    classStatusListener.onStatusChanged(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 点击事情
     * @param view
     */
    public void onViewClicked(View view) {
        // Reached from the click listeners installed by the view binding; any id not listed here
        // is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_yesterday:
                showDatePicker(0);
                break;
            case R.id.et_today:
                showDatePicker(1);
                break;
        }
    }

    /**
     * dateType 0 edits the start date and 1 edits the end date; any other value opens the dialog
     * but changes nothing. The dialog always opens on today's date, not on the currently selected
     * one.
     */
    public final void showDatePicker(final int dateType) {
        Calendar c = Calendar.getInstance();

        DatePickerDialog mDialog = new DatePickerDialog(this, R.style
                .custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int
                    dayOfMonth) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if(dateType == 0){
                    // c1 keeps the current time of day from getInstance; only year, month and day
                    // come from the picker before DateUtils.getDayStart is applied.
                    Calendar c1 = Calendar.getInstance();
                    c1.set(Calendar.YEAR, year);
                    c1.set(Calendar.MONTH, monthOfYear);
                    c1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    long newStart = DateUtils.getDayStart(c1.getTimeInMillis());
                    // A start later than the current end is dropped without feedback: if endTime
                    // falls on the 10th and the user picks the 11th, this returns and leaves
                    // startTime, the listeners and the text unchanged.
                    if (newStart > endTime) {
                        return;
                    }
                    startTime = newStart;
                    // Both listeners receive the new value before the text is updated; either one
                    // may be null.
                    if(yesterdayTimeListener != null) {
                        yesterdayTimeListener.onTimeChanged(startTime);
                    }
                    if(classYesterdayTimeListener != null) {
                        classYesterdayTimeListener.onTimeChanged(startTime);
                    }
                    // Formatting from startTime rather than from the picked fields shows the date
                    // of the value actually stored.
                    c1.setTime(new Date(startTime));  // 这里传一个date类型的参数
                    etYesterday.setText(sdf.format(c1.getTime()));
                }else if(dateType == 1){
                    Calendar c1 = Calendar.getInstance();
                    c1.set(Calendar.YEAR, year);
                    c1.set(Calendar.MONTH, monthOfYear);
                    c1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    long newEnd = DateUtils.getDayEnd(c1.getTimeInMillis());
                    // Mirror of the start check: an end earlier than startTime is ignored, so this
                    // dialog can never make start exceed end.
                    if(newEnd < startTime){
                        return;
                    }
                    endTime = newEnd;
                    if(todayTimeListener != null){
                        todayTimeListener.onTimeChanged(endTime);
                    }
                    if(classTodayTimeListener != null) {
                        classTodayTimeListener.onTimeChanged(endTime);
                    }
                    c1.setTime(new Date(endTime));  // 这里传一个date类型的参数
                    etToday.setText(sdf.format(c1.getTime()));

                }

            }
        }
                , c.get(Calendar.YEAR)
                , c.get(Calendar.MONTH)
                , c.get(Calendar.DAY_OF_MONTH));
        mDialog.show();
    }

    /**
     * 初始化ViewPager，设置监听事件
     */
    public final void setupViewPager() {
        // Fragment order must match titles: index 0 pairs with the first title and index 1 with
        // the second, since the tabs select pages by position.
        WarehouseBackFragment warehouseBackFragment = WarehouseBackFragment.newInstance();
        fragments.add(warehouseBackFragment);
        SupplierBackFragment supplierBackFragment = SupplierBackFragment.newInstance();
        fragments.add(supplierBackFragment);
      
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both fragments alive, so neither is recreated when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links page scrolling to the indicator; title clicks work in the other direction through
        // the listener set in getTitleView.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * Created with the activity, before onCreate runs, so it reads titles lazily; getCount returns
     * 0 while titles is still null.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(ExitQuestionActivity.this);
            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
            TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
            tvTitle.setText(titles.get(position));
            // The first tab gets a left border shape and the last tab a right one; with a single
            // title only the left one applies, and any middle tabs keep the layout's background.
            if (position == 0) {
                tvTitle.setBackground(getResources().getDrawable(R.drawable
                        .shape_magic_border_left));
            } else if (position == titles.size() - 1) {
                tvTitle.setBackground(getResources().getDrawable(R.drawable
                        .shape_magic_border_right));
            }

            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(position);
                }
            });

            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);

            // The indicator fills the 46 dp bar less 1 dp at each edge: its height is 46 - 2 × 1 =
            // 44 dp, offset 1 dp vertically and horizontally.
            float lineHeight = DensityUtil.dp2px(context, 46.0);
            float lineDivideHeight = DensityUtil.dp2px(context, 1.0);
            pagerIndicator.setLineHeight(lineHeight - 2f * lineDivideHeight);
            pagerIndicator.setYOffset(lineDivideHeight);
            pagerIndicator.setXOffset(lineDivideHeight);
            pagerIndicator.setColors(context.getResources().getColor(R.color.gloden));
            return pagerIndicator;
        }
    };
    public interface StatusListener{
        void onStatusChanged(int curStatus);
    }

    /**
     * Each listener field holds one callback, so a later setter call replaces the earlier one.
     */
    public StatusListener statusListener;

    public void setOnStatusChangeListener(StatusListener statusListener){
        this.statusListener = statusListener;
    }
    public interface YesterdayTimeListener{
        void onTimeChanged(long timeStr);
    }

    public YesterdayTimeListener yesterdayTimeListener;

    public void setOnYTimeChangeListener(YesterdayTimeListener yesterdayTimeListener){
        this.yesterdayTimeListener = yesterdayTimeListener;
    }

    public interface TodayTimeListener{
        void onTimeChanged(long timeStr);
    }

    public TodayTimeListener todayTimeListener;

    public void setOnTTimeChangeListener(TodayTimeListener todayTimeListener){
        this.todayTimeListener = todayTimeListener;
    }

    public interface ClassStatusListener{
        void onStatusChanged(int curStatus);
    }
    /**
     * The Class-prefixed listeners fire alongside their plain counterparts with the same values,
     * so two separate receivers can observe each change.
     */
    public ClassStatusListener classStatusListener;
    public void setOnClassStatusChangeListener(ClassStatusListener classStatusListener){
        this.classStatusListener = classStatusListener;
    }
    public interface ClassYesterdayTimeListener{
        void onTimeChanged(long timeStr);
    }

    public ClassYesterdayTimeListener classYesterdayTimeListener;

    public void setClassOnYTimeChangeListener(ClassYesterdayTimeListener classYesterdayTimeListener){
        this.classYesterdayTimeListener = classYesterdayTimeListener;
    }

    public interface ClassTodayTimeListener{
        void onTimeChanged(long timeStr);
    }

    public ClassTodayTimeListener classTodayTimeListener;

    public void setClassOnTTimeChangeListener(ClassTodayTimeListener classTodayTimeListener){
        this.classTodayTimeListener = classTodayTimeListener;
    }
}
