/*
 * Shows the subcategory tag picker as a bottom popup. It fetches the classes under class1Id,
 * renders their names as toggleable tags and tracks the chosen ids and names together. onCreate
 * binds the views, builds the list and adapter, starts the request and then installs the tag
 * listener. On confirm, it posts a SecondEvent holding both lists and class1Id on the default
 * EventBus; cancel only dismisses. The static activity supplies both the popup's context and the
 * activity for the request.
 */
package com.qualalia.app.view.dialog.promotion;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.promotion.SecondEvent;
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

public class SecondaryCategoryPopup extends BottomPopupView {
    public TextView tvSecondaryCategory;
    public TagFlowLayout tflSecondCategory;
    public TextView tvCancel;
    public TextView tvSure;
    public TextView tvSelected;
    public LinearLayout llSure;
    public LinearLayout llCancel;

    /**
     * loadData reads this during onCreate, so it must be set before onCreate runs.
     */
    public Integer class1Id;
    public ArrayList<InventoryGoodsClassResEntity.BodyBean> bodies;
    /**
     * Updated together with selectedNames on every tag click.
     */
    public List<Integer> selectedIds;
    public List<String> selectedNames;
    /**
     * Static and shared by every instance. The constructor and loadData use it, so it must be set
     * before the popup is created.
     */
    public static Activity activity;
    public TagAdapter adapter;
    public SecondEvent secondEvent;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_secondary_category;
    }

    protected SecondaryCategoryPopup() {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // initAdapter must run before loadData and setupTagListener, because both use the lists it
        // creates.
        initAdapter();
        loadData();
        setupTagListener();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sure:
                getSecond();
                EventBus.getDefault().post(secondEvent);
                dismiss();
                break;
            case R.id.ll_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public final void loadData() {
        // The response arrives later. On success, the list is refilled in place because the
        // adapter holds this same list object, and then the adapter is set so the tags redraw.
        RequestExecutor.execute(activity, RequestBuilder.create(ShopApiService.class).getGoodsClassByPid(2, class1Id), new ResponseCallback<InventoryGoodsClassResEntity>() {
            @Override
            public void onSuccess(InventoryGoodsClassResEntity response) {
                if (response.isSuccess()) {
                    bodies.clear();
                    bodies.addAll(response.getBody());
                    tflSecondCategory.setAdapter(adapter);
                } else {
                    // An unsuccessful response keeps the current tags and shows its message.
                    ToastUtil.showToast(SecondaryCategoryPopup.this.getContext(), response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(SecondaryCategoryPopup.this.getContext(), msg);
            }
        });
    }

    public final void initAdapter() {
        bodies = new ArrayList<>();
        selectedNames = new ArrayList<>();
        selectedIds = new ArrayList<>();
        adapter = new TagAdapter<InventoryGoodsClassResEntity.BodyBean>(bodies) {
            @Override
            public View getView(FlowLayout parent, int position, InventoryGoodsClassResEntity.BodyBean bean) {
                TextView tv = (TextView) LayoutInflater.from(SecondaryCategoryPopup.this.getContext()).inflate(R.layout.tv_item, parent, false);
                tv.setText(bean.getName());
                return tv;
            }
        };
    }

    public final void setupTagListener() {
        tflSecondCategory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the tapped tag's id and adds or removes its name alongside it. For
                // example, tapping the same tag twice leaves both lists as they were before.
                if (selectedIds.contains(bodies.get(position).getId())) {
                    selectedIds.remove(bodies.get(position).getId());
                    selectedNames.remove(bodies.get(position).getName());
                } else {
                    selectedIds.add(bodies.get(position).getId());
                    selectedNames.add(bodies.get(position).getName());
                }
                return true;
            }
        });
    }

    private void getSecond(){
        // Builds a new event on every confirm from the current selection and class1Id.
        secondEvent = new SecondEvent();
        secondEvent.setSecondCategory(selectedIds);
        secondEvent.setNameList(selectedNames);
        secondEvent.setClass1Id(class1Id);
    }
}
