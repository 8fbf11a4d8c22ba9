/*
 * Presents a bottom-anchored, full-width sheet with a six-column grid of entries decoded from a
 * JSON string, lets the user mark one, and reports the marked index to an OnDialogListener on
 * submit. newInstance packs the index and the JSON into arguments. onViewCreated then decodes
 * them, builds the grid and wires item clicks, in that order because the adapter is built from
 * dataList and position and the click hook needs the adapter. The position field is the shared
 * selection state: set from arguments, updated by item clicks, read on submit.
 */
package com.qualalia.app.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualalia.app.R;
import com.qualalia.app.adapter.Class1Adapter;
import com.qualalia.app.entity.Class1ListResEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.util.List;
import java.util.Objects;

import unnamed.DensityUtil2;

public class Class1DialogFragment extends DialogFragment {

    public RecyclerView rvClass1;
    public TextView tvCancel;
    public TextView tvSubmit;
    public Unbinder unbinder;

    /**
     * Saved in onAttach and used to build the adapter, layout manager and spacing.
     */
    public Context context;
    public Class1Adapter adapter;
    public List<Class1ListResEntity.BodyBean> dataList;
    /**
     * Currently marked index; starts at the "position" argument, or 0 when there are no arguments.
     */
    public int position;

    public OnDialogListener listener;

    /**
     * 传递数据
     * */
    public static Class1DialogFragment newInstance(int position, String listStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("class1ListStr", listStr);
        Class1DialogFragment fragment = new Class1DialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_class1, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the screen edge to edge.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // 设置灰色透明背景
        window.getDecorView().setBackgroundColor(Color.parseColor("#33000000"));
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Neither button dismisses the fragment; cancel and submit only notify the listener, which
     * decides whether to close it, and with no listener the clicks do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.cancel();
                }
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    listener.onSubmit(position);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
        initRecyclerView();
        bindAdapterListener();
    }

    public final void initArguments() {
        Bundle bundle = getArguments();
        // Without arguments dataList stays null and position stays 0, and those are what the
        // adapter receives.
        if (bundle == null) {
            return;
        }
        // The anonymous TypeToken subclass keeps the generic type so Gson builds BodyBean objects
        // rather than maps.
        dataList = new Gson().fromJson(bundle.getString("class1ListStr"), new TypeToken<List<Class1ListResEntity.BodyBean>>() {
        }.getType());
        position = bundle.getInt("position");
    }

    public void initRecyclerView() {
        //recyclerview
        adapter = new Class1Adapter(context, dataList, position);
        rvClass1.setLayoutManager(new GridLayoutManager(context, 6));
        // Spacing is 10dp converted to pixels for the current screen density.
        rvClass1.addItemDecoration(new GridSpacingItemDecoration(6, DensityUtil2.dp2px(context, 10.0F), true));
        rvClass1.setAdapter(adapter);
    }

    /**
     * adapter 点击单个条目监听
     * */
    public void bindAdapterListener() {
        adapter.setOnItemClickListener(new Class1Adapter.OnClass1ClickListener() {
            @Override
            public void onClass1Click(int clickPosition) {
                // Stores the tapped index so a later submit reports it, then redraws the whole
                // list so both the old and the new mark update.
                Class1DialogFragment.this.position = clickPosition;
                //通知adapter定位
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListener {
        void cancel();

        void onSubmit(int position);
    }

}
