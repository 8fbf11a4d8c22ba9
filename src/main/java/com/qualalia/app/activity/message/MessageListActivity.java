/*
 * Shows the signed-in user's messages as a paged list with pull-to-refresh and load-more. Every
 * load goes through loadMessages, which sends the shared request with the current pageIndex, a
 * pageSize of 10 and the userId read from preferences. onStart and pull-to-refresh reset to page
 * 1. Load-more advances the page, and its reply is appended rather than replacing the list.
 * Tapping a row opens MessageDetailActivity with that message's id and read state. initViews must
 * run before setListeners, because it creates the adapter and list that the listeners use.
 */
package com.qualalia.app.activity.message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MsgListAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.MsgListReqEntity;
import com.qualalia.app.entity.MsgListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class MessageListActivity extends BaseActivity {


    public ImageView ivBack;
    public TextView tvTitle;
    public RecyclerView rcvMessage;
    public SmartRefreshLayout refreshLayout;

    public int pageSize = 10;
    /**
     * One-based page number, changed by onStart, refresh, load-more and the failure rollback.
     */
    public int pageIndex = 1;
    /**
     * The same list instance is given to the adapter. Replies therefore mutate it in place and
     * then call notifyDataSetChanged.
     */
    public List<MsgListResEntity.BodyBean.ListDataBean> messages;
    public MsgListAdapter adapter;
    /**
     * One request object is reused, and its user, page and size fields are overwritten on every
     * call.
     */
    public MsgListReqEntity request;
    public PrefsHelper prefs;
    public long userId;

    /**
     * Example: when page 1 is shown, a load-more sets pageIndex to 2, so this sends page 2 with
     * size 10.
     */
    public final void loadMessages() {
        request.setUserId(userId);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        RequestExecutor.execute(this, RequestBuilder
                .create(ShopApiService.class, "http://api.shop.example/")
                .getMsgList(request), new ResponseCallback<MsgListResEntity>() {
            @Override
            public void onSuccess(MsgListResEntity data) {
                if (data.isSuccess()) {
                    // Keep the loaded pages only while loading more
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        messages.clear();
                    }
                    // During load-more the new page is appended after the rows already shown.
                    // Otherwise it fills the just-cleared list.
                    messages.addAll(data.getBody().getListData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(MessageListActivity.this, data.getMessage());
                    // Example: if a load-more raised pageIndex from 2 to 3 and the reply fails, it
                    // returns to 2, so the next load-more asks for page 3 again.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                }
                // Both indicators are finished because the reply does not record whether a refresh
                // or a load-more started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(MessageListActivity.this, message);
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                try {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void initViews() {
        messages = new ArrayList<>();
        adapter = new MsgListAdapter(this, messages);
        rcvMessage.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider drawable between vertical rows.
        rcvMessage.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rcvMessage.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Rebound animation of 400 ms, with the header drag capped at 1.0 times the header height.
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
        request = new MsgListReqEntity();
        prefs = new PrefsHelper(this, "QMShopTool");
        // The user id comes from the "QMShopTool" preferences under "QMUserId". It is 0 when
        // nothing is stored.
        userId = (Long) prefs.get("QMUserId", Long.valueOf(0L));
    }

    public final void setListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh returns to page 1, and because the layout is not in the Loading state
                // the reply replaces the list.
                pageIndex = 1;
                loadMessages();
            }
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page is advanced before the request is sent. A failure moves it back.
            pageIndex++;
            loadMessages();
        });
        // The position indexes messages directly, so it relies on the adapter showing the list in
        // the same order.
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putLong("msgId", messages.get(position).getMsgId());
            bundle.putLong("userId", userId);
            // The row's read status is passed on so the detail screen can skip the mark-read
            // request for messages already read.
            bundle.putInt("readState", messages.get(position).getMsgReadStatus());
            ActivityNavigator.navigate(MessageListActivity.this, MessageDetailActivity.class, bundle);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        initViews();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is reloaded from the first page
        pageIndex = 1;
        loadMessages();
    }

    /**
     * Called by the binding when the back icon is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
