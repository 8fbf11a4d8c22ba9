package unnamed;

import com.qualalia.app.entity.InventoryTaskDetailResEntity;
import com.qualalia.app.fragment.inventory.InventoryTaskDetailFragment;

/**
 * Callback of the task detail request made when the inventory screen is ready: fills the
 * fragment's list with the reply, as the fragment's own loadData does, and tells its data
 * listener; a refused reply shows the server message.
 */
public class TaskDetailReadyCallback extends ResponseCallback<InventoryTaskDetailResEntity> {
    private final InventoryTaskDetailFragment fragment;

    public TaskDetailReadyCallback(InventoryTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(InventoryTaskDetailResEntity resEntity) {
        if (resEntity.isSuccess()) {
            fragment.items.clear();
            if (resEntity.getBody() != null) {
                fragment.items.addAll(resEntity.getBody());
            }
            fragment.adapter.notifyDataSetChanged();
            if (fragment.dataListener != null) {
                fragment.dataListener.onDataLoaded(fragment.items);
            }
        } else if (fragment.getContext() != null) {
            ToastUtil.show(fragment.getContext(), resEntity.getMessage());
        }
    }
}
