/*
 * Shows a two-page goods ranking screen for one shop, with a shared date range picked from a
 * drop-down popup. onCreate binds the views. initViewPager then reads the shop id from the
 * launching intent, builds the detail and category fragments and wires the tab strip.
 * initDatePopup sets the default range and the two date labels. Picking a date in showDatePicker
 * rewrites startTime or endTime and, when the range is still ordered, pushes it in seconds to
 * whichever of the two listeners is registered, which is the only link to the pages.
 */
package com.qualalia.app.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.fragment.rank.GoodsClassTableFragment;
import com.qualalia.app.fragment.rank.GoodsRankDetailFragment;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ActivityNavigator;
import unnamed.DensityUtil;
import unnamed.DateUtils;

public class GoodsRankActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public TextView tvTime;
    public LinearLayout llTop;
    public RelativeLayout rvTitle;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public MyFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> titles;
    /**
     * Read from the launching intent's "data" bundle and handed unchanged to both fragments as
     * their "shopId" argument.
     */
    public int shopId;
    // 开始时间
    public long startTime;
    // 结束时间
    public long endTime;
    /**
     * Both labels belong to the popup layout, not the activity layout, so initDatePopup looks them
     * up instead of the binding.
     */
    public TextView tvStartTime; // 开始时间
    public TextView tvEndTime; // 结束时间
    public PopupWindow datePopup;

    /**
     * Each listener has a single slot: a later setter call replaces the earlier one, and an empty
     * slot is skipped when the range changes.
     */
    public OnTimeChangeListener timeChangeListener;

    public OnClassTimeChangeListener classTimeChangeListener;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_rank);
        // Binding must follow setContentView so the views exist, and must come before
        // initViewPager, which dereferences tvTime, viewPager and magicIndicator.
        ButterKnife.bind(this);

        initViewPager();
        initDatePopup();
    }

    /**
     * Created with the activity but reads titles only when asked, so titles must be filled before
     * the navigator gets this adapter; the null check in getCount covers any earlier call.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(GoodsRankActivity.this);
            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);

            TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
            tvTitle.setText(titles.get(position));
            // Only the first and last tabs get an edge-shaped background; with the two titles used
            // here every tab gets one, but any middle tab would keep the layout's default.
            if (position == 0) {
                tvTitle.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_left));
            } else if (position == titles.size() - 1) {
                tvTitle.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_right));
            }

            // position is captured per tab, so a tap on the second tab selects page 1.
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
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            float navigatorHeight = DensityUtil.dipToPx(context, 44.0);
            float borderWidth = DensityUtil.dipToPx(context, 1.0);
            // The line is 44 minus twice the 1 border value and is offset by one border in x and
            // y, so it fills the tab inside its top and bottom border instead of covering it.
            float lineHeight = navigatorHeight - 2 * borderWidth;
            indicator.setLineHeight(lineHeight);
            indicator.setYOffset(borderWidth);
            indicator.setXOffset(borderWidth);
            indicator.setColors(context.getResources().getColor(R.color.gloden));
            return indicator;
        }
    };

    public final void initDatePopup() {
        View datePopupView = LayoutInflater.from(this).inflate(R.layout.popup_time_date_calendar, null, false);
        tvStartTime = datePopupView.findViewById(R.id.et_yesterday);
        tvEndTime = datePopupView.findViewById(R.id.et_today);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar starCalendar = Calendar.getInstance();
        // The start defaults to what DateUtils.getDayStart returns for the current moment, but the
        // end defaults to the current moment itself, so the first range ends now rather than at a
        // day boundary.
        startTime = DateUtils.getDayStart(starCalendar.getTime().getTime());
        starCalendar.setTime(new Date(startTime));
        tvStartTime.setText(sdf.format(starCalendar.getTime()));
        Calendar endCalendar = Calendar.getInstance();
        endTime = endCalendar.getTime().getTime();
        endCalendar.setTime(new Date(endTime));
        tvEndTime.setText(sdf.format(endCalendar.getTime()));

        // The last argument makes the popup focusable; with the transparent background and outside
        // touch enabled, a tap outside the popup closes it.
        datePopup = new PopupWindow(datePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        datePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePopup.setOutsideTouchable(true);
        datePopup.setTouchable(true);

        // Type 0 edits the start and type 1 the end; showDatePicker ignores any other value.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(0);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(1);
            }
        });
    }

    /**
     * 日期选择器
     */
    public final void showDatePicker(final int type) {
        // The dialog always opens on today's date, not on the currently chosen start or end.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                GoodsRankActivity.this,
                R.style.custom_system_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        if (type == 0) {
                            Calendar calendar = Calendar.getInstance();
                            // DatePicker months are zero-based like Calendar.MONTH, so they pass
                            // through unchanged; the time of day from getInstance remains until
                            // getDayStart or getDayEnd is applied.
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DATE, dayOfMonth);
                            long pickedStart = DateUtils.getDayStart(calendar.getTimeInMillis());
                            // Only an ordered range updates the label, closes the popup and
                            // notifies the listeners; a start after the end leaves the popup open
                            // and the label unchanged.
                            if (pickedStart <= endTime) {
                                startTime = pickedStart;
                                calendar.setTime(new Date(startTime));
                                tvStartTime.setText(sdf.format(calendar.getTime()));
                                datePopup.dismiss();
                                if (timeChangeListener != null) {
                                    // Listeners get seconds, because integer division drops the
                                    // milliseconds: 86,400,500 ms is sent as 86,400.
                                    timeChangeListener.onTimeChanged(startTime / 1000, endTime / 1000);
                                }
                                if (classTimeChangeListener != null) {
                                    classTimeChangeListener.onClassTimeChanged(startTime / 1000, endTime / 1000);
                                }
                            }
                        } else if (type == 1) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DATE, dayOfMonth);
                            // A picked end is run through getDayEnd, unlike the initial end, which
                            // was the moment the popup was built.
                            long pickedEnd = DateUtils.getDayEnd(calendar.getTimeInMillis());
                            if (startTime <= pickedEnd) {
                                endTime = pickedEnd;
                                calendar.setTime(new Date(endTime));
                                tvEndTime.setText(sdf.format(calendar.getTime()));
                                datePopup.dismiss();
                                if (timeChangeListener != null) {
                                    timeChangeListener.onTimeChanged(startTime / 1000, endTime / 1000);
                                }
                                if (classTimeChangeListener != null) {
                                    classTimeChangeListener.onClassTimeChanged(startTime / 1000, endTime / 1000);
                                }
                            }
                        }
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    public final void initViewPager() {
        tvTime.setText("时间");
        // Precondition: the intent must carry a "data" bundle, otherwise bundle is null and the
        // next line throws; a missing "shopId" key reads as 0.
        Bundle bundle = getIntent().getBundleExtra("data");
        shopId = bundle.getInt("shopId");

        // Fragment order fixes page order: index 0 is the goods detail page and index 1 the
        // category report, matching the titles added below.
        fragments = new ArrayList<>();
        Fragment detailFragment = GoodsRankDetailFragment.newInstance();
        Bundle detailBundle = new Bundle();
        detailBundle.putInt("shopId", shopId);
        detailFragment.setArguments(detailBundle);
        fragments.add(detailFragment);

        Fragment classFragment = GoodsClassTableFragment.newInstance();
        Bundle classBundle = new Bundle();
        classBundle.putInt("shopId", shopId);
        classFragment.setArguments(classBundle);
        fragments.add(classFragment);

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        viewPager.setOffscreenPageLimit(2);

        // Filled before setAdapter below, because the navigator then asks navigatorAdapter for the
        // count and for each title.
        titles = new ArrayList<>();
        titles.add("商品明细");
        titles.add("品类报表");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the width evenly between the tabs instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Reached through the click listeners that the binding class puts on iv_back, tv_task_name and
     * ll_top; views are told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_top: // 切换时间
                // The popup drops down below the title bar, and its labels already show the
                // current range.
                datePopup.showAsDropDown(rvTitle);
                MobclickAgent.onEvent(this, "GoodsRankChangeTime");
                break;
            case R.id.tv_task_name:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                ActivityNavigator.startActivity(this, WebNoJSActivity.class, bundle2);
                break;
        }
    }

    /**
     * 监听时间变化
     */
    public interface OnTimeChangeListener {
        void onTimeChanged(long startTime, long endTime);
    }

    /**
     * 监听品类报表时间变化
     */
    public interface OnClassTimeChangeListener {
        void onClassTimeChanged(long startTime, long endTime);
    }

    /**
     * Replaces any earlier listener; passing null stops these notifications.
     */
    public void setOnTimeChangeListener(OnTimeChangeListener timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    public void setOnClassTimeChangeListener(OnClassTimeChangeListener classTimeChangeListener) {
        this.classTimeChangeListener = classTimeChangeListener;
    }
}
