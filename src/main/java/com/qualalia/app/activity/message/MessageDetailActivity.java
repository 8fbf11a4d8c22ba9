/*
 * Shows one message in full. Initialisation reads the message id, user id and read state from the
 * launching Intent, configures the WebView, then starts a mark-as-read request when the message is
 * still unread and a detail request either way. A successful detail reply fills the title, the
 * optional plain-text description, the optional HTML body and the creation time. Unsuccessful
 * replies and request errors show a toast instead. initWebView must run before loadData, because
 * it sets the ids that both requests send.
 */
package com.qualalia.app.activity.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.ChangeReadStateReqEntity;
import com.qualalia.app.entity.MsgDetailReqEntity;
import com.qualalia.app.entity.MsgDetailResEntity;

import unnamed.DateUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class MessageDetailActivity extends BaseActivity {


    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvMsgTitle;
    public TextView tvMsgTime;
    public WebView wvMsgContent;
    public TextView tvMsgContent;

    /**
     * Copied from the Intent's "data" bundle in initWebView and read by both requests.
     */
    public long msgId;
    public long userId;
    public int readState;

    /**
     * Sends msgId and userId to the read-state endpoint. A reply that is successful with a true
     * body changes nothing on screen. Any other reply toasts the server message, and a request
     * error toasts the error text.
     */
    public final void changeReadState() {
        ChangeReadStateReqEntity request = new ChangeReadStateReqEntity();
        request.setMsgId(msgId);
        request.setUserId(userId);
        RequestExecutor.execute(this, RequestBuilder
                .create(ShopApiService.class, "http://api.shop.example/")
                .changeReadState(request), new ResponseCallback<BaseBodyResEntity>() {
            @Override
            public void onSuccess(BaseBodyResEntity data) {
                if (data.isSuccess() && data.isBody()) {

                } else {
                    ToastUtil.show(MessageDetailActivity.this, data.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(MessageDetailActivity.this, message);
            }
        });
    }

    /**
     * Only msgId is sent. The reply's body supplies every field shown on screen.
     */
    public final void loadDetail() {
        MsgDetailReqEntity request = new MsgDetailReqEntity();
        request.setMsgId(msgId);
        RequestExecutor.execute(this, RequestBuilder
                .create(ShopApiService.class, "http://api.shop.example/")
                .getMsgDetail(request), new ResponseCallback<MsgDetailResEntity>() {
            @Override
            public void onSuccess(MsgDetailResEntity data) {
                if (data.isSuccess()) {
                    tvMsgTitle.setText(data.getBody().getMsgTitle());
                    // TextUtils.isEmpty treats null and "" alike, so a missing description hides
                    // the plain-text view rather than showing it blank.
                    if (TextUtils.isEmpty(data.getBody().getDescription())) {
                        tvMsgContent.setVisibility(View.GONE);
                    } else {
                        tvMsgContent.setVisibility(View.VISIBLE);
                        tvMsgContent.setText(data.getBody().getDescription());
                    }
                    // The body is HTML, rendered in the WebView as UTF-8 with no base URL. When it
                    // is empty or null the WebView is hidden, so only the description view, if
                    // any, remains.
                    if (TextUtils.isEmpty(data.getBody().getMsgContent())) {
                        wvMsgContent.setVisibility(View.GONE);
                    } else {
                        wvMsgContent.setVisibility(View.VISIBLE);
                        wvMsgContent.loadDataWithBaseURL(null, data.getBody().getMsgContent(), "text/html", "UTF-8", null);
                    }
                    // Server time is in seconds
                    tvMsgTime.setText(DateUtils.formatTime(data.getBody().getMsgCreateTime() * 1000L));
                } else {
                    ToastUtil.show(MessageDetailActivity.this, data.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(MessageDetailActivity.this, message);
            }
        });
    }

    /**
     * Any readState other than 0 skips the read-state request. The detail is requested in both
     * cases.
     */
    public final void loadData() {
        // Mark the message as read only while it is still unread
        if (readState == 0) {
            changeReadState();
        }
        loadDetail();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        // The Intent must carry a Bundle extra named "data". A key missing from it reads as 0
        // (Bundle's default for getLong and getInt), so a missing readState counts as unread.
        msgId = getIntent().getBundleExtra("data").getLong("msgId");
        userId = getIntent().getBundleExtra("data").getLong("userId");
        readState = getIntent().getBundleExtra("data").getInt("readState");
        // JavaScript and DOM storage are enabled so scripts in the message HTML can run. Built-in
        // zoom controls are off.
        wvMsgContent.getSettings().setJavaScriptEnabled(true);
        wvMsgContent.getSettings().setSupportZoom(true);
        wvMsgContent.getSettings().setBuiltInZoomControls(false);
        wvMsgContent.getSettings().setUseWideViewPort(false);
        // The single-column layout with overview mode fits the HTML to the screen width, with
        // wide-viewport handling off.
        wvMsgContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvMsgContent.getSettings().setLoadWithOverviewMode(true);
        wvMsgContent.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife.bind called before initWebView, since that method
        // and the request callbacks use the view fields the binding assigns.
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initWebView();
        loadData();
    }


    /**
     * Called by the binding when the back icon is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
