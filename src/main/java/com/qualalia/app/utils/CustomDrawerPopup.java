/*
 * Shows a drawer popup of filter options and publishes the chosen filters over EventBus. In
 * onCreate it binds the views, builds two tag lists (sell types and second-level categories) that
 * two network requests fill, and wires the option views, several of which uncheck a partner option
 * when checked. Tag clicks update selected id lists held in this class, while the option views
 * keep their state in their own checked flags. Confirm copies the lists and flags into a
 * FlowLayoutEntity, posted normally, and an AllFlowLayoutEntity, posted sticky, then dismisses.
 * Reset clears everything and, once a confirm has run, posts the same two objects again with the
 * cleared values.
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
import com.qualalia.app.entity.commodity.AllFlowLayoutEntity;
import com.qualalia.app.entity.commodity.FlowLayoutEntity;
import com.qualalia.app.entity.commodity.SellTypeListResEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.StringListAdapter;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

/**
 * 筛选条件的抽屉弹窗
 */
public class CustomDrawerPopup extends DrawerPopupView {

    /**
     * Backing list of marketingAdapter; the adapter is built over this same list, so loading
     * clears and refills it in place instead of replacing it.
     */
    public List<SellTypeListResEntity.BodyBean> marketingBeans;
    /**
     * Values of the sell-type tags the user has selected; tag clicks add and remove entries, and
     * confirm and reset copy it into the entities.
     */
    public List<Integer> marketingTypeIds;
    public TagAdapter marketingAdapter;

    public List<String> tabTitles;
    /**
     * Backing list of secondCategoryAdapter, refilled in place by getSecond for the same reason as
     * marketingBeans.
     */
    public List<InventoryGoodsClassResEntity.BodyBean> secondCategoryBeans;
    /**
     * Ids of the selected category tags, kept in step with clicks on rvSecondCategory.
     */
    public List<Integer> secondCategoryIds;
    public TagAdapter secondCategoryAdapter;
    /**
     * Static and shared by every instance; the constructor, getActivity and every resource lookup
     * below read it, so it must hold a live Activity while the popup is used.
     */
    public static Activity activity;
    @BindView(R.id.rv_marketing)
    public TagFlowLayout rvMarketing;
    @BindView(R.id.tv_marketing_type)
    public TextView tvMarketingType;
    @BindView(R.id.rv_second_category)
    public TagFlowLayout rvSecondCategory;
    @BindView(R.id.tv_second_category)
    public TextView tvSecondCategory;
    @BindView(R.id.tv_promotionStatus)
    public TextView tvPromotionStatus;
    @BindView(R.id.ctv_promotionPrice)
    public CheckedTextView ctvPromotionPrice;
    @BindView(R.id.ctv_nothingPromotionPrice)
    public CheckedTextView ctvNothingPromotionPrice;
    @BindView(R.id.ctv_membersPrice)
    public CheckedTextView ctvMembersPrice;
    @BindView(R.id.tv_updownframeStatus)
    public TextView tvUpdownframeStatus;
    @BindView(R.id.ctv_cashRegisterUp)
    public CheckedTextView ctvCashRegisterUp;
    @BindView(R.id.ctv_cashRegisterOff)
    public CheckedTextView ctvCashRegisterOff;
    @BindView(R.id.ctv_takeOutGrounding)
    public CheckedTextView ctvTakeOutGrounding;
    @BindView(R.id.ctv_takeAway)
    public CheckedTextView ctvTakeAway;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_reset)
    public TextView tvReset;

    /**
     * Passes the static activity as the super argument, so it must be assigned before construction.
     */
    protected CustomDrawerPopup() {
        super(activity);
    }

    /**
     * Builds a new AllFlowLayoutEntity with the same fields as getflow. Both id lists are copied
     * into new ArrayLists, so later tag clicks, which change marketingTypeIds and
     * secondCategoryIds in place, cannot alter an entity that has already been posted.
     */
    private void getAllflow(){
        allFlowEntity = new AllFlowLayoutEntity();
        allFlowEntity.setMarketingTypeList(new ArrayList<>(marketingTypeIds));
        allFlowEntity.setPromotionPrice(ctvPromotionPrice.isChecked());
        allFlowEntity.setNothingPromotionPrice(ctvNothingPromotionPrice.isChecked());
        allFlowEntity.setMembersPrice(ctvMembersPrice.isChecked());
        allFlowEntity.setCashRegisterUp(ctvCashRegisterUp.isChecked());
        allFlowEntity.setCashRegisterOff(ctvCashRegisterOff.isChecked());
        allFlowEntity.setTakeOutGrounding(ctvTakeOutGrounding.isChecked());
        allFlowEntity.setTakeAway(ctvTakeAway.isChecked());
        allFlowEntity.setSecondCategoryCList(new ArrayList<>(secondCategoryIds));
        allFlowEntity.setClass1Id(class1Id);

    }

    /**
     * Stays null until the first confirm; the reset branch checks it to decide whether there is
     * anything to republish.
     */
    public FlowLayoutEntity flowEntity;
    public AllFlowLayoutEntity allFlowEntity;

    /**
     * ButterKnife routes clicks on both buttons here once bind has run in onCreate.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //确认
            case R. id.tv_confirm:
                // Both snapshots are taken before anything is posted, so subscribers to either
                // event see the same selection.
                getflow();
                getAllflow();
                // FlowLayoutEntity reaches only subscribers registered now. AllFlowLayoutEntity is
                // posted sticky, so EventBus keeps the latest one and delivers it to subscribers
                // that register later, and each newer sticky post of that type replaces it.
                EventBus.getDefault().post(flowEntity);
                EventBus.getDefault().postSticky(allFlowEntity);
                dismiss();
                break;
                //重置
            case R.id.tv_reset:
                // Reset publishes only when confirm has run at least once on this instance.
                // Confirm is the only place that creates flowEntity and allFlowEntity together, so
                // getReset can write to both. Before any confirm, reset just calls dismiss() and
                // publishes nothing.
                if (flowEntity != null) {
                    // getReset changes the objects built by the last confirm instead of creating
                    // new ones, so the same instances are posted again with cleared values.
                    getReset();
                    EventBus.getDefault().post(flowEntity); //Event对象
                    EventBus.getDefault().postSticky(allFlowEntity); //Event对象
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come first, because initViews, loadData and setCheckListeners all
        // dereference @BindView fields that stay null until bind runs.
        ButterKnife.bind(this);
        // initViews must run before loadData: the request callbacks fill the bean lists and attach
        // the adapters, and all of these are created there.
        initViews();
        loadData();
        setCheckListeners();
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
     * Starts both requests on their own; each fills only its own tag list, so a failure in one
     * leaves the other list usable. Calling it again clears and refills both lists and reads
     * class1Id afresh.
     */
    public final void loadData() {
        getMarketing();
        getSecond();
    }
    /**
     * Read by getSecond when loadData runs and copied into each published entity, so it must be
     * set before onCreate for the category request to use it.
     */
    public Integer class1Id;

    /**
     * Returns every filter to its empty state and writes that state into the entities from the
     * last confirm; the caller makes sure both exist. Each option is unchecked and given the
     * unchecked drawable and grey text, as its click listener does on uncheck. allFlowEntity keeps
     * the class1Id it received at confirm, while flowEntity gets the current value.
     */
    private void getReset()
    {
        marketingTypeIds.clear();
        secondCategoryIds.clear();
        // Clearing the id lists does not touch the tag layouts, so both adapters are told that
        // their data changed and the layouts rebuild their tag views.
        marketingAdapter.notifyDataChanged();
        secondCategoryAdapter.notifyDataChanged();
        // Fresh copies, as in getflow, so the entity never shares the working lists.
        flowEntity.setMarketingTypeList(new ArrayList<>(marketingTypeIds));
        flowEntity.setSecondCategoryCList(new ArrayList<>(secondCategoryIds));
                    ctvPromotionPrice.setChecked(false);
                    ctvPromotionPrice.setBackground(activity.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotionPrice.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                    ctvNothingPromotionPrice.setChecked(false);
                    ctvNothingPromotionPrice.setBackground(activity.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvNothingPromotionPrice.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                    ctvMembersPrice.setChecked(false);
                    ctvMembersPrice.setBackground(activity.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                    ctvCashRegisterUp.setChecked(false);
                    ctvCashRegisterUp.setBackground(activity.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterUp.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                    ctvCashRegisterOff.setChecked(false);
                    ctvCashRegisterOff.setBackground(activity.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOff.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                    ctvTakeOutGrounding.setChecked(false);
                    ctvTakeOutGrounding.setBackground(activity.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutGrounding.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                    ctvTakeAway.setChecked(false);
                    ctvTakeAway.setBackground(activity.getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeAway.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                    // Read back from the views just unchecked, so every flag written here is
                    // false.
                    flowEntity.setPromotionPrice(ctvPromotionPrice.isChecked());
                    flowEntity.setNothingPromotionPrice(ctvNothingPromotionPrice.isChecked());
                    flowEntity.setMembersPrice(ctvMembersPrice.isChecked());
                    flowEntity.setCashRegisterUp(ctvCashRegisterUp.isChecked());
                    flowEntity.setCashRegisterOff(ctvCashRegisterOff.isChecked());
                    flowEntity.setTakeOutGrounding(ctvTakeOutGrounding.isChecked());
                    flowEntity.setTakeAway(ctvTakeAway.isChecked());
                    flowEntity.setClass1Id(class1Id);
                    allFlowEntity.setMarketingTypeList(new ArrayList<>(marketingTypeIds));
                    allFlowEntity.setPromotionPrice(ctvPromotionPrice.isChecked());
                    allFlowEntity.setNothingPromotionPrice(ctvNothingPromotionPrice.isChecked());
                    allFlowEntity.setMembersPrice(ctvMembersPrice.isChecked());
                    allFlowEntity.setCashRegisterUp(ctvCashRegisterUp.isChecked());
                    allFlowEntity.setCashRegisterOff(ctvCashRegisterOff.isChecked());
                    allFlowEntity.setTakeOutGrounding(ctvTakeOutGrounding.isChecked());
                    allFlowEntity.setTakeAway(ctvTakeAway.isChecked());
                    allFlowEntity.setSecondCategoryCList(new ArrayList<>(secondCategoryIds));
        flowEntity.setClass1Id(class1Id);
    }

    /**
     * Makes a new FlowLayoutEntity on each confirm. This is the only place that sets flowEntity,
     * so it is also what lets a later reset publish.
     */
    private void getflow()
    {
        flowEntity = new FlowLayoutEntity();
        flowEntity.setMarketingTypeList(new ArrayList<>(marketingTypeIds));
        flowEntity.setPromotionPrice(ctvPromotionPrice.isChecked());
        flowEntity.setNothingPromotionPrice(ctvNothingPromotionPrice.isChecked());
        flowEntity.setMembersPrice(ctvMembersPrice.isChecked());
        flowEntity.setCashRegisterUp(ctvCashRegisterUp.isChecked());
        flowEntity.setCashRegisterOff(ctvCashRegisterOff.isChecked());
        flowEntity.setTakeOutGrounding(ctvTakeOutGrounding.isChecked());
        flowEntity.setTakeAway(ctvTakeAway.isChecked());
        flowEntity.setSecondCategoryCList(new ArrayList<>(secondCategoryIds));
        flowEntity.setClass1Id(class1Id);
    }

    /**
     * Static accessor used by the anonymous adapters, listeners and callbacks; it returns whatever
     * was last assigned to activity, which may be null.
     */
    public static Activity getActivity(){
        return activity;
    }
    /**
     * Creates the working lists, the two tag adapters and the tag click listeners. Neither adapter
     * is attached here; each is set on its layout only after its request succeeds.
     */
    public final void initViews() {

        marketingBeans = new ArrayList<>();
        marketingTypeIds = new ArrayList<>();
        new ArrayList<>();
        new StringListAdapter(activity, tabTitles);
        new ArrayList<>();
        secondCategoryBeans = new ArrayList<>();
        secondCategoryIds = new ArrayList<>();
        //销售类型
        marketingAdapter = new TagAdapter<SellTypeListResEntity.BodyBean>(marketingBeans) {
            @Override
            public View getView(FlowLayout flowLayout, int position, SellTypeListResEntity.BodyBean bean) {
                // Each tag is a tv_item TextView inflated with the flow layout as parent but not
                // attached to it, because the layout adds the returned view itself; a sell-type
                // tag shows its label.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv_item, flowLayout, false);
                tv.setText(bean.getLabel());
                return tv;
            }

            @Override
            public boolean setSelected(int position, SellTypeListResEntity.BodyBean item) {
                // Defers to the base TagAdapter, which marks no item as pre-selected, so every tag
                // starts unselected when the adapter is attached.
                return super.setSelected(position, item);
            }
        };
        rvMarketing.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
                // The tag position is the index in marketingBeans, so the bean at position is the
                // one clicked. A value is appended only when the list does not already contain it,
                // so clicks never add duplicates; this list is kept apart from the layout's own
                // selection state.
                if (marketingTypeIds.contains(marketingBeans.get(position).getValue())) {
                    marketingTypeIds.remove(marketingBeans.get(position).getValue());
                }
                else {
                    marketingTypeIds.add(marketingBeans.get(position).getValue());
                }
                return true;
            }
        });
        //类目名称
        secondCategoryAdapter = new TagAdapter<InventoryGoodsClassResEntity.BodyBean>(secondCategoryBeans) {
            @Override
            public View getView(FlowLayout flowLayout, int position, InventoryGoodsClassResEntity.BodyBean bean) {
                // Same inflation as the sell-type tags, but a category tag shows its name.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv_item, flowLayout, false);
                tv.setText(bean.getName());
                return tv;
            }
        };
        rvSecondCategory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
                // Same toggle as the sell-type tags, keyed by the category bean's id instead of a
                // value.
                if(secondCategoryIds.contains(secondCategoryBeans.get(position).getId())) {
                    secondCategoryIds.remove(secondCategoryBeans.get(position).getId());
                }else {
                    secondCategoryIds.add(secondCategoryBeans.get(position).getId());
                }
                return true;
            }
        });
    }

    /**
     * CheckedTextView does not toggle itself on click, so each listener flips the flag by hand and
     * restyles the view: checked gets flow_layout_checked with orange text, unchecked gets
     * flow_layout_unchecked with grey text. Checking an option can also clear a partner option,
     * while unchecking never changes any other view.
     */
    public final void setCheckListeners() {
        ctvPromotionPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both promotion options may be checked at once, because checking this one clears
                // only members price. For example, checking promotion and then the other promotion
                // option leaves both true and members price false.
                if(ctvPromotionPrice.isChecked()) {
                    ctvPromotionPrice.setChecked(false);
                    ctvPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }else {
                    ctvPromotionPrice.setChecked(true);
                    ctvMembersPrice.setChecked(false);
                    ctvPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // Checking this option also unchecks and greys members price.
        ctvNothingPromotionPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvNothingPromotionPrice.isChecked()) {
                    ctvNothingPromotionPrice.setChecked(false);
                    ctvNothingPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvNothingPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }else {
                    ctvNothingPromotionPrice.setChecked(true);
                    ctvMembersPrice.setChecked(false);
                    ctvNothingPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvNothingPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // Checking members price unchecks the two promotion options and restyles them as grey.
        ctvMembersPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvMembersPrice.isChecked()) {
                    ctvMembersPrice.setChecked(false);
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }else {
                    // Example: with both promotion options checked, one click here leaves only
                    // members price checked, and both promotion views turn grey.
                    ctvMembersPrice.setChecked(true);
                    ctvPromotionPrice.setChecked(false);
                    ctvNothingPromotionPrice.setChecked(false);
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvNothingPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvNothingPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                    ctvPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // The cash register up and off options form an exclusive pair, because checking one clears
        // the other; at most one is true, and both can be false.
        ctvCashRegisterUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvCashRegisterUp.isChecked()) {
                    ctvCashRegisterUp.setChecked(false);
                    ctvCashRegisterUp.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterUp.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }else {
                    ctvCashRegisterUp.setChecked(true);
                    ctvCashRegisterOff.setChecked(false);
                    ctvCashRegisterUp.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvCashRegisterUp.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvCashRegisterOff.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOff.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });
        ctvCashRegisterOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvCashRegisterOff.isChecked()) {
                    ctvCashRegisterOff.setChecked(false);
                    ctvCashRegisterOff.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOff.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }else {
                    ctvCashRegisterOff.setChecked(true);
                    ctvCashRegisterUp.setChecked(false);
                    ctvCashRegisterOff.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvCashRegisterOff.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvCashRegisterUp.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterUp.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });
        // The takeout grounding and takeaway options form the same kind of exclusive pair as the
        // two cash register options.
        ctvTakeOutGrounding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvTakeOutGrounding.isChecked()) {
                    ctvTakeOutGrounding.setChecked(false);
                    ctvTakeOutGrounding.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutGrounding.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }else {
                    ctvTakeOutGrounding.setChecked(true);
                    ctvTakeAway.setChecked(false);
                    ctvTakeOutGrounding.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvTakeOutGrounding.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvTakeAway.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeAway.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });
        ctvTakeAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ctvTakeAway.isChecked()) {
                    ctvTakeAway.setChecked(false);
                    ctvTakeAway.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeAway.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }else {
                    ctvTakeAway.setChecked(true);
                    ctvTakeOutGrounding.setChecked(false);
                    ctvTakeAway.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvTakeAway.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvTakeOutGrounding.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutGrounding.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });
    }

    // 销售类型
    private void getMarketing() {
        // Builds the service with a base address passed in here, while getSecond uses the
        // builder's single-argument form.
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://napi.shop.example/shopSys/");
        RequestExecutor.execute(getActivity(), shopApiService.getSellTypeList(), new ResponseCallback<SellTypeListResEntity>() {



            @Override
            public void onSuccess(SellTypeListResEntity entity) {
                // A response that arrives but does not report success changes nothing and shows no
                // message, unlike getSecond.
                if (entity.isSuccess()) {
                    // Refilled in place because marketingAdapter holds this list; setAdapter comes
                    // after the refill so the layout draws the loaded tags.
                    marketingBeans.clear();
                    marketingBeans.addAll(entity.getBody());
                    rvMarketing.setAdapter(marketingAdapter);

                }
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(CustomDrawerPopup.getActivity(), reason);
            }
        });
    }
    // 二级目录
    private void getSecond() {
        // Passes 2 and class1Id as they stand when this runs; a later change to class1Id has no
        // effect until loadData runs again.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getGoodsClassByPid(2,class1Id), new ResponseCallback<InventoryGoodsClassResEntity>() {
            @Override
            public void onSuccess(InventoryGoodsClassResEntity entity) {
                if (entity.isSuccess()) {
                    secondCategoryBeans.clear();
                    secondCategoryBeans.addAll(entity.getBody());
                    rvSecondCategory.setAdapter(secondCategoryAdapter);

                } else {

                    // A response that reports no success shows the message returned with it, while
                    // a failed request shows the failure reason.
                    ToastUtil.show(CustomDrawerPopup.getActivity(), entity.getMessage());
                }
            }
            @Override
            public void onFailure(String reason) {
                ToastUtil.show(CustomDrawerPopup.getActivity(), reason);

            }
        });
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout as the drawer content; it must contain every view id bound
        // above, because the bindings are required and bind fails otherwise.
        return R.layout.custom_drawer_popup;
    }
}
