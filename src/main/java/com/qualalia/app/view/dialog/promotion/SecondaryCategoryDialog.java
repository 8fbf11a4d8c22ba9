/*
 * A DialogFragment pinned to the bottom of the screen that fetches the subcategories under
 * class1Id and shows them as tags in a flow layout, where the user can toggle several.
 * onViewCreated creates the backing list and adapter, starts the request and then installs the tag
 * click listener. The adapter is attached to the layout only when a successful response arrives.
 * On confirm, the selected ids go to the SelectListener, if one is set, before the dialog closes.
 */
package com.qualalia.app.view.dialog.promotion;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 二级分类
 */
public class SecondaryCategoryDialog extends DialogFragment {

    public TextView tvSecondaryCategory;
    public TagFlowLayout tflSecondCategory;
    public TextView tvCancel;
    public TextView tvSure;
    public TextView tvSelected;
    public LinearLayout llSure;
    public LinearLayout llCancel;
    public TagAdapter adapter;
    /**
     * Static, so every instance shares one value. loadData reads it when it sends the request, so
     * it must hold the parent id before the view is created.
     */
    public static Integer class1Id;
    public ArrayList<InventoryGoodsClassResEntity.BodyBean> bodies;
    /**
     * Holds ids in the order they were toggled on; confirm passes this same list object to the
     * listener.
     */
    public List<Integer> selectedIds;
    public SelectListener itemClickListener;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar before the content view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root layout params from the XML are not applied.
        // onStart sets the window size instead.
        View view = inflater.inflate(R.layout.dialog_secondary_category, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; loadData's null check on tflSecondCategory relies on this when
        // a response arrives after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, once the dialog window exists. It makes the background transparent
        // and pins the window to the bottom at full width and content height.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sure:
                if (itemClickListener != null) {
                    itemClickListener.onSelected(selectedIds);
                }
                dismiss();
                break;
            case R.id.ll_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initAdapter creates bodies and selectedIds, which both the response
        // callback and the tag listener use.
        initAdapter();
        loadData();
        setupTagListener();
    }

    public final void initAdapter() {
        bodies = new ArrayList<>();
        selectedIds = new ArrayList<>();
        adapter = new TagAdapter<InventoryGoodsClassResEntity.BodyBean>(bodies) {
            @Override
            public View getView(FlowLayout parent, int position, InventoryGoodsClassResEntity.BodyBean bean) {
                // Each tag is a new TextView inflated from tv_item and showing the subcategory
                // name.
                TextView tv = (TextView) LayoutInflater.from(SecondaryCategoryDialog.this.getContext()).inflate(R.layout.tv_item, parent, false);
                tv.setText(bean.getName());
                return tv;
            }
        };
    }

    public final void setupTagListener() {
        tflSecondCategory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the id of the tapped tag, looked up by position in bodies. The first tap
                // adds the id, and a second tap on the same tag removes it.
                if (selectedIds.contains(bodies.get(position).getId())) {
                    selectedIds.remove(bodies.get(position).getId());
                } else {
                    selectedIds.add(bodies.get(position).getId());
                }
                return true;
            }
        });
    }

    public final void loadData() {
        // The response arrives asynchronously and may come after the dialog's view has been
        // destroyed.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getGoodsClassByPid(2, class1Id), new ResponseCallback<InventoryGoodsClassResEntity>() {
            @Override
            public void onSuccess(InventoryGoodsClassResEntity response) {
                // Returns early when the view was already unbound, so the callback never touches a
                // null layout.
                if (tflSecondCategory == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // Refills the list in place because the adapter holds this same list object.
                    // Setting the adapter afterwards makes the layout draw the new tags.
                    bodies.clear();
                    bodies.addAll(response.getBody());
                    tflSecondCategory.setAdapter(adapter);
                } else {
                    // A response flagged unsuccessful leaves the tags as they were and shows its
                    // message.
                    ToastUtil.showToast(SecondaryCategoryDialog.this.getContext(), response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(SecondaryCategoryDialog.this.getContext(), msg);
            }
        });
    }

    public void setOnItemClickListener(SelectListener listener) {
        this.itemClickListener = listener;
    }

    public interface SelectListener {
        void onSelected(List<Integer> ids);
    }
}
