/*
 * Runs the shop's bill screen: a header with the shop name and account figures, and a four-tab
 * pager backed by TurnoverFragment, OrderPaymentFragment, OtherExpensesFragment and
 * IncomeDetailsFragment. onCreate binds views, initData builds the tabs and reads the stored shop
 * name, and loadAccount fetches the account figures; onResume fetches them again. loadAccount
 * keeps the amount due in needPayMoney, which the payment button later passes to PaymentDialog,
 * and hides the payment row when nothing is owed. Clicking the due-amount area shows a small
 * prompt popup that its close icon dismisses.
 */
package com.qualalia.app.activity.bill;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.bill.AccountResEntity;
import com.qualalia.app.fragment.bill.IncomeDetailsFragment;
import com.qualalia.app.fragment.bill.OrderPaymentFragment;
import com.qualalia.app.fragment.bill.OtherExpensesFragment;
import com.qualalia.app.fragment.bill.TurnoverFragment;
import com.qualalia.app.view.dialog.PaymentDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class MyBillActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvShopName;
    public TextView tvToPaid;
    public ImageView tvPaidMessage;
    public TextView tvMonthProfit;
    public TextView tvPaidMoney;
    public TextView tvMonthMoney;
    public TextView tvPayment;
    public TextView tvTodayIncome;
    public MagicIndicator magicIndicator;
    public ViewPager vpMyBill;
    public LinearLayout llPaid;
    public ConstraintLayout clData;
    public LinearLayout llPayment;
    /**
     * Tab labels in pager order; navigatorAdapter reads its count and labels from here, so the
     * list must match fragments index for index.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public String shopName;
    public PrefsHelper prefs;
    /**
     * Created lazily by showPaymentPopup and reset to null by dismissPopup.
     */
    public PopupWindow popupWindow;
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * Amount due from the latest successful account load; null until one arrives.
     */
    public BigDecimal needPayMoney;

    public final void loadAccount() {
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "https://api.shop.example/settlement/").getAccount(),
                new ResponseCallback<AccountResEntity>() {
                    @Override
                    public void onSuccess(AccountResEntity response) {
                        if (response.isSuccess()) {
                            if (response.getBody() != null) {
                                // Stored before the checks below, so the payment dialog uses the
                                // same figure the header shows.
                                needPayMoney = response.getBody().getNeedPayMoney();
                                // A zero or negative amount due hides the payment row; for
                                // example, 0.00 hides it and 12.50 shows it.
                                if (response.getBody().getNeedPayMoney().compareTo(BigDecimal.ZERO) <= 0) {
                                    llPayment.setVisibility(View.GONE);
                                } else {
                                    llPayment.setVisibility(View.VISIBLE);
                                }
                                // compareTo treats 0 and 0.00 alike, which equals would not, so
                                // any zero profit shows as --.
                                if (response.getBody().getMonthProfit() != null && response.getBody().getMonthProfit().compareTo(BigDecimal.ZERO) != 0) {
                                    tvMonthMoney.setText("¥" + response.getBody().getMonthProfit()
                                            .setScale(2, BigDecimal.ROUND_HALF_UP));
                                } else {
                                    tvMonthMoney.setText("--");
                                }
                                // setScale(2, HALF_UP) rounds for display: 12.345 becomes 12.35
                                // and 12.5 becomes 12.50.
                                tvPaidMoney.setText("" + response.getBody().getNeedPayMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                                tvTodayIncome.setText("日环比¥" + response.getBody().getTodayProfit()
                                        .setScale(2, BigDecimal.ROUND_HALF_UP));
                            }
                        }
                    }

                    @Override
                    public void onError(String errMessage) {
                        ToastUtil.show(MyBillActivity.this, errMessage);
                    }
                }
        );
    }

    /**
     * Runs after binding because it fills bound views, and before loadAccount.
     */
    public final void initData() {
        tvTitle.setText("我的账单");
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("营业额");
        titles.add("货款");
        titles.add("其他费用");
        titles.add("收益明细");
        TurnoverFragment turnoverFragment = TurnoverFragment.newInstance();
        fragments.add(turnoverFragment);
        OrderPaymentFragment orderPaymentFragment = OrderPaymentFragment.newInstance();
        fragments.add(orderPaymentFragment);
        OtherExpensesFragment otherExpensesFragment = OtherExpensesFragment.newInstance();
        fragments.add(otherExpensesFragment);
        IncomeDetailsFragment incomeDetailsFragment = IncomeDetailsFragment.newInstance();
        fragments.add(incomeDetailsFragment);
        // Pages come from the fragments list in the order they were added, matching titles.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpMyBill.setAdapter(pagerAdapter);
        vpMyBill.setCurrentItem(0);
        // A limit of 4 with only 4 pages keeps every other tab alive, so switching tabs does not
        // rebuild the fragments.
        vpMyBill.setOffscreenPageLimit(4);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // titles is filled above, so the navigator sees 4 tabs when the adapter is attached.
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, vpMyBill);
        prefs = new PrefsHelper(this, "QMShopTool");
        // Falls back to the given default when the shop name key has never been stored.
        shopName = (String) prefs.get("QMShopName", "");
        tvShopName.setText(shopName);
    }

    /**
     * Created with the activity, before onCreate runs; getCount returns 0 while titles is still
     * null.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            if (titles == null) {
                return 0;
            } else {
                return titles.size();
            }
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setText(titles.get(position));
            colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.colorGrey));
            colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.text_black));
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vpMyBill.setCurrentItem(position);
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Supplies no indicator view for the tabs.
            return null;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        ButterKnife.bind(this);
        initData();
        loadAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAccount();
    }

    @Override
    public void onDestroy() {
        dismissPopup();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_paid:
                showPaymentPopup();
                // showPaymentPopup must run first to build the window, which is then shown below
                // llPaid, offset 120 px right and 135 px up.
                popupWindow.showAsDropDown(llPaid, 120, -135, Gravity.TOP);
                break;
            case R.id.tv_payment:
                // Passes the last loaded amount due, which stays null if no account load has
                // succeeded yet.
                PaymentDialog paymentDialog = PaymentDialog.newInstance(this, needPayMoney);
                paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
                break;
            default:
                break;
        }
    }

    public final void showPaymentPopup() {
        View view = View.inflate(this, R.layout.layout_prompt_payment, null);
        ImageView tvColose = view.findViewById(R.id.tv_colse);
        if (popupWindow == null) {
            // Fixed height of 100 px, with a width that wraps its content.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, 100, true);
        }
        popupWindow.setOutsideTouchable(false);
        // Overrides the focusable flag passed to the constructor, so the popup does not take
        // focus.
        popupWindow.setFocusable(false);
        tvColose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
            }
        });
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Reset so that the next showPaymentPopup builds a new window around a freshly
            // inflated layout.
            popupWindow = null;
        }
    }
}
