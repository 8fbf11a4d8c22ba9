/*
 * Assembles a table with a fixed header row and fixed left lists entirely in code. The
 * three-argument constructor reads columnCount, then initLayout stacks a header row (a title list,
 * a line and a horizontally scrolling row list) above a vertically scrolling body. In the body,
 * each of columnCount sections has a fixed left list and a list inside one shared horizontally
 * scrolling area. The two horizontal scroll views are linked so they move together, and the
 * set...Adapter methods then fill the lists that initLayout stored in the public fields.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil2;

/** 
 * 新建一个类继承自LinearLayout
 * 创建的时候调用initLayout(Context context);
 * 创建出所有的视图以及视图之间的联系
 * 外层为NestedScrollView，内层左右结构的视图放在横向滚动的MyScrollView中（RecyclerView）
 * 头部和内容区的两个MyScrollView互相联系，同时横向滑动
 * 
 * 使用方法：在布局文件中写上这个类的名称，将整个列表的视图包起来
 * 列数可以在xml文件中用　app:columnCount="x" 设置（默认为1）
 * 在activity或者fragment中使用setRowAdapter、
 *  setTitleAdapter、setColumnAdapter、setContentAdapter设置适配器
 */
public class MyPanelListLayout extends LinearLayout {

    /**
     * Instances created in code pass null attributes, so the attribute lookup yields the default
     * and the layout gets one section.
     */
    public MyPanelListLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The field initializer runs before the constructor body reads the attribute; changing the
     * value after construction adds or removes no lists.
     */
    public int columnCount = 1;
    public MyPanelListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPanelListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A missing column count gives 1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyPanelListLayout);
        columnCount = typedArray.getInteger(R.styleable.MyPanelListLayout_columnCount, 1);
        // Returns the TypedArray once its single value is read; it must not be read after this.
        typedArray.recycle();
        // This must come after the count is read, because the loop in initLayout sizes
        // columnRecyclers and contentRecyclers from it.
        initLayout(context);
    }


    /**
     * Top-left header list; it stays in place when the header scrolls sideways.
     */
    public RecyclerView titleRecycler;

    public MyScrollView rowScrollView;
    public RecyclerView rowRecycler;

    /**
     * Vertical scroller around the whole body, so the fixed left lists and the scrolling content
     * lists move up and down together; it stays null when columnCount is below 1.
     */
    public NestedScrollView outerScrollView;
    /**
     * Entry i pairs with entry i of contentRecyclers: both belong to the same stacked section, one
     * fixed on the left and one inside contentScrollView.
     */
    public List<RecyclerView> columnRecyclers;
    public MyScrollView contentScrollView;
    public List<RecyclerView> contentRecyclers;

    public final void initLayout(Context context){
        setOrientation(VERTICAL);

        LinearLayout headLayout = new LinearLayout(context);
        headLayout.setOrientation(HORIZONTAL);
        headLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        titleRecycler  = new RecyclerView(context);
        titleRecycler.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleRecycler.setLayoutManager(new LinearLayoutManager(context));
        titleRecycler.addItemDecoration(new DividerItemDecoration( context.getResources().getDrawable(R.drawable.shape_divider_grey, null), 1));
        rowScrollView = new MyScrollView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowScrollView.setLayoutParams(lp);
        rowRecycler = new RecyclerView(context);
        rowRecycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rowRecycler.setLayoutManager(new LinearLayoutManager(context));
        rowRecycler.addItemDecoration(new DividerItemDecoration( context.getResources().getDrawable(R.drawable.shape_divider_grey, null), 1));
        rowScrollView.addView(rowRecycler);
        View divider0 = new View(context);
        // Vertical line as tall as the header row, separating the title list from the scrolling
        // header.
        divider0.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dp2px(context, 0.5f), LayoutParams.MATCH_PARENT));
        divider0.setBackground(getResources().getDrawable(R.color.line_color,null));
        headLayout.addView(titleRecycler);
        headLayout.addView(divider0);
        headLayout.addView(rowScrollView);
        addView(headLayout);

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(lp2);
        contentRecyclers = new ArrayList<>();
        columnRecyclers = new ArrayList<>();
        contentScrollView = new MyScrollView(context);
        lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentScrollView.setLayoutParams(lp);

        // With a count below 1 only the header row is added: outerScrollView stays null, both
        // recycler lists stay empty and the two scroll views are not linked.
        if (columnCount<1){
            return;
        }
        LinearLayout columnLayout = new LinearLayout(context);
        columnLayout.setOrientation(VERTICAL);
        columnLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout contentLayout2 = new LinearLayout(context);
        contentLayout2.setOrientation(VERTICAL);
        contentLayout2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // For columnCount 3 this builds three left lists and three content lists, each followed by
        // a horizontal line, stacked top to bottom in columnLayout and contentLayout2.
        for (int i=0;i<columnCount;i++){
            RecyclerView numberRecycler = new RecyclerView(context);
            numberRecycler.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            numberRecycler.setLayoutManager(new LinearLayoutManager(context));
            numberRecycler.addItemDecoration(new DividerItemDecoration( context.getResources().getDrawable(R.drawable.shape_divider_grey, null), 1));
            View temp2 = new View(context);
            temp2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(context, 1f)));
            temp2.setBackground(getResources().getDrawable(R.color.line_color,null));
            columnRecyclers.add(numberRecycler);
            columnLayout.addView(numberRecycler);
            columnLayout.addView(temp2);

            RecyclerView contentRecycler = new RecyclerView(context);
            contentRecycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            contentRecycler.setLayoutManager(new LinearLayoutManager(context));
            contentRecycler.addItemDecoration(new DividerItemDecoration( context.getResources().getDrawable(R.drawable.shape_divider_grey, null), 1));
            View contentDivider = new View(context);
            contentDivider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(context, 1f)));
            contentDivider.setBackground(getResources().getDrawable(R.color.line_color,null));
            contentRecyclers.add(contentRecycler);
            contentLayout2.addView(contentRecycler);
            contentLayout2.addView(contentDivider);
        }
        // A HorizontalScrollView accepts only one direct child, so all content lists go in through
        // contentLayout2.
        contentScrollView.addView(contentLayout2);

        View divider = new View(context);
        divider.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dp2px(context, 0.5f), LayoutParams.MATCH_PARENT));
        divider.setBackground(getResources().getDrawable(R.color.line_color,null));
        contentLayout.addView(columnLayout);
        contentLayout.addView(divider);
        contentLayout.addView(contentScrollView);
        outerScrollView = new NestedScrollView(context);
        outerScrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        outerScrollView.addView(contentLayout);
        addView(outerScrollView);
        // Each scroll view forwards its position to the other; scrollTo on an unchanged position
        // raises no new scroll event, so the mutual link settles after one round.
        rowScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(rowScrollView);
    }

    public <T extends RecyclerView.Adapter> void setTitleAdapter(T tAdapter){
        titleRecycler.setAdapter(tAdapter);
    }

    public <T extends RecyclerView.Adapter> void setRowAdapter(T rAdapter){
        rowRecycler.setAdapter(rAdapter);
    }
    /**
     * Binds adapter i to the left list of section i, for as many pairs as both lists have: with
     * three sections and two adapters, the third list keeps whatever adapter it had, and a null
     * list does nothing.
     */
    public <T extends RecyclerView.Adapter> void setColumnAdapter(List<T> nAdapters){
        if (columnRecyclers==null||nAdapters==null){
            return;
        }
        int temp = columnRecyclers.size()>=nAdapters.size()?nAdapters.size():columnRecyclers.size();
        for (int i=0;i<temp;i++){
            columnRecyclers.get(i).setAdapter(nAdapters.get(i));
        }
    }
    /**
     * This uses the same pairing as setColumnAdapter, so adapter i here fills the scrolling part
     * of the section whose left part got column adapter i.
     */
    public <T extends RecyclerView.Adapter> void setContentAdapter(List<T> cAdapters){
        if (contentRecyclers==null||cAdapters ==null){
            return;
        }
        int temp = contentRecyclers.size()>=cAdapters.size()?cAdapters.size():contentRecyclers.size();
        for (int i=0;i<temp;i++){
            contentRecyclers.get(i).setAdapter(cAdapters.get(i));
        }
    }
}
