/*
 * Turns an OptionPickerBuilder's settings into a single wheel. The constructor hides every wheel
 * in the layout and keeps the first, setOptions fills it, and returnData reports its row. The
 * builder is held by reference, so its select row is read on each setOptions call.
 */
package unnamed;

import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-wheel option picker built by OptionPickerBuilder. The first wheel of the layout shows the
 * options; returnData sends its row to the select listener.
 */
public class OptionPicker extends BasePickerView {
    private final OptionPickerBuilder options;
    private final WheelView wheel;

    public OptionPicker(OptionPickerBuilder options) {
        super(options.context, options.decorView, options.cancelable, options.layoutRes);
        this.options = options;
        // Hiding all wheels first means a layout with several wheels shows only one; with no
        // wheel, setOptions does nothing and returnData reports row 0.
        List<WheelView> found = findWheels();
        for (WheelView other : found) {
            other.setVisibility(View.GONE);
        }
        wheel = found.isEmpty() ? null : found.get(0);
        if (wheel != null) {
            wheel.setVisibility(View.VISIBLE);
            wheel.setCyclic(options.cyclic);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacing);
        }
        bindLayout(options.layoutListener);
    }

    public void setOptions(List<?> items) {
        if (wheel == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(String.valueOf(item));
        }
        wheel.setItems(texts);
        wheel.setCurrentItem(options.selectOption);
    }

    @Override
    public void returnData() {
        if (options.selectListener != null) {
            // The second and third rows are always 0, since there is only one wheel.
            options.selectListener.onOptionsSelect(wheel == null ? 0 : wheel.getCurrentItem(), 0, 0, contentView);
        }
    }
}
