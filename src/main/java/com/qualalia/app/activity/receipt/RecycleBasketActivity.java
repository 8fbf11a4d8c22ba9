/*
 * Screen for entering basket returns. It loads basket rows from ShopApiService into a list shared
 * with a BasketRecycleAdapter, lets the user enter a count per row, and submits the non-zero
 * counts. The submit button runs checkAndSubmit, which fills submitReq and then shows either an
 * error dialog, when any count exceeds a row's refundable total, or a confirm dialog whose OK
 * calls submitRecycle. Loading and submitting each build a fresh LoadingDialog that the request
 * callbacks close. Tapping a row opens its banner pictures in ShowImagePageActivity.
 */
package com.qualalia.app.activity.receipt;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.adapter.BasketRecycleAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BasketRecycleListResEntity;
import com.qualalia.app.entity.BasketRecycleSubmitReqEntity;
import com.qualalia.app.entity.BasketRecycleSubmitResEntity;
import com.qualalia.app.view.ScrollTextView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import unnamed.LoadingDialog;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class RecycleBasketActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public RecyclerView rvBasketRecycle;
    public TextView tvBasketRecycleSubmit;
    public ScrollTextView mScrollTextView;

    /**
     * This is the same instance the adapter holds; it is cleared and refilled in place rather than
     * reassigned, so the adapter keeps showing it.
     */
    public List<BasketRecycleListResEntity.BodyBean> basketList;
    public BasketRecycleAdapter adapter;
    /**
     * Reused for every row tap: cleared and refilled before being put into the Bundle.
     */
    public ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Holds the detail list built by the latest checkAndSubmit; submitRecycle sends whatever it
     * holds at that moment.
     */
    public BasketRecycleSubmitReqEntity submitReq;//申请明细

    public LoadingDialog loadDialog;
    public LoadingDialog submitDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_basket);
        // Binding needs the layout inflated by setContentView, and initViews needs the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
        refresh();
        // Must come after initViews because it attaches to the adapter created there; refresh only
        // starts an asynchronous load, so the list may still be empty at this point.
        bindListeners();
    }

    public final void initViews() {
        mScrollTextView.setSpeed(-3);
        mScrollTextView.setText("温馨提示：操作前，请先核对库存量是否与店内库存一致，如遇库存不符，请及时提工单调整店内库存。");
        new PrefsHelper(this, "QMShopTool");
        submitReq = new BasketRecycleSubmitReqEntity();
        tvTaskName.setText("退筐录入");
        basketList = new ArrayList<>();
        // The adapter receives basketList itself, which is the link loadBasketList relies on.
        adapter = new BasketRecycleAdapter(this, basketList);
        //设置布局管理器
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvBasketRecycle.setLayoutManager(layoutManager);

        rvBasketRecycle.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rvBasketRecycle.setAdapter(adapter);
    }

    /**
     * A new dialog is built on each submit and replaces any earlier one in submitDialog.
     */
    public final void initSubmitDialog() {
        submitDialog = new LoadingDialog(RecycleBasketActivity.this);
        submitDialog.setLoadingText("正在提交，请耐心等候");
        submitDialog.setSuccessText("提交成功");
        submitDialog.setFailedText("提交失败");
        submitDialog.setInterceptBack(true);
        submitDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        submitDialog.setRepeatCount(1);
    }

    public final void initLoadDialog() {
        loadDialog = new LoadingDialog(RecycleBasketActivity.this);
        loadDialog.setLoadingText("正在加载...");
        loadDialog.setSuccessText("加载成功");
        loadDialog.setFailedText("加载失败");
        loadDialog.setInterceptBack(false);
        loadDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadDialog.setRepeatCount(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached through the binding's click listener on iv_back; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void bindListeners() {

        // throttleFirst passes the first tap and drops further taps for 3000 ms, so a quick double
        // tap opens one dialog, not two.
        RxView.clicks(tvBasketRecycleSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(o -> checkAndSubmit());
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();

            // The banner field holds several URLs joined by a bar, which is escaped because split
            // takes a regex; for example, "a.jpg|b.jpg" gives two entries.
            String[] urlString = basketList.get(position).getBannerPic().split("\\|");
            picUrls.clear();
            picUrls.addAll(Arrays.asList(urlString));
            bundle.putStringArrayList("list", picUrls);
            bundle.putInt("type", 1);
            ActivityNavigator.startActivity(this, ShowImagePageActivity.class, bundle);
        });
    }

    public final void checkAndSubmit() {
        // Only rows with a non-null edit count that compares unequal to zero are sent. compareTo
        // ignores scale, so 0.00 is skipped just like 0, while 5 becomes an entry carrying that
        // row's skuId.
        List<BasketRecycleSubmitReqEntity.AllotDetailsBean> allotDetailsList = new ArrayList<>();
        for (int i = 0; i < basketList.size(); i++) {
            BasketRecycleListResEntity.BodyBean bean = basketList.get(i);
            BasketRecycleSubmitReqEntity.AllotDetailsBean requestBean = new BasketRecycleSubmitReqEntity.AllotDetailsBean();
            if (basketList.get(i).getEditCount() != null && BigDecimal.ZERO.compareTo(bean.getEditCount()) != 0) {
                requestBean.setApplyNum(bean.getEditCount());
                requestBean.setSkuId(bean.getSkuId());
                allotDetailsList.add(requestBean);
            }
        }
        submitReq.setAllotDetails(allotDetailsList);

        // 统计申请回收量大于可退库存量的条目数
        int i = 0;
        // Each entry is checked against every row with the same skuId. compareTo returning 1 means
        // greater, so applying 5 against a refundable total of 3 adds one to i, and a skuId shared
        // by two rows is counted twice.
        for (int j = 0; j < allotDetailsList.size(); j++) {
            BasketRecycleSubmitReqEntity.AllotDetailsBean getBean = allotDetailsList.get(j);
            for (int k = 0; k < basketList.size(); k++) {
                if (getBean.getSkuId() == basketList.get(k).getSkuId() && getBean.getApplyNum().compareTo(basketList.get(k).getRefundableNumTotal()) == 1)
                    i++;
            }
        }

        // The error dialog only offers going back to edit, so submitting is reachable only when no
        // entry exceeds its total. With nothing entered, the list is empty, i stays 0 and the
        // confirm dialog still appears.
        if (i > 0) {
            showErrorDialog("有 " + i + " 条申请回收量大于门店库存量\n请确认填写是否正确?");
        } else
            showConfirmDialog("是否确认回收筐？");
    }


    public final void refresh() {
        loadBasketList();
    }

    public final void loadBasketList() {
        initLoadDialog();
        loadDialog.show();
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getBasketList(), new ResponseCallback<BasketRecycleListResEntity>() {
            @Override
            public void onSuccess(BasketRecycleListResEntity responseEntity) {
                // A response that is unsuccessful or has no body closes the dialog but leaves the
                // current list as it was and shows no message.
                if (responseEntity.isSuccess() && responseEntity.getBody() != null) {

                    loadDialog.close();
                    basketList.clear();
                    // Replaces the contents, then notifies so the adapter redraws the whole list.
                    basketList.addAll(responseEntity.getBody());
                    adapter.notifyDataSetChanged();

                } else {
                    loadDialog.close();
                }

            }

            @Override
            public void onFailure(String message) {
                if (loadDialog != null) {
                    loadDialog.close();
                }
                ToastUtil.show(RecycleBasketActivity.this, message);


            }
        });

    }

    public final void submitRecycle() {
        initSubmitDialog();
        submitDialog.show();
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).submitBasketRecycle(submitReq), new ResponseCallback<BasketRecycleSubmitResEntity>() {
            @Override
            public void onSuccess(BasketRecycleSubmitResEntity responseEntity) {
                // Both isBody and isSuccess must hold; only then does the screen finish, and the
                // toast uses this activity as its context right after finish.
                if (responseEntity.isBody() && responseEntity.isSuccess()) {
                    if (submitDialog != null) {
                        submitDialog.close();
                    }
                    finish();
                    ToastUtil.show(RecycleBasketActivity.this, "提交成功");
                } else {

                    if (submitDialog != null) {
                        submitDialog.close();
                    }
                    String logMessage = "isSuccess" + responseEntity.getMessage();
                    // On a rejected submit, the server's message is shown in a dialog and the
                    // screen stays open so the user can edit and retry.
                    showMessage(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (submitDialog != null) {
                    submitDialog.close();
                }
                // Here only a toast is shown; submitReq is kept, so confirming again resends the
                // same details.
                ToastUtil.show(RecycleBasketActivity.this, message);

            }
        });
    }

    /**
     * Has only a back button, so the user must change the counts before another submit attempt.
     */
    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("错误");
        builder.setMessage(message);
        builder.setNegativeButton("返回修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    public final void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();
    }


    public final void showConfirmDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        // AlertDialog closes the dialog itself when this button is pressed; submitRecycle then
        // opens the submit progress dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitRecycle();

            }
        });
        builder.setNegativeButton("返回修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

}
