/*
 * Tab title for a MagicIndicator navigator. On top of the base class's color transition, it
 * switches text size, an optional background color and boldness when it is selected or deselected.
 * The values are plain fields with setters and are applied only in onSelected and onDeselected, so
 * a change shows at the next change of selection.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * description: 自定义标题元素（自带选中变色功能）
 */
public class MySimplePageTitleView extends ColorTransitionPagerTitleView {

    /**
     * Boldness of the deselected state, set through setNormalTextBlod.
     */
    public boolean normalTextBold;

    /**
     * Boldness of the selected state, set through setSelectTextBlod.
     */
    public boolean selectTextBold;
    /**
     * 选中状态下的字号
     */
    public int selectTextSize;
    /**
     * 未选中状态下的字号
     */
    public int unSelectTextSize;

    /**
     * 选中状态下的背景颜色
     */
    public String selectBgColor;
    /**
     * 未选中状态下的背景颜色
     */
    public String unSelectBgColor;

    public MySimplePageTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Sizes are in sp; a size never set stays 0.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
        if (unSelectBgColor != null) {
            // A null color keeps the current background; Color.parseColor throws
            // IllegalArgumentException for text it cannot parse, such as an empty string.
            setBackgroundColor(Color.parseColor(unSelectBgColor));
        }
        setTypeface(normalTextBold?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
    }

    /**
     * Called by the base class when this title becomes selected; mirrors onDeselected() with the
     * selected values.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
        if (selectBgColor != null) {
            setBackgroundColor(Color.parseColor(selectBgColor));
        }
        setTypeface(selectTextBold?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
    }

    public String getSelectBgColor() {
        return selectBgColor;
    }

    public int getSelectTextSize() {
        return selectTextSize;
    }

    public String getUnSelectBgColor() {
        return unSelectBgColor;
    }

    public int getUnSelectTextSize() {
        return unSelectTextSize;
    }

    public void setNormalTextBlod(boolean normalTextBlod) {
        this.normalTextBold = normalTextBlod;
    }

    public void setSelectBgColor(String selectBgColor) {
        this.selectBgColor = selectBgColor;
    }

    public void setSelectTextBlod(boolean selectTextBlod) {
        this.selectTextBold = selectTextBlod;
    }

    public void setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void setUnSelectBgColor(String unSelectBgColor) {
        this.unSelectBgColor = unSelectBgColor;
    }

    public void setUnSelectTextSize(int unSelectTextSize) {
        this.unSelectTextSize = unSelectTextSize;
    }
}
