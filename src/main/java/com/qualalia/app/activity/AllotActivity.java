/*
 * Shows transfer (调拨) records as two swipeable pages, inbound and outbound, under a tab bar whose
 * tabs carry unread-count badges, plus a start/end date range the pages can follow. onCreate binds
 * the views and builds the titles, the badges and the initial range. onResume builds the pager and
 * tab navigator, then requests badge counts. The range lives in yesterdayTime and todayTime, and
 * picking a date in showDatePicker updates one end and pushes it to whichever of the four
 * registered listeners are set. titles, inBadge and outBadge must exist before initFragments runs,
 * because the navigator adapter reads them.
 */
package com.qualalia.app.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AllotQBadgeRes;
import com.qualalia.app.fragment.rank.CallInAllotFragment;
import com.qualalia.app.fragment.rank.CallOutAllotFragment;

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

import q.rorbin.badgeview.QBadgeView;

import unnamed.DateUtils;
import unnamed.DensityUtil;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;

/**
 * 调拨记录
 */
public class AllotActivity extends BaseActivity {

    /**
     * Filled by AllotActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back to
     * null when that binding is unbound.
     */
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;


    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public TextView tvYesterday;
    public TextView tvToday;


    /**
     * Tab labels: index 0 is 调入 (inbound) and index 1 is 调出 (outbound), in the same order the
     * fragments are added in initFragments.
     */
    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * Range bounds in epoch milliseconds: yesterdayTime is the start and todayTime the end; after
     * a date is picked they sit at the start and end of the chosen days.
     */
    public long yesterdayTime, todayTime;

    /**
     * Red count badges that the navigator adapter attaches to the first and last tab titles; their
     * numbers come from loadBadgeCounts.
     */
    public QBadgeView inBadge, outBadge;


    /**
     * Supplies tab views and the selection indicator to the CommonNavigator. It reads titles and
     * the badges only when asked, so it works only after initViews has run.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Reports zero tabs while titles has not been created yet, so an early layout pass
            // builds nothing instead of failing.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            String log = "getTitleView :" + position;
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(AllotActivity.this);

            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
            TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
            tvTitle.setText(titles.get(position));

            // With two titles, the first tab gets the inbound badge and a left border shape, and
            // the last gets the outbound badge and a right border shape; a middle tab would get
            // neither.
            if (position == 0) {
                inBadge.bindTarget(tvTitle);
                tvTitle.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_left));
            } else if (position == titles.size() - 1) {
                outBadge.bindTarget(tvTitle);
                tvTitle.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_right));
            }
            // Tapping a tab moves the pager, and the pager's page change then moves the indicator
            // through ViewPagerHelper.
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
            float height = DensityUtil.dip2px(context, 46);
            float lineHeight = DensityUtil.dip2px(context, 1);
            // The line is drawn almost as tall as the tab bar, so it reads as a filled highlight
            // behind the selected title. For example, if dip2px gives 92 for 46 and 2 for 1, the
            // line is 92 - 4 = 88 px high and offset 2 px, leaving a thin border visible.
            indicator.setLineHeight(height - 2 * lineHeight);
            indicator.setYOffset(lineHeight);
            indicator.setXOffset(lineHeight);
            indicator.setColors(context.getResources().getColor(R.color.gloden));
            return indicator;
        }
    };
    /**
     * 初始化fragment
     */
    public final void initFragments() {
        // Page order must match titles: position 0 is inbound and position 1 is outbound.
        CallInAllotFragment callInAllotFragment = CallInAllotFragment.newInstance();
        fragments.add(callInAllotFragment);
        CallOutAllotFragment callOutAllotFragment = CallOutAllotFragment.newInstance();
        fragments.add(callOutAllotFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments alive while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the full indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Ties pager scrolling and selection to the indicator, so the highlight follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        pagerAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();

    }

    /**
     * Must run after ButterKnife.bind, since it writes to tvTitle and the date labels. It must
     * also run before initFragments, which reads titles and both badges.
     */
    public final void initViews() {
        tvTitle.setText("调拨记录");
        initTimes();
        titles = new ArrayList<>();
        titles.add("调入");
        titles.add("调出");
        fragments = new ArrayList<>();
        // Both badges share the same styling: top-end corner, red background, 9-size white text,
        // no shadow, and a horizontal offset of 2.
        inBadge = new QBadgeView(this);
        inBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        inBadge.setBadgeBackgroundColor(getResources().getColor(R.color.text_red));
        inBadge.setBadgeTextSize(9, true);
        inBadge.setShowShadow(false);
        inBadge.setGravityOffset(2, 0, true);
        inBadge.setBadgeTextColor(getResources().getColor(R.color.white));
        outBadge = new QBadgeView(this);
        outBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        outBadge.setBadgeBackgroundColor(getResources().getColor(R.color.text_red));
        outBadge.setBadgeTextSize(9, true);
        outBadge.setShowShadow(false);
        outBadge.setGravityOffset(2, 0, true);
        outBadge.setBadgeTextColor(getResources().getColor(R.color.white));
    }

    public final void initTimes() {
        // The DateUtils values are multiplied by the long literal 1000L to give milliseconds,
        // which keeps the product in long arithmetic even if the seconds value is an int.
        yesterdayTime = DateUtils.getYesterdaySeconds() * 1000L;
        todayTime = DateUtils.getTodaySeconds() * 1000L;
        tvYesterday.setText(DateUtils.getYesterdayString());
        tvToday.setText(DateUtils.getTodayString());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks up its views inside it.
        setContentView(R.layout.activity_allow);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the pager and navigator once; on later resumes the two pages reload themselves
        // in onStart.
        if (pagerAdapter == null) initFragments();
        // Refetches the counts on every resume, so the badges reflect changes made while the user
        // was on other screens.
        loadBadgeCounts();
    }

    /**
     * Receives clicks from the back arrow and both date labels through the binding's listeners.
     * The date labels open the picker for the start (0) or the end (1) of the range.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yesterday:
                showDatePicker(0);
                break;
            case R.id.tv_today:
                showDatePicker(1);
                break;
            default:
                break;
        }
    }

    /**
     * 时间监听
     */
    public interface OnYTimeChangeListener {
        void onTimeChanged(long time);
    }

    public interface OnTTimeChangeListener {
        void onTimeChanged(long time);
    }

    /**
     * Holds at most one listener of each kind, and a second setter call replaces the first. On
     * every accepted date change, both the plain and the Class listener for that end are notified,
     * each only when non-null.
     */
    public OnYTimeChangeListener onYTimeChangeListener;
    public OnTTimeChangeListener onTTimeChangeListener;
    public ClassOnYTimeChangeListener classOnYTimeChangeListener;
    public ClassOnTTimeChangeListener classOnTTimeChangeListener;

    /**
     * 分类时间监听
     */
    public interface ClassOnYTimeChangeListener {
        void onTimeChanged(long time);
    }

    public interface ClassOnTTimeChangeListener {
        void onTimeChanged(long time);
    }

    /**
     * Passing null unregisters the listener; showDatePicker checks for null before each call.
     */
    public void setOnYTimeChangeListener(OnYTimeChangeListener onYTimeChangeListener) {
        this.onYTimeChangeListener = onYTimeChangeListener;
    }


    public void setOnTTimeChangeListener(OnTTimeChangeListener onTTimeChangeListener) {
        this.onTTimeChangeListener = onTTimeChangeListener;
    }

    public void setClassOnYTimeChangeListener(ClassOnYTimeChangeListener classOnYTimeChangeListener) {
        this.classOnYTimeChangeListener = classOnYTimeChangeListener;
    }


    public void setClassOnTTimeChangeListener(ClassOnTTimeChangeListener classOnTTimeChangeListener) {
        this.classOnTTimeChangeListener = classOnTTimeChangeListener;
    }

    /**
     * 日期选择：0 开始日期，1 结束日期
     */
    public final void showDatePicker(final int type) {
        // The dialog always opens on today's date, whatever the current range is.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(AllotActivity.this, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                switch (type) {
                    case 0:
                        // A fresh Calendar keeps the current time of day, so after year, month and
                        // day are overridden the value is normalised with toStartOfDay. DatePicker
                        // and Calendar both count months from 0, so month passes through
                        // unchanged.
                        Calendar calendar0 = Calendar.getInstance();
                        calendar0.set(Calendar.YEAR, year);
                        calendar0.set(Calendar.MONTH, month);
                        calendar0.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        long startTime = DateUtils.toStartOfDay(calendar0.getTimeInMillis());
                        // A start later than the current end is rejected: no listener is told and
                        // the label keeps its old text. For example, picking the 10th as the start
                        // while the end is the 5th stops here.
                        if (startTime > todayTime) {
                            return;
                        }
                        yesterdayTime = startTime;
                        if (onYTimeChangeListener != null) {
                            onYTimeChangeListener.onTimeChanged(yesterdayTime);
                        }
                        if (classOnYTimeChangeListener != null) {
                            classOnYTimeChangeListener.onTimeChanged(yesterdayTime);
                        }
                        // The label is formatted from the normalised time in yyyy-MM-dd form.
                        calendar0.setTime(new Date(yesterdayTime));
                        tvYesterday.setText(simpleDateFormat.format(calendar0.getTime()));
                        break;
                    case 1:
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, month);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The end is moved to the end of the chosen day, so a range whose start
                        // and end fall on the same day still covers that whole day.
                        long endTime = DateUtils.toEndOfDay(calendar1.getTimeInMillis());
                        // An end earlier than the start is rejected the same way, leaving the
                        // listeners and the label untouched.
                        if (endTime < yesterdayTime) {
                            return;
                        }
                        todayTime = endTime;
                        if (onTTimeChangeListener != null) {
                            onTTimeChangeListener.onTimeChanged(todayTime);
                        }
                        if (classOnTTimeChangeListener != null) {
                            classOnTTimeChangeListener.onTimeChanged(todayTime);
                        }
                        calendar1.setTime(new Date(todayTime));
                        tvToday.setText(simpleDateFormat.format(calendar1.getTime()));
                        break;
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }


    /**
     * 获取调拨消息数量
     */
    public final void loadBadgeCounts() {
        // A new service proxy is built on every call.
        ShopApiService api = RequestBuilder.create(ShopApiService.class);
        RequestExecutor.execute(this, api.getAllocationCount(), new ResponseCallback<AllotQBadgeRes>() {
            @Override
            public void onSuccess(AllotQBadgeRes res) {
                // Counts are applied only when the response reports success and carries a body;
                // otherwise the response's message is shown instead.
                if (res.isSuccess() && res.getBody() != null) {
                    outBadge.setBadgeNumber(res.getBody().getOutCount());
                    inBadge.setBadgeNumber(res.getBody().getInCount());
                } else {
                    Toast.makeText(AllotActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the callback's message is shown as a short toast, and both badges
                // keep their previous numbers.
                Toast.makeText(AllotActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
