/*
 * Holds the settings in package-private fields that OptionPicker reads directly; each setter
 * stores one value and returns the builder for chaining. build hands the builder itself to a new
 * picker, and because the picker keeps that reference, changing selectOption after build changes
 * the row that later setOptions calls select.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Collects the settings of a one-wheel option picker and builds the OptionPicker.
 */
public class OptionPickerBuilder {
    final Context context;
    final OptionSelectListener selectListener;
    /**
     * Stays 0 unless setLayoutRes is called; that same call sets the listener passed to the
     * picker's bindLayout.
     */
    int layoutRes;
    LayoutListener layoutListener;
    /**
     * Defaults: cancelable, not cyclic, five rows visible, line spacing 2.
     */
    boolean cancelable = true;
    boolean cyclic;
    ViewGroup decorView;
    int itemsVisibleCount = 5;
    float lineSpacing = 2f;
    boolean centerLabel = true;
    /**
     * Row index; it is 0, the first option, unless setSelectOptions changes it.
     */
    int selectOption;

    public OptionPickerBuilder(Context context, OptionSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionPickerBuilder setLayoutRes(int layoutRes, LayoutListener listener) {
        this.layoutRes = layoutRes;
        this.layoutListener = listener;
        return this;
    }

    public OptionPickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public OptionPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** With a decor view the picker is laid over it instead of opening a dialog. */
    public OptionPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionPickerBuilder setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public OptionPickerBuilder setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public OptionPickerBuilder setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** The row selected when the options are set. */
    public OptionPickerBuilder setSelectOptions(int option) {
        this.selectOption = option;
        return this;
    }

    public OptionPicker build() {
        return new OptionPicker(this);
    }
}
