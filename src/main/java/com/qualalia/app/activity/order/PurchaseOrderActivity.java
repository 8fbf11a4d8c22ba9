/*
 * Shows the purchase order screen as two swipeable pages, an order page and a receive page, under
 * a tab strip. onCreate inflates the layout and lets ButterKnife fill the public view fields.
 * initView then builds the titles and fragments, attaches them to the ViewPager, and connects the
 * MagicIndicator to the pager through a CommonNavigator driven by navigatorAdapter. An int in the
 * intent's "data" bundle chooses the starting page. Taps on the back icon and the collect label
 * arrive through onViewClicked.
 */
package com.qualalia.app.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.fragment.purchase.PurchaseOrderFragment;
import com.qualalia.app.fragment.purchase.ReceiveFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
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

/**
 * Description: 采购订单主页面
 */
public class PurchaseOrderActivity extends BaseActivity {
  /**
   * Public so the binding class can assign it. These four view fields are null until
   * ButterKnife.bind runs and become null again after unbind.
   */
  public ImageView ivBack;
  public TextView tvCollect;
  public MagicIndicator magicIndicator;
  public ViewPager viewPager;
  private List<String> titles;
  private List<Fragment> fragments;
  private MyFragmentPagerAdapter pagerAdapter;
  private int type;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_purchase_main_order);
    // Must come before initView, which uses viewPager and magicIndicator.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    // A type of 1 opens the receive page. Any other value opens the order page, including 0 when
    // the key is absent from the bundle.
    type = getIntent().getBundleExtra("data").getInt("type");
    titles = new ArrayList<>();
    titles.add("订货单");
    titles.add("收货单");
    fragments = new ArrayList<>();
    PurchaseOrderFragment purchaseOrderFragment = PurchaseOrderFragment.newInstance();
    fragments.add(purchaseOrderFragment);
    ReceiveFragment receiveFragment = ReceiveFragment.newInstance();
    fragments.add(receiveFragment);
    pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(pagerAdapter);
    // With a limit of 2 and only two pages, neither fragment is torn down when the user switches
    // tabs.
    viewPager.setOffscreenPageLimit(2);
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    // navigatorAdapter is a field initializer, so it already exists when initView runs from
    // onCreate.
    commonNavigator.setAdapter(navigatorAdapter);
    magicIndicator.setNavigator(commonNavigator);
    // The indicator is bound to the pager before the initial page is chosen below.
    ViewPagerHelper.bind(magicIndicator, viewPager);
    if (type == 1) {//type为1时显示收货单页面
      viewPager.setCurrentItem(1);
    } else {
      viewPager.setCurrentItem(0);
    }
  }

  /**
   * Supplies the tab titles and the line indicator. getCount returns 0 while titles is still null.
   */
  CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
    @Override
    public int getCount() {
      return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
      CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(PurchaseOrderActivity.this);
      commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
      final TextView textView = commonPagerTitleView.findViewById(R.id.tv_title);
      textView.setText(titles.get(index));
      // The first tab gets the left border shape, the last the right shape, and any middle tab the
      // center shape. With the two current titles, index 0 gets left and index 1 gets right, so
      // the center shape is not reached.
      if (index == 0) {
        textView.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_left));
      } else if (index == titles.size() - 1) {
        textView.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_right));
      } else {
        textView.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_center));
      }
      commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // index is final and captured, so each title switches the pager to its own page.
          viewPager.setCurrentItem(index);
        }
      });
      return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      float height = DensityUtil.dip2px(context, 44.0d);
      float border = DensityUtil.dip2px(context, 1.0d);
      // The line is 44dp minus a 1dp border at top and bottom, giving 44 − 2 × 1 = 42dp, converted
      // by dip2px. It is shifted one border width in x and y so it sits inside the border.
      indicator.setLineHeight(height - 2 * border);
      indicator.setYOffset(border);
      indicator.setXOffset(border);
      indicator.setColors(context.getResources().getColor(R.color.gloden));
      return indicator;
    }
  };

  /**
   * Called by the binding class for both bound clicks, branching on the view id. Opening the
   * collect screen also records an OrderGatherList analytics event.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_collect:
        ActivityNavigator.start(this, OrderCollectActivity.class);
        MobclickAgent.onEvent(PurchaseOrderActivity.this, "OrderGatherList");
        break;
      default:
        break;
    }
  }

}
