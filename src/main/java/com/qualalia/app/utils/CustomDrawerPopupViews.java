/*
 * A right-side drawer filter panel for goods. On creation it binds its views and builds two
 * multi-select tag lists, then fetches marketing types and second-level categories from the shop
 * service to fill them. It also wires seven toggle chips for price, cash-register and take-out
 * states. Selections live in marketingTypeIds, secondCategoryIds and the chips' checked flags
 * until Confirm copies them into one FlowLayoutEntity and posts it on the default EventBus; Reset
 * clears them and posts the emptied entity. The static context and class1Id must both be set
 * before the popup is created, because the constructor and the category request read them.
 */
package com.qualalia.app.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.DrawerPopupView;
import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.commodity.FlowLayoutEntity;
import com.qualalia.app.entity.commodity.SellTypeListResEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import unnamed.SelectedLabelAdapter;

/**
 * Description: 自定义弹窗-筛选
 */
public class CustomDrawerPopupViews extends DrawerPopupView {

    /**
     * Shared by every instance. It is passed to the superclass constructor and used to inflate tag
     * views, load drawables and colors, and show toasts, so it has to point at a live Activity
     * before construction.
     */
    public static Activity context;
    @BindView(R.id.ctv_promotion_price)
    public CheckedTextView ctvPromotionPrice;
    @BindView(R.id.ctv_Nothing_promotion_price)
    public CheckedTextView ctvNothingPromotionPrice;
    @BindView(R.id.ctv_members_price)
    public CheckedTextView ctvMembersPrice;
    @BindView(R.id.ctv_cash_register_up)
    public CheckedTextView ctvCashRegisterUp;
    @BindView(R.id.ctv_cash_register_off)
    public CheckedTextView ctvCashRegisterOff;
    @BindView(R.id.ctv_take_out_grounding)
    public CheckedTextView ctvTakeOutGrounding;
    @BindView(R.id.ctv_take_away)
    public CheckedTextView ctvTakeAway;
    /**
     * Tag layout for marketing types; it receives marketingAdapter only after the marketing
     * request succeeds.
     */
    @BindView(R.id.rv_marketing)
    public TagFlowLayout rvMarketing;


    /**
     * Marketing types from the server, shown as tags. The adapter is built over this same list, so
     * it is refilled in place with clear and addAll rather than replaced.
     */
    public List<SellTypeListResEntity.BodyBean> marketingList;
    /**
     * Values of the marketing tags currently selected. They are toggled on tag click and sent as
     * the marketing type list on Confirm.
     */
    public List<Integer> marketingTypeIds;
    /**
     * Labels kept in step with marketingTypeIds, since each tag click adds or removes the value
     * and the label together.
     */
    public List<String> marketingLabels;
    public List<String> selectedLabels;
    /**
     * One result object reused by every Confirm and Reset; each post sends this same instance with
     * its fields overwritten.
     */
    public FlowLayoutEntity flowLayoutEntity;

    public TagAdapter marketingAdapter;
    /**
     * Second-level categories loaded for class1Id, refilled in place like marketingList because
     * secondCategoryAdapter is built over it.
     */
    public List<InventoryGoodsClassResEntity.BodyBean> secondCategoryList;
    public TagAdapter secondCategoryAdapter;
    /**
     * Ids of the selected second-level category tags, toggled by id on tag click.
     */
    public List<Integer> secondCategoryIds;


    @BindView(R.id.tv_updownframe_status)
    public TextView tvUpdownframeStatus;
    @BindView(R.id.tv_promotion_status)
    public TextView tvPromotionStatus;
    @BindView(R.id.tv_marketing_type)
    public TextView tvMarketingType;
    @BindView(R.id.tv_second_category)
    public TextView tvSecondCategory;

    /**
     * Tag layout for second-level categories; it receives secondCategoryAdapter only after the
     * category request succeeds.
     */
    @BindView(R.id.rv_second_category)
    public TagFlowLayout rvSecondCategory;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    // 一级分类ID
    public Integer class1Id;




    /**
     * super(context) reads the static field, so callers assign CustomDrawerPopupViews.context
     * before constructing; whatever it holds at that moment is what the superclass gets.
     */
    protected CustomDrawerPopupViews() {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // Layout inflated as the drawer content. It must contain every id bound with @BindView,
        // since ButterKnife treats those bindings as required when onCreate binds them.
        return R.layout.custom_drawer_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding comes first because initViews and initClickListeners touch the bound fields.
        // initViews must also run before loadData, since the request callbacks fill the lists and
        // set the adapters it creates.
        ButterKnife.bind(this);
        initViews();
        loadData();
        initClickListeners();
    }

    @OnClick({ R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Reset clears every choice before dismiss() is called. Confirm copies the current
        // selections into flowLayoutEntity, posts it on the event bus, then calls dismiss().
        switch (view.getId()) {
            case R.id.tv_reset:
                getReset();
                dismiss();
                break;
            case R.id.tv_confirm:
                // Chip states are read at the moment Confirm is tapped, so the entity reflects
                // what is checked then, not what was checked at any earlier tap.
                flowLayoutEntity.setMarketingTypeList(marketingTypeIds);
                flowLayoutEntity.setPromotionPrice(ctvPromotionPrice.isChecked());
                flowLayoutEntity.setNothingPromotionPrice(ctvNothingPromotionPrice.isChecked());
                flowLayoutEntity.setMembersPrice(ctvMembersPrice.isChecked());
                flowLayoutEntity.setCashRegisterUp(ctvCashRegisterUp.isChecked());
                flowLayoutEntity.setCashRegisterOff(ctvCashRegisterOff.isChecked());
                flowLayoutEntity.setTakeOutGrounding(ctvTakeOutGrounding.isChecked());
                flowLayoutEntity.setTakeAway(ctvTakeAway.isChecked());
                flowLayoutEntity.setSecondCategoryCList(secondCategoryIds);
                // class1Id goes back unchanged alongside the selected second-level ids, which were
                // fetched for that same id.
                flowLayoutEntity.setClass1Id(class1Id);
                EventBus.getDefault().post(flowLayoutEntity);
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * 弹窗加载数据
     */
    public final void loadData() {
        // Both requests start one after the other without waiting on each other. Each callback
        // fills only its own list, so they may complete in either order.
        getMarketing();
        getSecond();
    }

    /**
     * 加载营销类型
     */
    private void getMarketing() {
        // Fetches the sell-type list. On a successful reply the list is refilled and the adapter
        // is set again so the tag layout redraws with the new items; when isSuccess is false
        // nothing changes and no message is shown.
        RequestExecutor.execute(context,
                RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/")
                        .getSellTypeList(),
                new ResponseCallback<SellTypeListResEntity>() {
                    @Override
                    public void onSuccess(SellTypeListResEntity entity) {

                        if (entity.isSuccess()) {
                            marketingList.clear();
                            marketingList.addAll(entity.getBody());
                            rvMarketing.setAdapter(marketingAdapter);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A request failure shows the callback's message as a toast, and the
                        // marketing tags stay as they were.
                        ToastUtil.show(context, message);
                    }
                });
    }

    /**
     * 加载二级分类
     */
    private void getSecond() {
        // Requests the categories under class1Id, passing the fixed first argument 2 with it.
        // class1Id is read when the request is built during onCreate, so changing it later does
        // not change what is loaded.
        RequestExecutor.execute(context,
                RequestBuilder.create(ShopApiService.class)
                        .getGoodsClassByPid(2, class1Id),
                new ResponseCallback<InventoryGoodsClassResEntity>() {
                    @Override
                    public void onSuccess(InventoryGoodsClassResEntity entity) {
                        if (entity.isSuccess()) {
                            secondCategoryList.clear();
                            secondCategoryList.addAll(entity.getBody());
                            rvSecondCategory.setAdapter(secondCategoryAdapter);
                        } else {
                            // Unlike getMarketing, a reply that is not a success shows the
                            // server's message here.
                            ToastUtil.show(context,entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(context, message);
                    }
                }
        );
    }

    /**
     * 数据初始化
     */
    public final void initViews(){
        // The lists are created before the adapters, because each TagAdapter is constructed over
        // its list and later reads entries from it by position.
        marketingList = new ArrayList<>();
        marketingTypeIds = new ArrayList<>();
        marketingLabels = new ArrayList<>();
        new ArrayList<>();
        new SelectedLabelAdapter(context,selectedLabels);
        new ArrayList<>();
        secondCategoryList = new ArrayList<>();
        secondCategoryIds = new ArrayList<>();
        flowLayoutEntity = new FlowLayoutEntity();

        /**
         * 营销类型多选适配器
         */
        marketingAdapter = new TagAdapter<SellTypeListResEntity.BodyBean>(marketingList){

            // Inflates one tv_item TextView per marketing entry and shows its label. attachToRoot
            // is false, so the tag layout itself adds the view.
            @Override
            public View getView(FlowLayout parent, int position, SellTypeListResEntity.BodyBean bean) {
                TextView tv= (TextView) LayoutInflater.from(context).inflate(R.layout.tv_item,
                        parent, false);
                tv.setText(bean.getLabel());
                return tv;
            }

            @Override
            public boolean isSelected(int position, SellTypeListResEntity.BodyBean bean) {
                return super.isSelected(position,bean);
            }
        };
        // A tap toggles membership. If the tapped entry's value is already selected, the value and
        // its label are removed; otherwise both are added. For example, tapping the tag at
        // position 0 twice adds its value and then removes it, leaving both lists as before.
        rvMarketing.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(marketingTypeIds.contains(marketingList.get(position).getValue())) {
                    marketingTypeIds.remove(marketingList.get(position).getValue());
                    marketingLabels.remove(marketingList.get(position).getLabel());
                } else {
                    marketingTypeIds.add(marketingList.get(position).getValue());
                    marketingLabels.add(marketingList.get(position).getLabel());
                }
                return true;
            }
        });

        /**
         * 二级分类多选适配器
         */
        secondCategoryAdapter = new TagAdapter<InventoryGoodsClassResEntity.BodyBean>(secondCategoryList){

            @Override
            public View getView(FlowLayout parent, int position, InventoryGoodsClassResEntity.BodyBean bean) {
                TextView tv= (TextView) LayoutInflater.from(context).inflate(R.layout.tv_item,
                        parent, false);
                // Category tags display the entry's name, whereas marketing tags display its
                // label.
                tv.setText(bean.getName());
                return tv;
            }
        };
        // Same toggle rule keyed by category id: the first tap on a category selects it and a
        // second tap deselects it.
        rvSecondCategory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(secondCategoryIds.contains(secondCategoryList.get(position).getId())) {
                    secondCategoryIds.remove(secondCategoryList.get(position).getId());
                } else {
                    secondCategoryIds.add(secondCategoryList.get(position).getId());
                }
                return true;
            }
        });

    }

    /**
     * 点击事件
     */
    public final void initClickListeners() {
        // CheckedTextView does not toggle on click by itself, so each chip handler flips the state
        // and repaints it: orange text on the checked drawable when on, grey text on the unchecked
        // drawable when off. Turning promotion price on also turns members price off, but it
        // leaves no-promotion price alone, so both promotion chips can be on at once.
        ctvPromotionPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvPromotionPrice.isChecked()) {
                    ctvPromotionPrice.setChecked(false);
                    ctvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotionPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
                } else {
                    ctvPromotionPrice.setChecked(true);
                    ctvMembersPrice.setChecked(false);
                    ctvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvPromotionPrice.setTextColor(context.getResources().getColor(R.color.orange_color));
                    ctvMembersPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // No-promotion price also excludes members price. For example, with members price checked,
        // a tap here turns no-promotion on and members off.
        ctvNothingPromotionPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvNothingPromotionPrice.isChecked()) {
                    ctvNothingPromotionPrice.setChecked(false);
                    ctvNothingPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvNothingPromotionPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
                } else {
                    ctvNothingPromotionPrice.setChecked(true);
                    ctvMembersPrice.setChecked(false);
                    ctvNothingPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvNothingPromotionPrice.setTextColor(context.getResources().getColor(R.color.orange_color));
                    ctvMembersPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // Members price excludes both promotion chips. Turning it on clears and greys promotion
        // and no-promotion price together, so while it is on it is the only price chip checked.
        ctvMembersPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvMembersPrice.isChecked()) {
                    ctvMembersPrice.setChecked(false);
                    ctvMembersPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
                } else {
                    ctvMembersPrice.setChecked(true);
                    ctvNothingPromotionPrice.setChecked(false);
                    ctvPromotionPrice.setChecked(false);
                    ctvMembersPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvMembersPrice.setTextColor(context.getResources().getColor(R.color.orange_color));
                    ctvNothingPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvNothingPromotionPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
                    ctvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotionPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // Cash register up and off form an exclusive pair: switching either one on turns the other
        // off, and both may be off at once.
        ctvCashRegisterUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvCashRegisterUp.isChecked()) {
                    ctvCashRegisterUp.setChecked(false);
                    ctvCashRegisterUp.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterUp.setTextColor(context.getResources().getColor(R.color.colorGrey));
                } else {
                    ctvCashRegisterUp.setChecked(true);
                    ctvCashRegisterOff.setChecked(false);
                    ctvCashRegisterUp.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvCashRegisterUp.setTextColor(context.getResources().getColor(R.color.orange_color));
                    ctvCashRegisterOff.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOff.setTextColor(context.getResources().getColor(R.color.colorGrey));
                }
            }
        });
        ctvCashRegisterOff.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvCashRegisterOff.isChecked()) {
                    ctvCashRegisterOff.setChecked(false);
                    ctvCashRegisterOff.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOff.setTextColor(context.getResources().getColor(R.color.colorGrey));
                } else {
                    ctvCashRegisterOff.setChecked(true);
                    ctvCashRegisterUp.setChecked(false);
                    ctvCashRegisterOff.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvCashRegisterOff.setTextColor(context.getResources().getColor(R.color.orange_color));
                    ctvCashRegisterUp.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterUp.setTextColor(context.getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // Take-out grounding and take-away form the third exclusive pair, with the same rule.
        ctvTakeOutGrounding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvTakeOutGrounding.isChecked()) {
                    ctvTakeOutGrounding.setChecked(false);
                    ctvTakeOutGrounding.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutGrounding.setTextColor(context.getResources().getColor(R.color.colorGrey));
                } else {
                    ctvTakeOutGrounding.setChecked(true);
                    ctvTakeAway.setChecked(false);
                    ctvTakeOutGrounding.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvTakeOutGrounding.setTextColor(context.getResources().getColor(R.color.orange_color));
                    ctvTakeAway.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeAway.setTextColor(context.getResources().getColor(R.color.colorGrey));
                }
            }
        });
        ctvTakeAway.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvTakeAway.isChecked()) {
                    ctvTakeAway.setChecked(false);
                    ctvTakeAway.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeAway.setTextColor(context.getResources().getColor(R.color.colorGrey));
                } else {
                    ctvTakeAway.setChecked(true);
                    ctvTakeOutGrounding.setChecked(false);
                    ctvTakeAway.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvTakeAway.setTextColor(context.getResources().getColor(R.color.orange_color));
                    ctvTakeOutGrounding.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutGrounding.setTextColor(context.getResources().getColor(R.color.colorGrey));
                }
            }
        });
    }


    /**
     * 重置
     */
    private void getReset(){
        // Both tag layouts are asked to rebuild from their adapters, then the id lists are
        // emptied, so the next Confirm sends no earlier id unless its tag is tapped again.
        marketingAdapter.notifyDataChanged();
        secondCategoryAdapter.notifyDataChanged();
        marketingTypeIds.clear();
        secondCategoryIds.clear();
        // Every chip is set off and repainted grey, so all seven chips read as unchecked for the
        // next Confirm.
        ctvPromotionPrice.setChecked(false);
        ctvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvPromotionPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
        ctvNothingPromotionPrice.setChecked(false);
        ctvNothingPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvNothingPromotionPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
        ctvMembersPrice.setChecked(false);
        ctvMembersPrice.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvMembersPrice.setTextColor(context.getResources().getColor(R.color.colorGrey));
        ctvCashRegisterUp.setChecked(false);
        ctvCashRegisterUp.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvCashRegisterUp.setTextColor(context.getResources().getColor(R.color.colorGrey));
        ctvCashRegisterOff.setChecked(false);
        ctvCashRegisterOff.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvCashRegisterOff.setTextColor(context.getResources().getColor(R.color.colorGrey));
        ctvTakeOutGrounding.setChecked(false);
        ctvTakeOutGrounding.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvTakeOutGrounding.setTextColor(context.getResources().getColor(R.color.colorGrey));
        ctvTakeAway.setChecked(false);
        ctvTakeAway.setBackground(context.getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvTakeAway.setTextColor(context.getResources().getColor(R.color.colorGrey));
        // The entity gets the emptied lists and false for all seven chips, then is posted, so
        // subscribers learn of the reset before the popup closes. class1Id is kept as it was.
        flowLayoutEntity.setMarketingTypeList(marketingTypeIds);
        flowLayoutEntity.setPromotionPrice(false);
        flowLayoutEntity.setNothingPromotionPrice(false);
        flowLayoutEntity.setMembersPrice(false);
        flowLayoutEntity.setCashRegisterUp(false);
        flowLayoutEntity.setCashRegisterOff(false);
        flowLayoutEntity.setTakeOutGrounding(false);
        flowLayoutEntity.setTakeAway(false);
        flowLayoutEntity.setSecondCategoryCList(secondCategoryIds);
        flowLayoutEntity.setClass1Id(class1Id);
        EventBus.getDefault().post(flowLayoutEntity);
    }


}
