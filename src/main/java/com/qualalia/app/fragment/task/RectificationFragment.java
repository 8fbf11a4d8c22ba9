/*
 * Shows a rectification sub-task in two linked lists: check groups on the left, and on the right
 * every group's detail items flattened in order, with a header giving the selected group's name
 * and a numerator over denominator count. initView fetches the sub-task detail, and onSuccess
 * refills checkList, rightItems and positions, which all listeners then read. positions ties the
 * lists together: tapping a group scrolls the right list to that group's first item, and scrolling
 * the right list moves the left selection. type picks the numerator source and whether locally
 * stored records replace server items. Item children open detail activities, pictures open a
 * shared photo dialog, and an EventBus event registered in onResume refreshes the numerator.
 */
package com.qualalia.app.fragment.task;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualalia.app.R;
import com.qualalia.app.activity.task.RectificationDealDetailActivity;
import com.qualalia.app.activity.task.RectificationDetailActivity;
import com.qualalia.app.adapter.task.RectificationLeftAdapter;
import com.qualalia.app.adapter.task.RectificationRightAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.task.ImproveSubTaskDetailReqEntity;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;
import com.qualalia.app.view.dialog.ShowPhotoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CheckIdEvent;
import unnamed.ActivityNavigator;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.RectificationHelper;
import unnamed.ShopApiService;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;
import unnamed.RectificationRecord;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ResponseCallback;

public class RectificationFragment extends LazyFragment {


    /**
     * Read from the arguments in initData and sent as the request's sub-task id; it stays null
     * when the fragment has no arguments.
     */
    public Long subTaskId;
    /**
     * Only 1 and 2 are acted on; any other value leaves the right list empty and the header
     * numerator unset after a load.
     */
    public int type;
    public RectificationLeftAdapter leftAdapter;
    /**
     * Passed to rightAdapter in initData; onSuccess clears and refills this same list and then
     * notifies the adapter, and the click listeners index it with adapter positions.
     */
    public ArrayList<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean> rightItems;
    public List<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean> checkList;


    // Index of each check group, looked up when the right list scrolls
    public List<Integer> positions = new ArrayList<>();

    public LinearLayoutManager rightLayoutManager;
    public RectificationRightAdapter rightAdapter;
    public ShowPhotoDialog photoDialog;
    /**
     * Index into checkList of the group shown in the header and selected on the left; loading
     * resets it to 0, and taps and scroll syncing change it.
     */
    public int selectedIndex;
    public RecyclerView rvLeftInfo;
    public RecyclerView rvRightInfo;
    public ConstraintLayout clContentAll;
    public TextView tvClass1NameTop;
    public ConstraintLayout clTopContent;
    public TextView tvChildTaskNumerator;
    public TextView tvEx;
    public TextView tvChildTaskDenominator;


    /**
     * The arguments are read back in initData, so a fragment built with the plain constructor
     * loads with a null subTaskId and type 0.
     */
    public static RectificationFragment newInstance(long subTaskId, int type) {
        RectificationFragment rectificationFragment = new RectificationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("subTaskId", subTaskId);
        bundle.putInt("type", type);
        rectificationFragment.setArguments(bundle);
        return rectificationFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rectification;
    }

    @Override
    public void initData() {
        // Both lists are created here and handed to the adapters, and initListener relies on the
        // adapters built in this method, so it must run after initData.
        checkList = new ArrayList<>();
        photoDialog = new ShowPhotoDialog();
        if (getArguments() != null) {
            subTaskId = getArguments().getLong("subTaskId");
            type = getArguments().getInt("type");
        }

        rightItems = new ArrayList<>();
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getContext());
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLeftInfo.setLayoutManager(leftLayoutManager);
        leftAdapter = new RectificationLeftAdapter(getContext(), R.layout.item_left_rectification, checkList, type);
        rvLeftInfo.setAdapter(leftAdapter);

        rightLayoutManager = new LinearLayoutManager(getContext());
        rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRightInfo.setLayoutManager(rightLayoutManager);
        rightAdapter = new RectificationRightAdapter(getContext(), R.layout.item_right_rectification_body, rightItems, type);
        rvRightInfo.setAdapter(rightAdapter);

    }

    @Override
    public void initView() {
        loadSubTaskDetail();

    }

    public final void loadSubTaskDetail() {
        ImproveSubTaskDetailReqEntity reqEntity = new ImproveSubTaskDetailReqEntity();
        reqEntity.setSubTaskId(subTaskId);
        // The callback writes to the views and lists of this fragment, so a response arriving
        // after the views are unbound would touch null fields.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://napi.example/operation/").getImproveSubTaskDetail(reqEntity),
                new ResponseCallback<ImproveSubTaskDetailResEntity>() {

                    @Override
                    public void onSuccess(ImproveSubTaskDetailResEntity response) {
                        // A failed or bodiless response leaves the previous lists, positions and
                        // header as they were.
                        if (response.isSuccess() && response.getBody() != null) {
                            ImproveSubTaskDetailResEntity.BodyBean body = response.getBody();
                            // All three lists are cleared before refilling, so a reload does not
                            // append to the earlier data and positions stays aligned with
                            // rightItems.
                            checkList.clear();
                            rightItems.clear();
                            positions.clear();
                            checkList.addAll(body.getCheckList());
                            // With no groups the header is blanked and positions stays empty, so
                            // no tap or scroll can look up a group.
                            if (checkList.isEmpty()) {
                                tvClass1NameTop.setText("");
                                tvChildTaskNumerator.setText("");
                                tvChildTaskDenominator.setText("");
                                leftAdapter.notifyDataSetChanged();
                                rightAdapter.notifyDataSetChanged();
                                return;
                            }
                            // The header starts on the first group.
                            selectedIndex = 0;
                            tvClass1NameTop.setText(checkList.get(0).getCheckName());
                            // The denominator is the number of detail items in the group, counted
                            // from the server list in both branches.
                            tvChildTaskDenominator.setText("" + checkList.get(0).getCheckDetailList().size());
                            if(type == 1){
                                // For type 1 the numerator is a count kept locally by
                                // RectificationHelper for the check id, not a value from the
                                // response.
                                int count = RectificationHelper.getCheckedCount(getContext(), checkList.get(0).getCheckId());
                                tvChildTaskNumerator.setText(count+"");
                                // Prefer locally stored records over the server's detail items
                                List<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean> checkDetailListTemp = new ArrayList<>();
                                // Each group is walked in order, so items keep their server order
                                // and group boundaries in the flattened list.
                                for (int i = 0; i < checkList.size(); i++) {
                                   // positions receives the right-list index of the group's first
                                   // item: for groups of 2 and 1 items it is [0, 2]. Scrolling and
                                   // scroll syncing both read this list.
                                   positions.add(checkDetailListTemp.size());
                                    List<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean> checkDetailList;
                                    checkDetailList = checkList.get(i).getCheckDetailList();
                                    for (int j = 0; j < checkDetailList.size(); j++) {
                                        // A stored record for the detail id replaces the server
                                        // item at the same slot, so the list length and the
                                        // positions entries are the same as without records.
                                        RectificationRecord record = RectificationHelper.findByCheckDetailId(getContext(), checkDetailList.get(j).getCheckDetailId());
                                        if(record != null){
                                            checkDetailListTemp.add(record.getCheckDetail());
                                        }else{
                                            checkDetailListTemp.add(checkDetailList.get(j));
                                        }
                                    }
                                }
                                String checkDetailListTempToString = "checkDetailListTemp==>" + checkDetailListTemp.size();
                                rightItems.addAll(checkDetailListTemp);
                            }else if(type == 2){
                                tvChildTaskNumerator.setText(checkList.get(0).getCheckDetailList().size() + "");
                                for (int i = 0; i < checkList.size(); i++) {
                                    // The start index is recorded before the group's items are
                                    // added; groups of 3 and 2 items give positions [0, 3] and
                                    // five right items.
                                    positions.add(rightItems.size());
                                    rightItems.addAll(checkList.get(i).getCheckDetailList());
                                }
                            }

                            String toString = "toString==>" + rightItems.toString();
                            // Both adapters are notified only after checkList and rightItems are
                            // complete, so neither list draws a half-filled state.
                            leftAdapter.notifyDataSetChanged();
                            rightAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // A failed request only shows the message; lists and header keep their
                        // previous content.
                        ToastUtil.show(getContext(), errorMessage);
                    }
                });
    }


    @Override
    public void initListener() {

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap updates the selection, the header and the right list scroll, mirroring
                // what the scroll listener does in the other direction.
                selectedIndex = position;
                leftAdapter.setSelectedPosition(position);
                leftAdapter.notifyDataSetChanged();
                tvClass1NameTop.setText(checkList.get(position).getCheckName());
                tvChildTaskDenominator.setText("" + checkList.get(position).getCheckDetailList().size());
                if(type == 1){
                    int count = RectificationHelper.getCheckedCount(getContext(), checkList.get(position).getCheckId());
                    tvChildTaskNumerator.setText(count+"");
                }else if(type == 2){
                    tvChildTaskNumerator.setText(checkList.get(position).getCheckDetailList().size() + "");
                }
                // positions maps the group to its first right-list item. With [0, 2], tapping group 1
                // scrolls to right item 2.
                smoothScrollTo(position, rightLayoutManager);

            }
        });


        // Keeps the left selection and header in sync while the user scrolls the right list
        rvRightInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last state reported by onScrollStateChanged; it starts at 0, which equals
            // SCROLL_STATE_IDLE.
            public int scrollState;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled calls that arrive while idle, such as the one RecyclerView makes
                // after a layout pass, are ignored, so only real scrolling changes the selection.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Only the first visible item decides the group, so the selection changes when a
                // group's first item reaches the top.
                int firstVisibleItemPosition = rightLayoutManager.findFirstVisibleItemPosition();
                // indexOf returns -1 when the first visible item position is not in positions; the
                // groupIndex >= 0 check leaves the selection unchanged then.
                int groupIndex = positions.indexOf(firstVisibleItemPosition);
                // Only exact group starts match: with positions [0, 3], first visible item 3
                // selects group 1, while item 4 leaves group 1 selected.
                if (selectedIndex != groupIndex && groupIndex >= 0) {
                    selectedIndex = groupIndex;
                    tvClass1NameTop.setText(checkList.get(selectedIndex).getCheckName());
                    tvChildTaskDenominator.setText(""+checkList.get(selectedIndex).getCheckDetailList().size());
                    if(type == 1){
                        int count = RectificationHelper.getCheckedCount(getContext(), checkList.get(selectedIndex).getCheckId());
                        tvChildTaskNumerator.setText(count+"");
                    }else if(type == 2){
                        tvChildTaskNumerator.setText(checkList.get(selectedIndex).getCheckDetailList().size() + "");
                    }
                    leftAdapter.setSelectedPosition(selectedIndex);
                    leftAdapter.notifyDataSetChanged();
                }

            }
        });


        // Without registering these ids the child click listener below receives no taps from them.
        rightAdapter.addChildClickViewIds(new int[]{R.id.tv_check_status, R.id.tv_check_detail});
        rightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position is the right-list index, so each case reads its data from rightItems at
                // that index.
                switch (view.getId()) {
                    case R.id.tv_check_status:
                        // The status tap passes the whole item as a Parcelable together with the
                        // sub-task and check ids.
                        Bundle bundleStart = new Bundle();
                        bundleStart.putLong("subTaskId", subTaskId);
                        bundleStart.putLong("checkId", rightItems.get(position).getCheckId());
                        bundleStart.putParcelable("checkDetailListBean", rightItems.get(position));
                        ActivityNavigator.start(getContext(), RectificationDealDetailActivity.class, bundleStart);
                        break;
                    case R.id.tv_check_detail:
                        // The detail tap passes the item's fields one by one rather than the item
                        // itself.
                        Bundle bundleDetail = new Bundle();
                        bundleDetail.putString("checkName", rightItems.get(position).getCheckName());
                        bundleDetail.putStringArray("feedbackImgList", rightItems.get(position).getFeedbackImgList());
                        bundleDetail.putStringArray("inspectionImgList", rightItems.get(position).getInspectionImgList());
                        bundleDetail.putString("content", rightItems.get(position).getCheckDetailName());
                        bundleDetail.putString("desc", rightItems.get(position).getInspectionDesc());
                        bundleDetail.putString("feedbackDesc",rightItems.get(position).getFeedbackDesc());
                        bundleDetail.putInt("auditStatus",rightItems.get(position).getAuditStatus());
                        bundleDetail.putString("auditComment",rightItems.get(position).getAuditComment());
                        ActivityNavigator.start(getContext(), RectificationDetailActivity.class, bundleDetail);
                        break;
                    default:
                        break;
                }
            }
        });

        rightAdapter.setListener(new RectificationRightAdapter.PicClickListener() {
            @Override
            public void onRectifyPicClick(int itemIndex, int picIndex, int itemViewType) {
                    // One dialog instance is reused for every picture; isAdded skips the tap while
                    // it is already showing, since a fragment cannot be added twice.
                    if(!photoDialog.isAdded()){
                        Bundle bundle = new Bundle();
                        // picIndex indexes the item's inspection image array.
                        bundle.putString("pic",rightItems.get(itemIndex).getInspectionImgList()[picIndex]);
                        photoDialog.setArguments(bundle);
                        photoDialog.show(getFragmentManager(), "mShowPhotoDialog");
                    }
            }

            @Override
            public void onFeedbackPicClick(int itemIndex, int picIndex, int itemViewType) {
                if(!photoDialog.isAdded()){
                    Bundle bundle = new Bundle();
                    // A null feedback array sends the lookup to the locally stored record for the
                    // item's check id.
                    if(rightItems.get(itemIndex).getFeedbackImgList() == null){
                        // Not yet uploaded: fall back to the locally stored feedback images
                        RectificationRecord record = RectificationHelper.findByCheckId(getContext(), rightItems.get(itemIndex).getCheckId());
                        // When the record has no images the bundle has no pic entry, yet the
                        // dialog is still shown with it.
                        if( record.getFeedbackImgList() != null && record.getFeedbackImgList().size() >0){
                            bundle.putString("pic",record.getFeedbackImgList().get(picIndex));
                        }
                    }else{
                        bundle.putString("pic",rightItems.get(itemIndex).getFeedbackImgList()[picIndex]);
                    }
                    photoDialog.setArguments(bundle);
                    photoDialog.show(getFragmentManager(), "mShowPhotoDialog");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onResume, so events stop once the views they write to
        // are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapters are null until initData has run; otherwise both lists are redrawn each time
        // the fragment resumes, for example after returning from the detail activities.
        if(leftAdapter != null){
            leftAdapter.notifyDataSetChanged();
        }
        if(rightAdapter != null){
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread because it writes to a TextView. Only the numerator is updated,
     * and only when the event's check id belongs to the group the header shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void query4CheckId(CheckIdEvent event) {
        String eventToString = "event==>"+event.getCheckId();
        // The size check covers an empty or shortened checkList, where selectedIndex could point
        // past its end.
        if(event != null && selectedIndex < checkList.size()
                && Objects.equals(event.getCheckId(), checkList.get(selectedIndex).getCheckId())){
            // The count is read again from RectificationHelper rather than changed by one, so
            // repeated events for the same check id give the same number.
            int count = RectificationHelper.getCheckedCount(getContext(), event.getCheckId());
            tvChildTaskNumerator.setText(count+"");
        }
    }

    /**
     * Looks up groupIndex in positions, so groupIndex must be within 0..positions.size()-1 or get throws.
     */
    public final void smoothScrollTo(int groupIndex, LinearLayoutManager layoutManager) {
        // The target is the group's first right-list index taken from positions.
        TopSmoothScroller smoothScroller = new TopSmoothScroller(getContext());
        smoothScroller.setTargetPosition(positions.get(groupIndex));
        layoutManager.startSmoothScroll(smoothScroller);
    }

    // Snaps the scroll target to the top of the list
    public static class TopSmoothScroller extends LinearSmoothScroller {

        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            // SNAP_TO_START lines the target's start edge up with the list's start, so the group's
            // first item lands at the top, and the scroll listener then sees that same item as
            // first visible.
            return SNAP_TO_START;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

}
