/*
 * Shows a marketing-expense account summary and a five-tab pager of MyMarketingAllFragment pages,
 * with a date picker that filters them. onCreate binds the views, then initData reads the account
 * passed in the launching intent, fills the amount labels, builds the tabs and links the indicator
 * to the pager; initTimePicker then builds datePicker. When a date is picked, its text goes into
 * tvDate and is pushed to every DayChangeListener registered through setDayChangeList. Clicks
 * routed from the generated view binding close the screen, call the picker, or start
 * FundingApplyActivity with the same account data.
 */
package com.qualalia.app.activity.marketing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.fragment.marketing.MyMarketingAllFragment;
import com.qualalia.app.view.ViewPagerSlide;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.LayoutListener;
import unnamed.PickerBuilder;
import unnamed.TimeChangeListener;
import unnamed.TimePicker;
import unnamed.TimeSelectListener;
import unnamed.TimeUtil;

/**
 * 营销费选项卡
 */
public class MyMarketingActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvExpensesTip;
    public TextView tvAvailableExpensesTip;
    public TextView tvLockExpensesTip;
    public TextView tvTodayUseTip;
    public TextView tvAvailableExpenses;
    public TextView tvLockExpenses;
    public TextView tvTodayUse;
    public TextView tvTodayExpenses;
    public TextView tvAddSale;
    public TextView tvAddExpenses;
    public TextView tvApplyMarketing;
    public TextView tvDate;
    public TextView tvAddNum;
    public MagicIndicator magicIndicator;
    public ViewPagerSlide viewPager;

    public CheckedTextView timeView;
    public MyFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public FundsAccountResEntity.BodyBean fundsAccount;
    public List<String> titles;
    /**
     * Filled by setDayChangeList and walked in order on each date pick; it is created in initData,
     * so it is null until onCreate has run.
     */
    public List<DayChangeListener> dayChangeListeners;
    public TimePicker datePicker;
    /**
     * Last picked date as yyyy-MM-dd text; stays null until the user picks one, while tvDate
     * starts as "全部".
     */
    public String date;
    /**
     * Title source for the tab strip; it is built as a field initializer, before titles exists,
     * which is why the count falls back to 0 while titles is null.
     */
    public CommonNavigatorAdapter titleAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(MyMarketingActivity.this);
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorGrey));
            simplePagerTitleView.setText(titles.get(index));
            simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }
    };

    /**
     * Implemented by pages that must reload when the filter date changes; each receives the new
     * yyyy-MM-dd string.
     */
    public interface DayChangeListener {
        void onDateChanged(String date);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_marketing);
        ButterKnife.bind(this);
        // initData must run after ButterKnife.bind because it writes to the bound views;
        // initTimePicker follows, since nothing before it needs datePicker.
        initData();
        initViews();
        initTimePicker();
        initListeners();
    }

    public final void initViews() {
    }

    public final void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2018, 3, 23);
        // The select callback stores the formatted date, shows it in tvDate, calls
        // datePicker.dismiss(), then notifies listeners in registration order; a listener added
        // twice is called twice.
        PickerBuilder pvCustomTime = new PickerBuilder(this, new TimeSelectListener() {
            @Override
            public void onTimeSelect(Date selectedDate, View v) {//选中事件回调
                date = TimeUtil.format(selectedDate, "yyyy-MM-dd");
                tvDate.setText(date);
                datePicker.dismiss();
                if (dayChangeListeners != null) {
                    for (int i = 0; i < dayChangeListeners.size(); i++) {
                        dayChangeListeners.get(i).onDateChanged(date);
                    }
                }
            }
        });
        pvCustomTime.setDate(endDate);
        pvCustomTime.setRangeDate(DateUtils.getCalendarDaysAgo(30), DateUtils.getCalendarDaysAgo(0));
        // The six flags line up with the six unit labels set below; only the first three are true.
        pvCustomTime.setType(new boolean[]{true, true, true, false, false, false});
        pvCustomTime.setLayoutRes(R.layout.dialog_time, new LayoutListener() {
            @Override
            public void customLayout(View v) {
                // Runs against the inflated dialog_time layout and keeps tv_time in the timeView
                // field, because the change callback below writes to it; that callback relies on
                // this one having run first.
                final WheelView year = v.findViewById(R.id.year);
                final WheelView month = v.findViewById(R.id.month);
                final WheelView day = v.findViewById(R.id.day);
                final Button btSure = v.findViewById(R.id.bt_sure);
                final Button btCancel = v.findViewById(R.id.bt_cancel);
                final TextView tvSelect = v.findViewById(R.id.tv_select);
                timeView = v.findViewById(R.id.tv_time);
                String time = TimeUtil.formatNow("yyyy-MM-dd");
                timeView.setText(time);
                tvSelect.setVisibility(View.GONE);
                btSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sure button calls datePicker.returnData(), while cancel calls
                        // datePicker.dismiss(), the same call the select callback makes after
                        // storing a date.
                        datePicker.returnData();
                    }
                });
                btCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        datePicker.dismiss();
                    }
                });
            }
        });
        pvCustomTime.setTimeSelectChangeListener(new TimeChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Mirrors the wheel position into tv_time using the same yyyy-MM-dd pattern as
                // tvDate.
                String time = TimeUtil.format(date, "yyyy-MM-dd");
                timeView.setText(time);
            }
        });
        pvCustomTime.setCancelable(true);
        pvCustomTime.setLabels("年", "月", "日", "时", "分", "秒");
        pvCustomTime.setCyclic(false);
        pvCustomTime.setItemsVisibleCount(5);
        pvCustomTime.setLineSpacing(2f);
        pvCustomTime.setCenterLabel(true);

        // The callbacks built above read the datePicker field; they run only after this
        // assignment, once the user interacts with the picker.
        datePicker = pvCustomTime.build();
        Dialog mDialog = datePicker.getDialog();
        // When getDialog() returns no Dialog these tweaks are skipped; otherwise the view from
        // getDialogContainer() gets full width, zero side margins and bottom gravity, and the
        // window uses the slide animation with a 0.3 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainer().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bootom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public final void initListeners() {
    }

    public final void initData() {
        // Set before the fragments are built because each one receives tvDate's text as its
        // starting date filter.
        tvDate.setText("全部");
        // The launching intent must carry a "data" bundle; a missing bundle throws here, and a
        // missing account string falls back to "".
        Bundle bundle = getIntent().getBundleExtra("data");
        fundsAccount = new Gson().fromJson(bundle.getString("fundsAccountBean", ""), FundsAccountResEntity.BodyBean.class);
        if (fundsAccount != null) {
            tvAvailableExpenses.setText("¥" + fundsAccount.getTotalAmount());
            tvLockExpenses.setText("¥" + fundsAccount.getLockAmount());
            // Today's use is shown with a leading minus and the new amount with a leading plus;
            // the other amounts carry only the ¥ sign.
            tvTodayUse.setText("-¥" + fundsAccount.getUseAmount());
            tvTodayExpenses.setText("¥" + fundsAccount.getReelPay());
            tvAddSale.setText("¥" + fundsAccount.getMarketingPay());
            tvAddExpenses.setText("+¥" + fundsAccount.getNewAmount());
        }
        dayChangeListeners = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("营销费收入");
        titles.add("营销费使用");
        titles.add("销售去化奖励");
        titles.add("申请纪录");
        if (fundsAccount == null) {
            finish();
            return;
        }
        //设置fragment
        fragments = new ArrayList<>();
        // The first argument is a type code handed to the fragment; it equals the tab index for
        // the first three tabs, while the fourth tab passes 4 and the fifth uses newRecordInstance
        // with 3.
        MyMarketingAllFragment fragmentAll = MyMarketingAllFragment.newInstance(0, tvDate.getText().toString(), fundsAccount.getTotalAmount());//全部
        fragments.add(fragmentAll);
        MyMarketingAllFragment fragmentProfitAndLoss = MyMarketingAllFragment.newInstance(1, tvDate.getText().toString(), fundsAccount.getTotalAmount());//营销费收入
        fragments.add(fragmentProfitAndLoss);
        MyMarketingAllFragment fragment = MyMarketingAllFragment.newInstance(2, tvDate.getText().toString(), fundsAccount.getTotalAmount()); //营销费使用
        fragments.add(fragment);
        MyMarketingAllFragment fragmentcheck = MyMarketingAllFragment.newInstance(4, tvDate.getText().toString(), fundsAccount.getTotalAmount());//销售去化奖励
        fragments.add(fragmentcheck);
        MyMarketingAllFragment fragmentScr = MyMarketingAllFragment.newRecordInstance(3); //申请纪录
        fragments.add(fragmentScr);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 1, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Called after both the navigator and the pager adapter are set, so the indicator has
        // titles and pages to link.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        Bundle bundle1 = getIntent().getBundleExtra("data");
        // itemPosition picks the opening tab, 0 when absent; for example 4 opens the 申请纪录 tab.
        int itemPosition = bundle1.getInt("itemPosition", 0);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(itemPosition);
    }


    /**
     * Receives clicks for iv_back, tv_date and tv_apply_marketing from
     * MyMarketingActivity_ViewBinding; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                datePicker.show();
                break;
            case R.id.tv_apply_marketing:
                Bundle bundle = new Bundle();
                // Puts the account back under the same "fundsAccountBean" key that initData reads,
                // so FundingApplyActivity gets it in the same string form.
                bundle.putString("fundsAccountBean", new Gson().toJson(fundsAccount));
                ActivityNavigator.startActivity(this, FundingApplyActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Must be called after onCreate, since dayChangeListeners is created in initData; no duplicate
     * check is made.
     */
    public void setDayChangeList(DayChangeListener dayChangeListener) {
        dayChangeListeners.add(dayChangeListener);
    }

}
