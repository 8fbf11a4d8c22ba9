/*
 * Drawer popup for filtering goods: it lists marketing types and second-level categories as
 * tappable tags and offers seven checkable options in exclusive groups. onCreate binds the views,
 * builds the adapters and click handlers, then requests both tag lists. The tag handlers and check
 * handlers change the selection state in the fields. Confirm copies that state into two result
 * objects, posts one normally and one sticky on the EventBus, and dismisses. A ScreenEntity event
 * changes class1Id and reloads the categories.
 */
package com.qualalia.app.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.DrawerPopupView;
import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.commodity.AllFlowLayoutEntity;
import com.qualalia.app.entity.commodity.FlowLayoutEntity;
import com.qualalia.app.entity.commodity.ScreenEntity;
import com.qualalia.app.entity.commodity.SellTypeListResEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：自定义抽屉弹窗
 */
public class CustomDrawerPopupView extends DrawerPopupView {
    /**
     * First-level category id sent with the category request and copied into both result objects;
     * replaced whenever a ScreenEntity event arrives.
     */
    public Integer class1Id; //分类Id
    /**
     * Checking promotion price or no-promotion price unchecks members price, and checking members
     * price unchecks both of them, so the first two can be checked together; the register up/off
     * and takeaway/take-out pairs exclude each other.
     */
    public CheckedTextView ctvPromotionPrice;
    public CheckedTextView ctvNothingPromotionPrice;
    public CheckedTextView ctvMembersPrice;
    public CheckedTextView ctvCashRegisterUp;
    public CheckedTextView ctvCashRegisterOff;
    public CheckedTextView ctvTakeAway;
    public CheckedTextView ctvTakeOutGrounding;
    /**
     * initData and initCheckListeners call methods on these views, so they must already reference
     * the inflated layout when onCreate reaches those calls.
     */
    public TagFlowLayout rvSecondCategory;
    public TagFlowLayout rvMarketing;

    public TextView tvConfirm;
    public TextView tvReset;
    public TextView tvMarketingType;
    public TextView tvPromotionStatus;
    public TextView tvSecondCategory;
    public TextView tvUpdownframeStatus;

    /**
     * Each adapter keeps the list object it was built with, so the lists are refilled in place
     * with clear and addAll and never reassigned.
     */
    public TagAdapter marketingAdapter;
    public TagAdapter secondCategoryAdapter;
    /**
     * Backing list of marketingAdapter; a tag's position indexes into it in the tag click handler.
     */
    public List<SellTypeListResEntity.BodyBean> marketingList;
    /**
     * Selected marketing values, toggled by tag taps rather than read from the layout's own
     * selection, and copied into new lists before being placed in a result object.
     */
    public List<Integer> marketingTypeIds;

    /**
     * Backing list of secondCategoryAdapter; replaced on every successful category response.
     */
    public List<InventoryGoodsClassResEntity.BodyBean> secondCategoryList;
    /**
     * Selected category ids, cleared by getReset and whenever a new category list arrives.
     */
    public List<Integer> secondCategoryIds;


    /**
     * Both stay null until the first confirm; reset only rewrites and re-posts them when
     * flowEntity is already set.
     */
    public AllFlowLayoutEntity allFlowEntity;
    public FlowLayoutEntity flowEntity;

    /**
     * Static, so every instance shares it and each new popup overwrites it; getActivity, the
     * requests and tag inflation all use it.
     */
    public static Activity activity;

    /**
     * Stores the activity in the shared static field and the first-level category id used by the
     * first category request.
     */
    public CustomDrawerPopupView(@NonNull Activity context, Integer id) {
        super(context);
        new ArrayList<>();
        activity = context;
        class1Id = id;
    }


    /**
     * Order matters: initData uses the views and builds the adapters and lists that loadData's
     * callbacks fill, so loadData must come after it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Binds the tv_reset and tv_confirm click handling to onViewClicked.
        ButterKnife.bind(this);
        initData();
        loadData();
        initCheckListeners();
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
     * Sends two independent requests; their callbacks may arrive in either order, and each fills
     * only its own list.
     */
    public final void loadData() {
        getMarketing();
        getSecond();
    }

    /**
     * The lists must exist before the adapters below are built, because each adapter keeps the
     * list reference it is given.
     */
    public final void initData() {
        marketingList = new ArrayList<>();
        marketingTypeIds = new ArrayList<>();

        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        secondCategoryList = new ArrayList<>();
        secondCategoryIds = new ArrayList<>();

        // Guarded, so a second initData on the same instance does not register it twice. The
        // popup stays registered while dismissed, so it still follows category changes, and is
        // released when its activity is destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        EventBus.getDefault().unregister(CustomDrawerPopupView.this);
                    }
                }
            });
        }
        //营销类型
        marketingAdapter = new TagAdapter<SellTypeListResEntity.BodyBean>(marketingList) {

            @Override
            public View getView(FlowLayout parent, int position, SellTypeListResEntity.BodyBean bean) {
                // Inflates each tag with the shared static activity rather than the parent's
                // context.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv_item
                        , parent, false);
                tv.setText(bean.getLabel());
                return tv;
            }

        };
        rvMarketing.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Toggles the tapped tag's value: a value absent from the list is added, and a
                // second tap on the same tag removes it. Returning true reports the tap as
                // handled.
                if (marketingTypeIds.contains(marketingList.get(position).getValue())) {
                    marketingTypeIds.remove(marketingList.get(position).getValue());
                } else {
                    marketingTypeIds.add(marketingList.get(position).getValue());
                }
                return true;
            }
        });


        //二级分类
        secondCategoryAdapter = new TagAdapter<InventoryGoodsClassResEntity.BodyBean>(secondCategoryList) {

            @Override
            public View getView(FlowLayout parent, int position, InventoryGoodsClassResEntity.BodyBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv_item
                        , parent, false);
                tv.setText(bean.getName());
                return tv;
            }

        };

        rvSecondCategory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same toggle as the marketing tags, keyed by category id.
                if (secondCategoryIds.contains(secondCategoryList.get(position).getId())) {
                    secondCategoryIds.remove(secondCategoryList.get(position).getId());
                } else {
                    secondCategoryIds.add(secondCategoryList.get(position).getId());
                }
                return true;
            }
        });


    }

    /**
     * Each handler keeps the checked flag, background and text colour in step, because getflow and
     * getAllflow read only isChecked. For example, with members price checked, tapping promotion
     * price checks it, unchecks members price and greys it, and leaves no-promotion price as it
     * was.
     */
    public final void initCheckListeners() {
        ctvPromotionPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a checked option only unchecks it and leaves the other options
                // untouched.
                if (ctvPromotionPrice.isChecked()) {
                    ctvPromotionPrice.setChecked(false);
                    ctvPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                } else {
                    ctvPromotionPrice.setChecked(true);
                    // The partner is unchecked and repainted even when it was not checked.
                    ctvMembersPrice.setChecked(false);
                    ctvPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });

        ctvNothingPromotionPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ctvNothingPromotionPrice.isChecked()) {
                    ctvNothingPromotionPrice.setChecked(false);
                    ctvNothingPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvNothingPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                } else {
                    ctvNothingPromotionPrice.setChecked(true);
                    ctvMembersPrice.setChecked(false);
                    ctvNothingPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvNothingPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });

        ctvMembersPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking members price leaves the two promotion options as they are.
                if (ctvMembersPrice.isChecked()) {
                    ctvMembersPrice.setChecked(false);
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                } else {
                    // Checking members price clears both promotion options, the only place where
                    // one option clears two others.
                    ctvMembersPrice.setChecked(true);
                    ctvNothingPromotionPrice.setChecked(false);
                    ctvPromotionPrice.setChecked(false);
                    ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvNothingPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvNothingPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                    ctvPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });

        // Register up and register off form a two-way exclusive pair: checking either unchecks the
        // other.
        ctvCashRegisterUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ctvCashRegisterUp.isChecked()) {
                    ctvCashRegisterUp.setChecked(false);
                    ctvCashRegisterUp.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterUp.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                } else {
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
            public void onClick(View v) {
                if (ctvCashRegisterOff.isChecked()) {
                    ctvCashRegisterOff.setChecked(false);
                    ctvCashRegisterOff.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOff.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                } else {
                    ctvCashRegisterOff.setChecked(true);
                    ctvCashRegisterUp.setChecked(false);
                    ctvCashRegisterOff.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvCashRegisterOff.setTextColor(getActivity().getResources().getColor(R.color.orange_color));
                    ctvCashRegisterUp.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterUp.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                }
            }
        });

        // Take-out grounding and takeaway form the third exclusive pair, with the same toggle
        // rule.
        ctvTakeOutGrounding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ctvTakeOutGrounding.isChecked()) {
                    ctvTakeOutGrounding.setChecked(false);
                    ctvTakeOutGrounding.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutGrounding.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                } else {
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
            public void onClick(View v) {
                if (ctvTakeAway.isChecked()) {
                    ctvTakeAway.setChecked(false);
                    ctvTakeAway.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeAway.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
                } else {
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


    /**
     * Layout inflated by the popup base class for the drawer content.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.custom_drawer_popup;
    }

    /**
     * Fetches the marketing types from a fixed base URL. On success the list is refilled and the
     * adapter set again so the tags are rebuilt; a response that is not a success shows nothing,
     * and marketingTypeIds is not cleared here.
     */
    private void getMarketing() {

        RequestExecutor.execute(activity, RequestBuilder.createWithBaseUrl(ShopApiService.class, "http://api.shop.example/shopSys/").getSellTypeList(),
                new ResponseCallback<SellTypeListResEntity>() {
                    @Override
                    public void onSuccess(SellTypeListResEntity allMarketingListResEntity) {
                        if (allMarketingListResEntity.isSuccess()) {
                            marketingList.clear();
                            marketingList.addAll(allMarketingListResEntity.getBody());
                            rvMarketing.setAdapter(marketingAdapter);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(getActivity(), errMsg);
                    }
                });

    }

    /**
     * 二级分类
     */
    private void getSecond() {
        // Fetches the categories under class1Id, passing the literal 2 as the first argument.
        // Called once from loadData and again from each ScreenEntity event.
        RequestExecutor.execute(activity, RequestBuilder.create(ShopApiService.class).getGoodsClassByPid(
                2, class1Id),
                new ResponseCallback<InventoryGoodsClassResEntity>() {
                    @Override
                    public void onSuccess(InventoryGoodsClassResEntity inventoryGoodsClassResEntity) {
                        if (inventoryGoodsClassResEntity.isSuccess()) {

                            // The tags are replaced wholesale. The selected ids in
                            // secondCategoryIds are cleared too, so ids picked under an
                            // earlier category do not stay selected.
                            secondCategoryIds.clear();
                            secondCategoryList.clear();
                            secondCategoryList.addAll(inventoryGoodsClassResEntity.getBody());
                            // Setting the adapter again rebuilds the tags from the refilled list.
                            rvSecondCategory.setAdapter(secondCategoryAdapter);

                        } else {
                            // A response that is not a success shows its message and leaves the
                            // current tags and selections as they were.
                            ToastUtil.show(getActivity(), inventoryGoodsClassResEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(getActivity(), errMsg);

                    }
                });
    }

    /**
     * Returns the activity stored by the latest constructor call, which may belong to a newer
     * popup than this one.
     */
    public static Activity getActivity() {
        return activity;
    }


    /**
     * Runs on the main thread, so the view updates in getSecond's callback come after this handler
     * has changed class1Id. The result objects keep their old class1Id until the next confirm or
     * reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomDrawer(ScreenEntity entity) {
        class1Id = entity.getClass1Id();
        getSecond();
    }


    @OnClick({R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Reset with no earlier confirm only dismisses, posts nothing and leaves the current
        // selections in place.
        switch (view.getId()) {
            case R.id.tv_reset:
                if (flowEntity != null) {
                    // Clears the selections and writes the cleared state into the existing result
                    // objects before they are posted again.
                    getReset();
                    EventBus.getDefault().post(flowEntity);
                    // The sticky post is kept by the bus and delivered to subscribers that
                    // register later; the plain post reaches only current subscribers.
                    EventBus.getDefault().postSticky(allFlowEntity);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                // Both result objects are built from the same state before either is posted, so
                // they agree.
                getflow();
                getAllflow();
                EventBus.getDefault().post(flowEntity);
                EventBus.getDefault().postSticky(allFlowEntity);
                dismiss();
                break;
        }
    }

    /**
     * A new object is made on each confirm and the id lists are copied, so later taps in the popup
     * do not change a result already posted.
     */
    private void getAllflow() {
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
        // Carries the current first-level category with the filter.
        allFlowEntity.setClass1Id(class1Id);
    }

    /**
     * Fills the same fields as getAllflow, in the same order, into a new FlowLayoutEntity.
     */
    private void getflow() {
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
     * Clears every selection, repaints all seven options as unchecked, then writes the empty state
     * into the existing result objects in place instead of creating new ones. The objects posted
     * at the last confirm are therefore changed too. For example, after a confirm with two
     * marketing values and members price checked, reset leaves both lists empty and every flag
     * false, and class1Id keeps its current value.
     */
    private void getReset() {
        marketingTypeIds.clear();
        secondCategoryIds.clear();
        // Redraws the tags from the unchanged lists after the selected ids are cleared.
        marketingAdapter.notifyDataChanged();
        secondCategoryAdapter.notifyDataChanged();

        ctvPromotionPrice.setChecked(false);
        ctvPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
        ctvNothingPromotionPrice.setChecked(false);
        ctvNothingPromotionPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvNothingPromotionPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
        ctvMembersPrice.setChecked(false);
        ctvMembersPrice.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvMembersPrice.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
        ctvCashRegisterUp.setChecked(false);
        ctvCashRegisterUp.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvCashRegisterUp.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
        ctvCashRegisterOff.setChecked(false);
        ctvCashRegisterOff.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvCashRegisterOff.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
        ctvTakeOutGrounding.setChecked(false);
        ctvTakeOutGrounding.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvTakeOutGrounding.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));
        ctvTakeAway.setChecked(false);
        ctvTakeAway.setBackground(getActivity().getResources().getDrawable(R.drawable.flow_layout_unchecked));
        ctvTakeAway.setTextColor(getActivity().getResources().getColor(R.color.colorGrey));

        // Reads the flags back from the views just unchecked, so every flag written here is false.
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

        // Called only when flowEntity is set, which in the shown code happens only together with
        // allFlowEntity on confirm.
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
}
