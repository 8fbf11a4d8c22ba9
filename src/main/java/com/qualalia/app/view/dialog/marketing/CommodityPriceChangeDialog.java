/*
 * Lets the user set a new price for one promotion item over a date range, shows how much marketing
 * fee that change would add or use, and submits it. The item list and index come from the fragment
 * arguments, and onViewCreated fills the views, fetches the funds account and the item's sales
 * number, then registers for date picks. When the sales number arrives, a text watcher is attached
 * to the price field and kept in its tag; it recomputes priceDiff and the expected fee on each
 * edit, and each date pick re-runs it. Submitting reads priceDiff and the shown fee, sends the
 * create request, and reports success through the listener and an EventBus event.
 */
package com.qualalia.app.view.dialog.marketing;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.PromotionGoodsListResEntity;
import com.qualalia.app.entity.ShopCreateReqEntity;
import com.qualalia.app.entity.ShopCreateResEntity;
import com.qualalia.app.entity.ShopSkuSellReqEntity;
import com.qualalia.app.entity.ShopSkuSellResEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.PrefsHelper;
import unnamed.PriceChangedEvent;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.TimeRangePicker;
import unnamed.ToastUtil;

public class CommodityPriceChangeDialog extends DialogFragment {
  /**
   * Entered price minus the item's sell price, set only by the price watcher; it stays null until
   * the sales data has loaded and a price is typed, and submit treats null as not ready.
   */
  public BigDecimal priceDiff;
  public String currentDate;
  public Context context;
  public ShopSkuSellReqEntity sellReq;
  public RequestOptions imageOptions;
  /**
   * Created once in initView and filled in submitPriceChange, so repeated submissions reuse the
   * same request object.
   */
  public ShopCreateReqEntity createReq;
  /**
   * Index into listData of the item being repriced, read from the "position" argument.
   */
  public int position;

  public ArrayList<PromotionGoodsListResEntity.BodyBean.ListDataBean> listData;
  @BindView(R.id.iv_goods)
  public ImageView ivGoods;
  @BindView(R.id.tv_goods_name)
  public TextView tvGoodsName;
  @BindView(R.id.tv_original_price_tip)
  public TextView tvOriginPriceTip;
  @BindView(R.id.tv_stock_num)
  public TextView tvStockNum;
  @BindView(R.id.view_line)
  public View viewLine;
  @BindView(R.id.tv_purchase_price_tip)
  public TextView tvPurchasePriceTip;
  @BindView(R.id.tv_purchase_price)
  public TextView tvPurchasePrice;
  @BindView(R.id.tv_original_price)
  public TextView tvOriginPrice;
  @BindView(R.id.tv_sale_price)
  public TextView tvSalePrice;
  @BindView(R.id.tv_etPriceChange_tip)
  public TextView tvPriceChangeTip;
  @BindView(R.id.et_price_change)
  public EditText etPriceChange;
  @BindView(R.id.tv_time_tip)
  public TextView tvTimeTip;
  @BindView(R.id.tv_begin_time)
  public TextView tvBeginTime;
  @BindView(R.id.view2)
  public View view2;
  @BindView(R.id.tv_end_time)
  public TextView tvEndTime;
  @BindView(R.id.tv_tip)
  public TextView tvTip;
  @BindView(R.id.tv_change_tip)
  public TextView tvChangeTip;
  @BindView(R.id.tv_expect_money_tip)
  public TextView tvExpectMoneyTip;
  @BindView(R.id.tv_expect_money)
  public TextView tvExpectMoney;
  @BindView(R.id.tv_member_price_tip)
  public TextView tvMemberPriceTip;
  @BindView(R.id.tv_member_price)
  public TextView tvMemberPrice;
  @BindView(R.id.tv_available_money)
  public TextView tvAvailableMoney;
  @BindView(R.id.tv_cancel)
  public TextView tvCancel;
  @BindView(R.id.tv_submit)
  public TextView tvSubmit;
  @BindView(R.id.tv_available_money_tip)
  public TextView tvAvailableMoneyTip;
  @BindView(R.id.tv_sale_price_tip)
  public TextView tvSalePriceTip;
  @BindView(R.id.tv_stock_num_tip)
  public TextView tvStockNumTip;
  @BindView(R.id.tv_title)
  public TextView tvTitle;

  /**
   * Released in onDestroyView; ButterKnife then sets the bound view fields to null, which is why
   * the network callbacks check them before use.
   */
  public Unbinder unbinder;
  /**
   * Optional receiver told about a successful change; it must be set through setCallback before
   * the request finishes to be called.
   */
  public PriceChangeListener callback;
  //输入价格时限制小数点后的位数
  public InputFilter priceInputFilter = new InputFilter() {
    // Allows at most two digits after the dot: when the current text already has two and the
    // cursor is past the dot, the input is replaced with nothing. With "12.34", typing at index 5
    // is dropped while typing at index 0 is kept. Returning null keeps the input as typed.
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      //空输入时直接输入小数点则补0
      if (dest.length() == 0 && source.equals(".")) {
        return "0.";
      }
      String dValue = dest.toString();
      // "12." splits into one element, so a trailing dot with no digits yet never blocks input.
      String[] splitArray = dValue.split("\\.");
      if (splitArray.length > 1) {
        String dotValue = splitArray[1];
        if (dotValue.length() == 2 && dstart > dValue.indexOf(".")) {
          return "";
        }
      }
      return null;
    }
  };


  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_price_change_promotion, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initView must run first, because loadSkuSellData reads listData and position, which initView
    // loads from the arguments.
    initView();
    loadData();
    setupDatePicker();
  }

  public final void loadData() {
    loadFundsAccount();
    loadSkuSellData();
  }

  public final void initView() {
    // Both dates start at today, so the default range counts as one day in the fee calculation.
    currentDate = DateUtils.formatDate(System.currentTimeMillis());
    tvBeginTime.setText(currentDate);
    tvEndTime.setText(currentDate);
    imageOptions = new RequestOptions()
            .placeholder(R.mipmap.ic_placeholder)
            .error(R.mipmap.ic_placeholder);
    if (getArguments() != null) {
      listData = getArguments().getParcelableArrayList("listDataBean");
      position = getArguments().getInt("position");
      tvGoodsName.setText(listData.get(position).getSkuName());
      Glide
              .with(context)
              .load("https://files.shop.example/file/file/image/" + listData.get(position).getPics())
              .apply(imageOptions)
              .into(ivGoods);
      tvStockNum.setText(listData.get(position).getInventory() + "");
      tvPurchasePrice.setText("¥" + listData.get(position).getLastReceivePrice() + "元");
      tvOriginPrice.setText("¥" + listData.get(position).getOriginPrice() + "元");
      tvSalePrice.setText("¥" + listData.get(position).getSellPrice() + "元");
      // compareTo ignores scale, so a member price of 0 or 0.00 both show dashes instead of a
      // price.
      if (listData.get(position).getVipPrice().compareTo(new BigDecimal(0)) == 0) {
        tvMemberPrice.setText("- -");
      } else {
        tvMemberPrice.setText("¥" + listData.get(position).getVipPrice() + "元");
      }
    }

    createReq = new ShopCreateReqEntity();
    PrefsHelper prefs = new PrefsHelper(context, "QMShopTool");
    int QmshopId = (int) prefs.get("QMShopId", 0);
    // Only this filter is set, replacing any filters the layout gave the field.
    etPriceChange.setFilters(new InputFilter[] {priceInputFilter});
  }

  @OnClick({R.id.tv_begin_time, R.id.tv_end_time, R.id.tv_cancel, R.id.tv_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      //弹出时间选择器
      case R.id.tv_begin_time:
        // Type 0 means the begin date and 1 the end date; the listener in setupDatePicker uses the
        // same codes to pick which field to update.
        TimeRangePicker timeRangePicker = TimeRangePicker.getInstance(getActivity());
        timeRangePicker.showDateTypePicker(0);
        break;
      case R.id.tv_cancel:
        etPriceChange.setText("");
        dismiss();
        break;
      case R.id.tv_end_time:
        TimeRangePicker timeRangePicker1 = TimeRangePicker.getInstance(getActivity());
        timeRangePicker1.showDateTypePicker(1);
        break;
      case R.id.tv_submit:
        submitPriceChange();
        break;
      default:
        break;
    }
  }

  public final void loadFundsAccount() {
    RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://napi.supply.example/promotion/").getFundsAccount(), new ResponseCallback<FundsAccountResEntity>() {
      @Override
      public void onSuccess(FundsAccountResEntity response) {
        // A reply the server marks as failed shows its message here; transport errors go to
        // onFailure instead.
        if (response.isSuccess()) {
          FundsAccountResEntity.BodyBean account = response.getBody();
          // The reply may arrive after the view was unbound, so the label is checked before it is
          // set.
          if (account != null && tvAvailableMoney != null) {
            tvAvailableMoney.setText("¥" + ActivityNavigator.formatAmount(account.getTotalAmount(), false));
          }
        } else {
          ToastUtil.showError(context, response.getMessage());
        }
      }

      @Override
      public void onFailure(String message) {
        ToastUtil.showError(context, message);
      }
    });
  }

  /**
   * 设置日期选择监听
   */
  public final void setupDatePicker() {
    TimeRangePicker.getInstance(getActivity()).setDateTypeListener(new TimeRangePicker.DateTypeListener() {
      @Override
      public void onDateTypeSelected(String date, int type) {
        // Any type other than 0 updates the end date.
        if (type == 0) {
          tvBeginTime.setText(date);
        } else {
          tvEndTime.setText(date);
        }
        // Running the current watcher again with the unchanged text recomputes the day count and
        // expected fee for the new range. Before the sales data arrives the tag holds no watcher,
        // so nothing is recomputed.
        if (etPriceChange.getTag() instanceof TextWatcher) {
          ((TextWatcher) etPriceChange.getTag()).afterTextChanged(etPriceChange.getText());
        }
      }
    });
  }

  public final void submitPriceChange() {
    if (TextUtils.isEmpty(etPriceChange.getText().toString())) {
      ToastUtil.showError(context, "请输入改价金额!");
      return;
    }
    // Both dates are parsed from the shown text; equal dates pass the check below.
    long startTime = DateUtils.parseDate(tvBeginTime.getText().toString(), "yyyy-MM-dd");
    long endTime = DateUtils.parseDate(tvEndTime.getText().toString(), "yyyy-MM-dd");
    String s;
    s = "startTime==>" + startTime + "系统时间==>" + DateUtils.getSystemTime();

    if (startTime > endTime) {
      ToastUtil.showError(context, "开始时间不能大于结束时间!");
      return;
    }

    createReq.setSkuId(listData.get(position).getSkuId());
    createReq.setPlanStartActivityTime(startTime);
    createReq.setPlanEndActivityTime(endTime);
    createReq.setRulePrice(new BigDecimal(etPriceChange.getText().toString()));

    // Both values come from the price watcher, so this fails when the sales data has not loaded
    // yet or no price has been typed since.
    if (priceDiff == null || TextUtils.isEmpty(tvExpectMoney.getText().toString())) {
      ToastUtil.showError(context, "请稍后再试!");
      return;
    }
    // The fee sign follows the direction of the change: a rise sends the shown fee as is, while a
    // cut or an unchanged price sends it negated, so a shown 30.00 after a cut becomes -30.00.
    if (priceDiff.compareTo(new BigDecimal(0)) > 0) {
      createReq.setPlanMarketingFee(new BigDecimal(tvExpectMoney.getText().toString()));
    } else {
      createReq.setPlanMarketingFee(new BigDecimal(tvExpectMoney.getText().toString()).negate());
    }
    // Captured before the request because the field is cleared when it completes, and the listener
    // still needs the entered text.
    final String changePrice = etPriceChange.getText().toString();
    RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://napi.supply.example/promotion/").createShop(createReq), new ResponseCallback<ShopCreateResEntity>() {
      @Override
      public void onSuccess(ShopCreateResEntity response) {
        if (response.isSuccess()) {
          if (callback != null) {
            // updateTime receives the parsed begin date, not the moment of submission.
            callback.onPriceChanged(startTime, position, changePrice, response.getBody().getUnitFormat());
          }
          if (etPriceChange != null) {
            etPriceChange.setText("");
          }
          // The dialog closes before the event is posted and the success toast is shown.
          dismiss();
          EventBus.getDefault().post(new PriceChangedEvent());
          ToastUtil.showSuccess(context, "改价成功");
        } else {
          if (etPriceChange != null) {
            etPriceChange.setText("");
          }
          ToastUtil.showError(context, response.getMessage());
        }
      }

      @Override
      public void onFailure(String message) {
        ToastUtil.showError(context, message);
      }
    });
  }

  public final void loadSkuSellData() {
    sellReq = new ShopSkuSellReqEntity();
    sellReq.setSkuId(listData.get(position).getSkuId());
    RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://napi.supply.example/biservice/").getShopSkuSell(sellReq), new ResponseCallback<ShopSkuSellResEntity>() {
      @Override
      public void onSuccess(ShopSkuSellResEntity response) {
        // A null field means the view was already unbound, so the reply is ignored.
        if (etPriceChange == null) {
          return;
        }
        if (response.isSuccess()) {
          BigDecimal skuSellNum = response.getBody().getSaleNum();
          // The new watcher keeps this sales number for all later fee calculations.
          resetPriceWatcher(skuSellNum);

        } else {
          ToastUtil.showError(context, response.getMessage());
        }
      }

      @Override
      public void onFailure(String message) {
        ToastUtil.showError(context, message);
      }
    });
  }

  public final void resetPriceWatcher(final BigDecimal skuSellNum) {
    // Removing the watcher kept in the tag stops two watchers from running on each edit if the
    // sales data loads more than once.
    if (etPriceChange.getTag() instanceof TextWatcher) {
      etPriceChange.removeTextChangedListener((TextWatcher) etPriceChange.getTag());
    }

    TextWatcher watcher = createPriceWatcher(skuSellNum);
    etPriceChange.addTextChangedListener(watcher);
    // The tag is how setupDatePicker and the next reset find the active watcher.
    etPriceChange.setTag(watcher);
  }

  public final TextWatcher createPriceWatcher(final BigDecimal skuSellNum) {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Empty text leaves the price and fee labels showing their last values.
        if (!etPriceChange.getText().toString().equals("") && etPriceChange.getText().toString() != null) {//价格变化
          if (s.toString().startsWith(".")) {
            // Replacing the leading dot edits the text inside this callback, which runs the
            // watcher again with the corrected text.
            s.replace(0, 1, "0.");
          }
          // priceDiff example: sell price 10 and entered 12 give 2, entered 8 gives -2.
          priceDiff = new BigDecimal(etPriceChange.getText().toString()).subtract(listData.get(position).getSellPrice());
          String startTime = DateUtils.dateToStamp(tvBeginTime.getText().toString(), "yyyy-MM-dd");
          String endTime = DateUtils.dateToStamp(tvEndTime.getText().toString(), "yyyy-MM-dd");
          //所改价卖出的天数
          BigDecimal day = (new BigDecimal(endTime).subtract(new BigDecimal(startTime))).divide(new BigDecimal(3600).multiply(new BigDecimal(24)));
          day = day.add(new BigDecimal(1));
          //改价后预计增加的营销费用=改价增加金额*改价后预计售卖数量
          if ((new BigDecimal(etPriceChange.getText().toString()).subtract(listData.get(position).getSellPrice())).compareTo(new BigDecimal(0)) > 0) {
            tvChangeTip.setText("调价幅度+" + priceDiff.abs());
            //涨价后文字变绿
            tvChangeTip.setTextColor(context.getResources().getColor(R.color.text_green));
            //隐藏可用营销资金
            tvAvailableMoney.setVisibility(View.GONE);
            tvAvailableMoneyTip.setVisibility(View.GONE);
            tvExpectMoneyTip.setText("预计增加营销费:  ");

            // With a sales number of zero the fee is inventory times the difference with no day
            // factor: inventory 100 and a difference of 2 give 200.00.
            if (skuSellNum.compareTo(new BigDecimal(0)) == 0) {
              BigDecimal expectMoney = listData.get(position).getInventory().multiply(priceDiff);
              if (expectMoney.compareTo(new BigDecimal(0)) < 0) {
                tvExpectMoney.setText("0");
              } else {
                tvExpectMoney.setText(expectMoney.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
              }
            } else {
              // Otherwise the fee is sales number × |difference| × days, rounded half up to two
              // places: 5 sold, a difference of 2 and 3 days give 30.00.
              BigDecimal expectMoney = skuSellNum.multiply(priceDiff.abs());
              if (expectMoney.compareTo(new BigDecimal(0)) < 0) {
                tvExpectMoney.setText("0");
              } else {
                BigDecimal price = expectMoney.multiply(day);
                tvExpectMoney.setText(price.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
              }
            }
          } else {
            tvChangeTip.setText("调价幅度-" + priceDiff.abs());
            tvChangeTip.setTextColor(context.getResources().getColor(R.color.red));
            //调整文字显示
            tvAvailableMoney.setVisibility(View.VISIBLE);
            tvAvailableMoneyTip.setVisibility(View.VISIBLE);
            tvExpectMoneyTip.setText("预计使用营销费:  ");
            // Same two cases for a cut, using the absolute difference so the fee shown is
            // positive; submit adds the minus sign.
            if (skuSellNum.compareTo(new BigDecimal(0)) == 0) {
              BigDecimal expectMoney = listData.get(position).getInventory().multiply(priceDiff.abs());
              if (expectMoney.compareTo(new BigDecimal(0)) < 0) {
                tvExpectMoney.setText("0");
              } else {
                tvExpectMoney.setText(expectMoney.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
              }
            } else {
              BigDecimal expectMoney = skuSellNum.multiply(priceDiff.abs());
              if (expectMoney.compareTo(new BigDecimal(0)) < 0) {
                tvExpectMoney.setText("0");
              } else {
                // For example 4 sold, a cut of 1.5 and 2 days give 12.00.
                BigDecimal price = expectMoney.multiply(day);
                tvExpectMoney.setText(price.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
              }
            }
          }
        }
      }
    };
  }

  /**
   * Stored as is and called only after a successful submit.
   */
  public void setCallback(PriceChangeListener callback) {
    this.callback = callback;
  }

  /**
   * changePrice is the entered text, and unitFormat is taken from the create response body.
   */
  public interface PriceChangeListener {
    void onPriceChanged(long updateTime, int position, String changePrice, String unitFormat);
  }
}
