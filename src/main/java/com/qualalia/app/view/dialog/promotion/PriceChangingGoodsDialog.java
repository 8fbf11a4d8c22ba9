/*
 * Presents a dialog where a shop sets a promotion price and a date range for the item at goodsList
 * index position: the price is first checked with the server, then submitted. The two steps share
 * the inputState flag. The confirm button calls requestPriceDiff, which stores marketingFee and
 * sets inputState to 2 when the server returns a price breakdown. The submit button calls
 * submitPriceChange only while inputState is 2. Editing the price or picking either date sets
 * inputState back to 1, so a new check is needed; the view fields are filled by the companion
 * binding class.
 */
package com.qualalia.app.view.dialog.promotion;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ShopCreateReqEntity;
import com.qualalia.app.entity.ShopCreateResEntity;
import com.qualalia.app.entity.promotion.PromotionDiffReqEntity;
import com.qualalia.app.entity.promotion.PromotionDiffResEntity;
import com.qualalia.app.entity.promotion.PromotionListResEntity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.TimeRangePicker;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.DialogInitializer;

public class PriceChangingGoodsDialog extends DialogFragment {
  public TextView tvTitle;
  public ImageView ivGoods;
  public TextView tvGoodsName;
  public TextView tvStockNumTip;
  public TextView tvStockNum;
  public TextView tvSupplyPriceTip;
  public TextView tvSupplyPrice;
  public TextView tvSuggestedSellingTip;
  public TextView tvOriginPrice;
  public TextView tvRegionalPromotionPriceTip;
  public TextView tvRegionalPromotionPrice;
  public TextView tvRegionalPriceIncrease;
  public TextView tvRegionalPriceTime;
  public TextView tvStorePriceTip;
  public EditText etStorePriceChange;
  public TextView tvChangeTip;
  public TextView tvMarketingFunds;
  public ImageView ivTips;
  public TextView tvTimeTip;
  public TextView tvBeginTime;
  public TextView tvTip;
  public TextView tvEndTime;
  public TextView tvTodayExpenses;
  public LinearLayout llAvailable;
  public TextView tvFundsLocked;
  public LinearLayout llFundsLocked;
  public TextView tvPromotionLocked;
  public LinearLayout llPromotionLocked;
  public TextView tvCancel;
  public TextView tvSubmit;
  public TextView tvSure;
  /**
   * Read only at index position by both requests with no bounds check, so an empty list or an
   * out-of-range position throws when a request is built.
   */
  public List<PromotionListResEntity.BodyBean.ListDataBean> goodsList;
  /**
   * Both request objects are created once in initData and refilled on each call, so every attempt
   * overwrites the values of the previous one.
   */
  public PromotionDiffReqEntity diffRequest;
  public ShopCreateReqEntity createRequest;
  /**
   * Both date fields start with this value, so a fresh dialog offers a one-day range that passes
   * the start-not-after-end checks.
   */
  public String currentDate;
  public int position;
  /**
   * Optional; called only after a successful create response.
   */
  public PriceChangeListener listener;
  public PrefsHelper shopPrefs;
  // 1 = the price was edited after the last check, 2 = the price difference was confirmed
  public int inputState;
  /**
   * Taken from getUseProPrice of the last price-breakdown response and sent as the planned
   * marketing fee on submit.
   */
  public BigDecimal marketingFee;
  /**
   * Replaced by a new PopupWindow on every tap of the tips icon.
   */
  public PopupWindow tipPopup;

  /**
   * Allows at most two decimal places and turns a leading "." into "0.".
   */
  public InputFilter priceFilter = new InputFilter() {
    @Override
    public CharSequence filter(
        CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Example: with an empty field, inserting "." yields "0.", so the text never starts with a
      // bare dot.
      if (dest.length() == 0 && source.equals(".")) {
        return "0.";
      }
      // Only the text already in the field is checked: once it has exactly two digits after the
      // dot, every further insertion after the dot is rejected. Returning null keeps the typed
      // input as is.
      String[] splitResult = dest.toString().split("\\.");
      // Example: dest "12.34" with the insertion point at 5, after the dot at index 2: the split
      // gives ["12","34"], the second part has length 2 and 5 > 2, so the insertion is dropped. An
      // insertion at index 1 is before the dot and is kept.
      if (splitResult.length > 1 && splitResult[1].length() == 2
          && dstart > dest.toString().indexOf('.')) {
        return "";
      } else {
        return null;
      }
    }
  };

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Must run before the content is set on the dialog window, which is why it comes ahead of
    // inflation.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // With no parent, the root's layout params from the XML are ignored; onStart widens the window
    // instead.
    View rootView = inflater.inflate(R.layout.dialog_price_change_goods, null);
    // Fills every view field and click handler through the matching _ViewBinding class; every
    // later method depends on those fields being set.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so the window always spans the full width while its height keeps its
    // current value.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(layoutParams);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after binding, so all view fields are non-null here.
    initData();
    initViews();
    initListeners();
  }

  public final void initData() {
    // parseToMillis later reads these texts with the pattern yyyy-MM-dd, so formatDate's output
    // must fit that pattern.
    currentDate = DateUtils.formatDate(System.currentTimeMillis());
    tvBeginTime.setText(currentDate);
    tvEndTime.setText(currentDate);
    RequestOptions requestOptions =
        new RequestOptions().placeholder(R.mipmap.ic_placeholder)
            .error(R.mipmap.ic_placeholder);
    diffRequest = new PromotionDiffReqEntity();
    createRequest = new ShopCreateReqEntity();
    // The shop id that requestPriceDiff reads under QMShopId comes from this preference store.
    shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
    // Replaces any filters the field already had with priceFilter alone.
    etStorePriceChange.setFilters(new InputFilter[] { priceFilter });
    new DialogInitializer();
  }

  public final void initViews() {

  }

  public final void initListeners() {
    // A picked date marks the input as changed (inputState 1) and is coloured orange, so a date
    // change forces a new price check just like a price edit.
    TimeRangePicker.getInstance(getActivity()).setSingleSelectListener(
        new TimeRangePicker.SingleSelectListener() {
      @Override public void onSingleSelected(String day) {
        tvBeginTime.setText(day);
        inputState = 1;
        tvBeginTime.setTextColor(getContext().getResources().getColor(R.color.orange));
      }
    });
    TimeRangePicker.getInstance(getActivity()).setDaySelectListener(
        new TimeRangePicker.DaySelectListener() {
      @Override public void onDaySelected(String day) {
        tvEndTime.setText(day);
        inputState = 1;
        tvEndTime.setTextColor(getContext().getResources().getColor(R.color.orange));
      }
    });
    // Each text change sets inputState to 1, including the setText("") after a submit, so a
    // confirmed state never survives an edit.
    etStorePriceChange.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        inputState = 1;
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        inputState = 1;
      }

      @Override public void afterTextChanged(Editable s) {
        // tvSure gets the active background only while the field holds text; clearing the field
        // restores the grey one.
        if (s.length() > 0) {
          tvSure.setBackground(getContext().getDrawable(R.drawable.shape_text_sure));
        } else {
          tvSure.setBackground(getContext().getDrawable(R.drawable.shape_text_dark_grey));
        }
      }
    });
  }

  /**
   * Click handler for the six views wired in the binding class; the view id selects the action.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_tips:
        // The freshly built popup is shown below ivTips, offset 20 px horizontally and 0
        // vertically.
        showTipPopup();
        tipPopup.showAsDropDown(ivTips, 20, 0, 80);
        break;
      case R.id.tv_begin_time:
        // The chosen day comes back through the single-select listener set in initListeners.
        TimeRangePicker.getInstance(getActivity()).showNextDayPicker();
        break;
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_end_time:
        // The chosen day comes back through the day-select listener set in initListeners.
        TimeRangePicker.getInstance(getActivity()).showNext30DaysPicker();
        break;
      case R.id.tv_submit:
        // Checks run in this order: start date not after end date (equal dates pass), a non-empty
        // price, then inputState 2 from a check with no edit since. Only when all three pass is
        // submitPriceChange called.
        if (DateUtils.parseToMillis(tvBeginTime.getText().toString(),
            "yyyy-MM-dd") > DateUtils.parseToMillis(tvEndTime.getText().toString(), "yyyy-MM-dd")) {
          ToastUtil.showError(getContext(), "\u6d3b\u52a8\u5f00\u59cb\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4\u6216\u8f93\u5165\u4ef7\u683c\u6709\u53d8\u52a8,\u8bf7\u91cd\u65b0\u70b9\u51fb\u786e\u5b9a\u4ef7\u683c\u6309\u94ae");
        } else if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
          ToastUtil.showError(getContext(), "\u8bf7\u5148\u786e\u5b9a\u8f93\u5165\u91d1\u989d");
        } else if (inputState == 2) {
          submitPriceChange();
        } else {
          ToastUtil.showError(getContext(), "\u8f93\u5165\u91d1\u989d\u540e\u6ca1\u70b9\u786e\u5b9a,\u8bf7\u70b9\u51fb\u786e\u5b9a\u6309\u94ae");
        }
        break;
      case R.id.tv_sure:
        // Confirm checks only the date order here; requestPriceDiff itself rejects an empty price.
        if (DateUtils.parseToMillis(tvBeginTime.getText().toString(),
            "yyyy-MM-dd") > DateUtils.parseToMillis(tvEndTime.getText().toString(), "yyyy-MM-dd")) {
          ToastUtil.showError(getContext(), "\u6d3b\u52a8\u5f00\u59cb\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u6d3b\u52a8\u65f6\u95f4");
        } else {
          requestPriceDiff();
        }
        break;
    }
  }

  public final void showTipPopup() {
    // Inflated without a parent and sized to wrap its content; outside touches are enabled on the
    // popup.
    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_attach_popup, null);
    tipPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    tipPopup.setOutsideTouchable(true);
    tipPopup.setOutsideTouchable(true);
  }

  /**
   * Asks the server for the price difference and the marketing fee of the entered price.
   */
  public final void requestPriceDiff() {
    if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
      ToastUtil.showError(getContext(), "\u8bf7\u8f93\u5165\u6539\u4ef7\u91d1\u989d!");
      return;
    }
    // Both dates are converted to millisecond values using the same yyyy-MM-dd pattern as the
    // submit request, then parsed to Long.
    String startTime = DateUtils.parseToMillisString(tvBeginTime.getText().toString(), "yyyy-MM-dd");
    String endTime = DateUtils.parseToMillisString(tvEndTime.getText().toString(), "yyyy-MM-dd");
    diffRequest.setSkuId(goodsList.get(position).getSkuId());
    // Falls back to 0 when the preference is missing; the cast requires the stored value to be an
    // Integer.
    diffRequest.setShopId((Integer) shopPrefs.get("QMShopId", 0));
    diffRequest.setStartTime(Long.valueOf(startTime));
    diffRequest.setEndTime(Long.valueOf(endTime));
    // Because of priceFilter the text has at most two decimals, for example "12.5" or "0.99".
    diffRequest.setPromotionPrice(new BigDecimal(etStorePriceChange.getText().toString()));
    RequestExecutor.execute(getActivity(),
        RequestBuilder.create(ShopApiService.class, "http://api.example/promotion/")
            .getPromotionDiff(diffRequest),
        new ResponseCallback<PromotionDiffResEntity>() {
          @Override public void onSuccess(PromotionDiffResEntity promotionDiffResEntity) {
            // A failed response only shows the server message and leaves inputState and the labels
            // unchanged.
            if (promotionDiffResEntity.isSuccess()) {
              // The check is marked done only when the server returns a price breakdown, not diff
              // tips.
              if (promotionDiffResEntity.getBody().getDiffTips() != null) {
                tvChangeTip.setText(promotionDiffResEntity.getBody().getDiffTips());
                tvMarketingFunds.setVisibility(View.GONE);
                ivTips.setVisibility(View.GONE);
                // With diff tips there is no fee to show; marketingFee is cleared to null.
                marketingFee = null;
                tvPromotionLocked.setText("\u00a5--");
              } else {
                tvMarketingFunds.setVisibility(View.VISIBLE);
                ivTips.setVisibility(View.VISIBLE);
                BigDecimal diffPrice = promotionDiffResEntity.getBody().getDiffPrice();
                // Positive values get an explicit plus sign; negative ones already carry a minus
                // from BigDecimal.toString. Example: 3.50 is shown with +3.50, -2 with -2, and 0
                // without a sign.
                if (diffPrice.compareTo(BigDecimal.ZERO) > 0) {
                  tvChangeTip.setText("\u8c03\u4ef7\u5e45\u5ea6+" + diffPrice);
                } else {
                  tvChangeTip.setText("\u8c03\u4ef7\u5e45\u5ea6" + diffPrice);
                }
                BigDecimal proPrice = promotionDiffResEntity.getBody().getProPrice();
                // Same sign rule as the price difference: a proPrice of 1.20 is shown with +1.20.
                if (proPrice.compareTo(BigDecimal.ZERO) > 0) {
                  tvMarketingFunds.setText("\u8425\u9500\u7ecf\u8d39" + "+" + proPrice);
                } else {
                  tvMarketingFunds.setText("\u8425\u9500\u7ecf\u8d39" + proPrice);
                }
                marketingFee = promotionDiffResEntity.getBody().getUseProPrice();
                // This is the only place inputState becomes 2, which unlocks submitting.
                inputState = 2;
                // only a negative fee is shown as a locked amount
                if (marketingFee.compareTo(BigDecimal.ZERO) >= 0) {
                  tvPromotionLocked.setText("\u00a5" + "0");
                } else {
                  tvPromotionLocked.setText("\u00a5"
                      +
                      promotionDiffResEntity.getBody()
                          .getUseProPrice()
                          .abs());
                }
              }
            } else {
              ToastUtil.showError(getContext(), promotionDiffResEntity.getMessage());
            }
          }

          @Override public void onError(String error) {
            ToastUtil.showError(getContext(), error);
          }
        });
  }

  /**
   * Submits the confirmed price change for the selected goods.
   */
  public final void submitPriceChange() {
    if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
      ToastUtil.showError(getContext(), "\u8bf7\u8f93\u5165\u6539\u4ef7\u91d1\u989d!");
      return;
    }
    // Converted with the same pattern as in requestPriceDiff, so the same date text yields the
    // same millisecond value in both requests.
    long startTime = DateUtils.parseToMillis(tvBeginTime.getText().toString(), "yyyy-MM-dd");
    long endTime = DateUtils.parseToMillis(tvEndTime.getText().toString(), "yyyy-MM-dd");
    createRequest.setSkuId(goodsList.get(position).getSkuId());
    createRequest.setPlanStartActivityTime(startTime);
    createRequest.setPlanEndActivityTime(endTime);
    createRequest.setRulePrice(new BigDecimal(etStorePriceChange.getText().toString()));
    // The fee from the last successful check.
    createRequest.setPlanMarketingFee(marketingFee);
    RequestExecutor.execute(getActivity(),
        RequestBuilder.create(ShopApiService.class, "https://api.example/promotion/")
            .createShop(createRequest),
        new ResponseCallback<ShopCreateResEntity>() {
          @Override public void onSuccess(ShopCreateResEntity shopCreateResEntity) {
            if (shopCreateResEntity.isSuccess()) {
              if (PriceChangingGoodsDialog.this.listener != null) {
                // The listener gets the captured start time, the item position, the price text
                // read at response time and the server's unit format. This must happen before the
                // field is cleared on the next line.
                listener.onPriceChanged(startTime, position, etStorePriceChange.getText().toString(),
                    shopCreateResEntity.getBody().getUnitFormat());
              }
              // Clearing the field fires the TextWatcher, which resets inputState to 1 and greys
              // tvSure.
              etStorePriceChange.setText("");
              dismiss();
              ToastUtil.showSuccess(getContext(), "\u6539\u4ef7\u6210\u529f");
            } else {
              // The failure path also clears the price, which resets inputState to 1, so the user
              // must check again before retrying.
              etStorePriceChange.setText("");
              ToastUtil.showError(getContext(), shopCreateResEntity.getMessage());
            }
          }

          @Override public void onError(String error) {
            ToastUtil.showError(getContext(), error);
          }
        });
  }

  /**
   * Implemented by the caller to learn of a completed change; time is the start date in
   * milliseconds, parsed from the yyyy-MM-dd text.
   */
  public interface PriceChangeListener {
    void onPriceChanged(long time, int position, String finalPrice, String unitFormat);
  }
}
