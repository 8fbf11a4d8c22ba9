/*
 * Builds the screen for starting a stock-count task, with an all-goods entry, a custom entry and a
 * list of goods classes. The all-goods entry is shown or hidden by a server config flag. Each
 * entry or class click sets the shared fields classId and type, then checkRunningTask asks the
 * server for open tasks. If any task is found, a blocking alert is shown. Otherwise a confirm
 * dialog is shown, and confirming it runs createTask, which sends those same two fields and opens
 * the matching task screen with the new task id.
 */
package com.qualalia.app.fragment.inventory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.CustomInventoryActivity;
import com.qualalia.app.activity.inventory.InventoryGoodsActivity;
import com.qualalia.app.adapter.InventoryGoodsClassAdapter;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.InventoryTaskCreateReqEntity;
import com.qualalia.app.entity.InventoryTaskCreateResEntity;
import com.qualalia.app.entity.InventoryTaskReqEntity;
import com.qualalia.app.entity.InventoryTaskResEntity;
import com.qualalia.app.entity.IsOpenConfigReqEntity;
import com.qualalia.app.entity.IsOpenConfigResEntity;
import com.qualalia.app.view.dialog.TipDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.ErrorDialogUtils;

/**
 * The view fields are filled by the generated binding when onCreateView binds the layout, so they
 * are null before that and after onDestroyView.
 */
public class InventoryCreatFragment extends Fragment {

    public RelativeLayout rvInventAll;
    public RecyclerView rcvTask;
    public RelativeLayout rvInventCustom;
    public Unbinder unbinder;
    /**
     * Backing list owned by classAdapter; it is cleared and refilled in place so the adapter keeps
     * the same list reference.
     */
    public List<InventoryGoodsClassResEntity.BodyBean> classList;
    public InventoryGoodsClassAdapter classAdapter;
    /**
     * One request object is reused for every create call; createTask overwrites its class id and
     * type each time.
     */
    public InventoryTaskCreateReqEntity createReq;
    public IsOpenConfigReqEntity configReq;
    /**
     * Set only for type 3; the entry clicks reset it to null so a class picked earlier is not sent
     * with an all-goods or custom task.
     */
    public Integer classId;
    // task type: 1 custom, 2 all goods, 3 one goods class
    public Integer type;
    public TipDialog allTipDialog;
    public TipDialog customTipDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are not taken from
        // the container.
        View view = inflater.inflate(R.layout.fragment_inventory_creat, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding clears the view fields and click listeners; calling this a second time makes
        // the binding throw IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Receives clicks routed by the binding for the two entry views. Each case sets classId and
     * type before the running-task check, because the later dialogs and createTask read those
     * fields.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_invent_all:
                MobclickAgent.onEvent(getContext(), "StockCreateAll");
                classId = null;
                type = 2;
                checkRunningTask();
                break;
            case R.id.rv_invent_custom:
                classId = null;
                type = 1;
                checkRunningTask();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: the next two calls use classList, classAdapter, configReq and
        // both dialogs, which it creates.
        initViews();
        loadConfigAndClasses();
        initListeners();
    }

    public final void initListeners() {
        classAdapter.setOnItemClickListener(new InventoryGoodsClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked row's class id is taken from the same list the adapter shows, so
                // positions match.
                classId = classList.get(position).getId();
                type = 3;
                checkRunningTask();
            }
        });
        allTipDialog.setOnConfirmListener(new TipDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The task is created before the dialog closes; the result arrives later through
                // the request callback.
                createTask();
                allTipDialog.dismiss();
                MobclickAgent.onEvent(getContext(), "StockCreateAllSure");
            }
        });
        customTipDialog.setOnConfirmListener(new TipDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                createTask();
                customTipDialog.dismiss();
            }
        });
        allTipDialog.setOnCancleListener(new TipDialog.CancelListener() {
            @Override
            public void onCancel() {
                MobclickAgent.onEvent(getContext(), "StockCreateAllCancle");

            }
        });

    }

    /**
     * Creates the list, adapter, request objects and both confirm dialogs that every other method
     * here depends on.
     */
    public final void initViews() {
        classList = new ArrayList<>();
        classAdapter = new InventoryGoodsClassAdapter(getContext(), classList);
        rcvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration mItemDecoration = new DividerItemDecoration(
                getContext().getResources().getDrawable(R.drawable.shape_divider_0), LinearLayoutManager.VERTICAL);
        rcvTask.addItemDecoration(mItemDecoration);
        rcvTask.setAdapter(classAdapter);
        createReq = new InventoryTaskCreateReqEntity();
        String mText = "盘点日为每月16日和月底" + "\n" + "您确定现在创建盘点任务？";
        SpannableString mSpannableString = new SpannableString(mText);
        AbsoluteSizeSpan mSizeSpan = new AbsoluteSizeSpan(14, true);
        // The first line "盘点日为每月16日和月底" is 12 characters (6 + "16" + 4), so indices 0 to 12 style
        // it at 14dp in grey; the newline at index 12 is left unstyled.
        mSpannableString.setSpan(mSizeSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan mColor = new ForegroundColorSpan(getContext().getResources().getColor(R.color.grey));
        mSpannableString.setSpan(mColor, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan mSizeSpan_1 = new AbsoluteSizeSpan(17, true);
        // The question runs from its own index to the end of the text, so it gets 17dp and stands
        // out above the grey first line.
        mSpannableString
                .setSpan(mSizeSpan_1, mText.indexOf("您确定现在创建盘点任务？"), mText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        allTipDialog = TipDialog.newInstance(mSpannableString, "取消", "创建", true, true);
        String mText1 = "仅限" + "错盘、漏盘、重盘" + "商品使用";
        SpannableString mSpannableString1 = new SpannableString(mText1);
        StyleSpan mStyleSpan = new StyleSpan(Typeface.BOLD);
        // Bold is applied from the phrase's index to that index plus its length, covering only the
        // middle phrase of the custom tip.
        mSpannableString1
                .setSpan(mStyleSpan, mText1.indexOf("错盘、漏盘、重盘"), mText1.indexOf("错盘、漏盘、重盘") + "错盘、漏盘、重盘".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customTipDialog = TipDialog.newInstance(mSpannableString1, "取消", "创建", true, true);
        configReq = new IsOpenConfigReqEntity();
    }

    /**
     * Starts two independent requests whose callbacks may arrive in either order: the config flag
     * and the goods class list.
     */
    public final void loadConfigAndClasses() {
        configReq.setConfigName("INVENTORY_TASK_IS_OPEN");
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).getIsOpenConfig(configReq),
                new ResponseCallback<IsOpenConfigResEntity>() {
                    @Override
                    public void onSuccess(IsOpenConfigResEntity entity) {
                        if (entity.isSuccess()) {
                            // A body of 1 shows the all-goods entry; any other value hides it. If
                            // the call fails or is not successful, the layout's own visibility
                            // stays.
                            if (entity.getBody() == 1) {
                                rvInventAll.setVisibility(View.VISIBLE);
                            } else {
                                rvInventAll.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        String log = "message" + message;
                    }
                });
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).getGoodsClass(1),
                new ResponseCallback<InventoryGoodsClassResEntity>() {
                    @Override
                    public void onSuccess(InventoryGoodsClassResEntity entity) {
                        if (entity.isSuccess()) {
                            // Clearing before adding replaces the rows rather than appending, so a
                            // repeated load does not duplicate classes.
                            classList.clear();
                            classList.addAll(entity.getBody());
                            classAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(getContext(), message);
                    }
                });
    }

    // A new task may only be created when no task is still open.
    public final void checkRunningTask() {
        // Asks for the first page of up to 10 tasks with status 0 between the DateUtils begin and
        // end times; only whether the page is empty is used.
        InventoryTaskReqEntity req = new InventoryTaskReqEntity();
        req.setPageSize(10);
        req.setPageIndex(1);
        req.setBeginTime(DateUtils.getBeginTime());
        req.setEndTime(DateUtils.getEndTime());
        req.setStatus(0L);
        RequestExecutor
                .execute(getActivity(), RequestBuilder.create(ShopApiService.class).queryInventoryTaskList(req),
                        new ResponseCallback<InventoryTaskResEntity>() {
                            @Override
                            public void onSuccess(InventoryTaskResEntity inventoryTaskResEntity) {
                                if (inventoryTaskResEntity.isSuccess()) {
                                    if (inventoryTaskResEntity.getBody().getListData().size() != 0) {
                                        showTaskExistsDialog();
                                    } else {
                                        // Only type 1 gets the custom tip; types 2 and 3 both get
                                        // the all-goods tip, whose confirm and cancel also log
                                        // analytics events.
                                        if (type == 1) {
                                            customTipDialog.show(getFragmentManager(), "cusDialog");
                                        } else {
                                            allTipDialog.show(getFragmentManager(), "createTipDialog");
                                        }
                                    }
                                } else {
                                    ToastUtil.show(getContext(), inventoryTaskResEntity.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                ToastUtil.show(getContext(), message);
                            }
                        });
    }

    /**
     * Sends the classId and type that the last click set. On success the new task id goes into a
     * Bundle under "taskId", and the task screen is picked by type: custom for 1, the goods screen
     * for any other value.
     */
    public final void createTask() {
        createReq.setClassId(classId);
        createReq.setType(type);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).createInventoryTask(createReq),
                new ResponseCallback<InventoryTaskCreateResEntity>() {
                    @Override
                    public void onSuccess(InventoryTaskCreateResEntity entity) {
                        if (entity.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("taskId", entity.getBody());
                            if (type == 1) {
                                ActivityNavigator.startActivity(getContext(), CustomInventoryActivity.class, bundle);
                            } else {
                                ActivityNavigator.startActivity(getContext(), InventoryGoodsActivity.class, bundle);
                            }
                        } else {
                            // A server-side rejection shows its message in an error dialog, while
                            // a failed request only shows a fixed toast.
                            ErrorDialogUtils.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(getContext(), "创建盘点任务失败！");

                    }
                });
    }

    /**
     * Shown when the running-task query returns at least one task; its only button just closes it,
     * so no task is created on this path.
     */
    public final void showTaskExistsDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("存在正在进行中的盘点任务，无法继续新建盘点任务！");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
