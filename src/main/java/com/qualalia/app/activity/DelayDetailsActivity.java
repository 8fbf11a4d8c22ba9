/*
 * Shows one delay ticket handed over in the "data" bundle, lists its messages, and lets the user
 * post feedback or close the ticket. onCreate binds the views, fills the header from the parcelled
 * list item, fetches the ticket's messages into the list the adapter renders, and then wires the
 * submit button. Feedback and closing both send the ticket id held in delayItem, so both depend on
 * initViews having set that field first. A successful submit or close finishes the screen; a
 * server refusal opens an error dialog with the server message, and a transport failure shows a
 * toast.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MsgByTicketIdDelayAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.CreateTicketMsgReqEntity;
import com.qualalia.app.entity.DelayResEntity;
import com.qualalia.app.entity.MsgByTicketIdReqEntity;
import com.qualalia.app.entity.MsgByTicketIdResEntity;
import com.qualalia.app.entity.UserEndTicketReqEntity;
import com.qualalia.app.entity.UserEndTicketResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.ErrorDialogUtils;

/**
 * 延誤詳情界面
 **/
public class DelayDetailsActivity extends BaseActivity {

    public ImageView ivBack;
    //任务名称
    public TextView tvTaskName;
    //标题
    public RelativeLayout rvTitle;
    //进度条
    public ImageView ivStatusImg;
    public TextView tvProduct;
    //商品名字
    public TextView tvProductName;
    //操作說明
    public TextView tvRemark;
    //員工姓名
    public TextView tvPerson;
    //门店名称
    public TextView tvShopName;
    //时间
    public TextView tvTime;
    //提交建议
    public RecyclerView rcvSuggest;

    /**
     * Free-text feedback; bindSubmitClick refuses to submit while it is empty.
     */
    public EditText tvStoreFeedback;
    //查看圖片
    public RecyclerView recycleItemImg;
    public LinearLayout llSuggest;
    public TextView tvSubmit;
    public TextView tvCloseTicket;
    public LinearLayout llButton;
    /**
     * Backing list shared with msgAdapter; loadMessages changes its contents in place, so the
     * adapter keeps the same instance.
     */
    public List<MsgByTicketIdResEntity.BodyBean> messageList;
    public MsgByTicketIdDelayAdapter msgAdapter;
    public Bundle intentBundle;
    /**
     * Read from the bundle; only the value 31 fills the header texts in initViews.
     */
    public int subTickType;
    /**
     * Created on the first submit and reused by later submits.
     */
    public LoadingDialog progressDialog;
    /**
     * Parcelled list item from the list screen; its ticket id keys every request this screen
     * sends.
     */
    public DelayResEntity.BodyBean.ListDataBean delayItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delay_status_details);
        // Binding must come before initViews, which uses the bound views; before this call they
        // are still null.
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because the request reads delayItem, which initViews sets.
        loadMessages();
        bindSubmitClick();
    }


    public final void initViews() {
        // Reads the nested bundle stored under the "data" extra; if the extra is absent this is
        // null, and the getInt call below throws.
        intentBundle = getIntent().getBundleExtra("data");
        messageList = new ArrayList<>();
        // The adapter gets the same list instance that loadMessages later refills.
        msgAdapter = new MsgByTicketIdDelayAdapter(this, messageList);
        rcvSuggest.setLayoutManager(new LinearLayoutManager(this));
        rcvSuggest.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_real_10), LinearLayoutManager.VERTICAL));
        rcvSuggest.setAdapter(msgAdapter);
        recycleItemImg.setVisibility(View.GONE);

        subTickType = intentBundle.getInt("subTickType");
        delayItem = intentBundle.getParcelable("listDelayBundle");
        if (subTickType == 31) {
            tvTaskName.setText("配送延误");
            tvProductName.setText(delayItem.getClass1name());
            tvPerson.setText(delayItem.getTicket().getUserName());
            if (TextUtils.isEmpty(delayItem.getRemark())) {
                tvRemark.setText("无");
            } else {
                tvRemark.setText(delayItem.getRemark());
            }
            // Scales getCT by 1000 before formatting; the 1000L literal makes the product a long,
            // so a value such as 1,700,000,000 does not overflow int when multiplied.
            tvTime.setText(DateUtils.formatDateTime(delayItem.getCT() * 1000L));
            tvShopName.setText(delayItem.getTicket().getShopName());
        }

        if (delayItem == null) {
            return;
        }
        // The ticket's own status controls the action buttons and feedback box, while the item
        // status below controls the progress image; these are two separate fields.
        final int ticketStatus = delayItem.getTicket().getStatus();
        // Statuses 0 to 2 show the close button and feedback box and 3 hides them; any other value
        // leaves whatever visibility the layout set.
        switch (ticketStatus) {
            case 0:
            case 1:
            case 2:
                llButton.setVisibility(View.VISIBLE);
                llSuggest.setVisibility(View.VISIBLE);
                break;
            case 3:
                llButton.setVisibility(View.GONE);
                llSuggest.setVisibility(View.GONE);
                break;
        }
        //进度条
        switch (delayItem.getStatus()) {
            // 处理中
            case 0:
                ivStatusImg.setImageResource(R.mipmap.ic_dealing);
                break;
            // 需补单
            case 1:
                ivStatusImg.setImageResource(R.mipmap.ic_need_add);
                break;
            // 已拒绝
            case 2:
                ivStatusImg.setImageResource(R.mipmap.ic_reject);
                break;
            // 已通过
            case 3:
                ivStatusImg.setImageResource(R.mipmap.ic_pass);
                break;
            // 已关闭
            case 4:
                ivStatusImg.setImageResource(R.mipmap.ic_ticket_close);
                break;
        }
    }

    /**
     * Fetches the messages for delayItem's ticket and replaces the shown list. An empty body
     * returns early, so previously shown messages stay, a response without the success flag is
     * dropped without notice, and a transport failure shows the error text as a toast.
     */
    public final void loadMessages() {
        MsgByTicketIdReqEntity msgByTicketIdReqEntity = new MsgByTicketIdReqEntity();
        msgByTicketIdReqEntity.setTicketId(delayItem.getTicketId());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").getMsgByTicketId(msgByTicketIdReqEntity), new ResponseCallback<MsgByTicketIdResEntity>() {
            @Override
            public void onSuccess(MsgByTicketIdResEntity response) {
                if (response.isSuccess()) {
                    if (response.getBody().size() == 0) {
                        return;
                    }
                    // Clearing then adding keeps the list instance that msgAdapter holds, so
                    // notifyDataSetChanged is enough to redraw.
                    messageList.clear();
                    messageList.addAll(response.getBody());
                    msgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showToast(DelayDetailsActivity.this, error);
            }
        });

    }

    /**
     * Configures the loading dialog that submitFeedback shows while a message is posted; it is
     * built on the first submit only.
     */
    public final void initProgressDialog() {
        progressDialog = new LoadingDialog(this);
        //设置显示的文本
        progressDialog.setLoadingText("正在提交，请耐心等候");
        progressDialog.setSuccessText("上传成功");
        progressDialog.setFailedText("上传失败");
        progressDialog.setInterceptBack(true);
        progressDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        progressDialog.setRepeatCount(1);
    }

    /**
     * Reached through the click listeners set up in the view binding for the back and close views;
     * any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_close_ticket:
                closeTicket();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to end this ticket. The screen finishes only when the response has both the
     * success flag and a true body; otherwise the server message appears in an error dialog.
     */
    public final void closeTicket() {
        UserEndTicketReqEntity closeRequest = new UserEndTicketReqEntity();
        closeRequest.setTicketId(delayItem.getTicketId());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").endUserTicket(closeRequest), new ResponseCallback<UserEndTicketResEntity>() {
            @Override
            public void onSuccess(UserEndTicketResEntity response) {
                if (response.isSuccess() && response.isBody()) {
                    finish();
                } else {
                    ErrorDialogUtils.showError(DelayDetailsActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showToast(DelayDetailsActivity.this, error);
            }
        });
    }


    /**
     * 三秒钟防止狂点屏幕，同时通过Rxjava的操作符实现
     */
    @SuppressLint("CheckResult")
    public final void bindSubmitClick() {
        // throttleFirst lets the first tap through and drops further taps for 3 seconds, e.g. taps
        // at 0 s, 1 s and 2.9 s submit once, and a tap at 3.1 s submits again.
        RxView.clicks(tvSubmit).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            // Only an empty string is refused; whitespace-only text still goes on to
            // submitFeedback.
            if (TextUtils.isEmpty(tvStoreFeedback.getText().toString())) {
                ToastUtil.showTip(DelayDetailsActivity.this, "请输入反馈内容");
                return;
            }
            submitFeedback();
        });
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback() {
        // Posts the feedback text as a new message on this ticket while the loading dialog is
        // shown, then finishes on success.
        CreateTicketMsgReqEntity request = new CreateTicketMsgReqEntity();
        request.setTicketId(delayItem.getTicketId());
        request.setMsg(tvStoreFeedback.getText().toString());
        // Builds the dialog on the first submit; later submits reuse it.
        if (progressDialog == null) {
            initProgressDialog();
        }
        progressDialog.show();

        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").createTicketMsg(request), new ResponseCallback<BaseBodyResEntity>() {
            @Override
            public void onSuccess(BaseBodyResEntity response) {
                // The dialog is closed before the outcome is checked, so it closes on every
                // response path.
                if (progressDialog != null) {
                    progressDialog.close();
                }
                // Both the success flag and the body must be true; a success response with a false
                // body is treated as an error.
                if (response.isSuccess() && response.isBody()) {
                    finish();
                    ToastUtil.showToast(DelayDetailsActivity.this, "提交成功");
                } else {
                    ErrorDialogUtils.showError(DelayDetailsActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // Closed here too, so a transport failure does not leave the dialog showing.
                if (progressDialog != null) {
                    progressDialog.close();
                }
                ToastUtil.showToast(DelayDetailsActivity.this, error);
            }
        });

    }


}
