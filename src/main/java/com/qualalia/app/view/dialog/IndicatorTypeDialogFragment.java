/*
 * Presents two grids of indicator types, one for sales and one for customers, as a full-width
 * sheet anchored to the bottom of the screen, and reports the chosen index in each grid. Callers
 * create it through newInstance, which packs the two initial positions and two JSON string arrays
 * into the arguments. onViewCreated decodes them, builds one adapter per grid and hooks up item
 * clicks. Item clicks update salePosition or customerPosition in place, and the cancel and submit
 * actions hand the result to an OnDialogListener registered through setOnDialogListener.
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
import com.qualalia.app.adapter.IndicatorTypeAdapter;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import unnamed.DensityUtil2;

public class IndicatorTypeDialogFragment extends DialogFragment {
    
    
    /**
     * Argument keys written by newInstance and read back in parseArguments; both sides must use
     * these same constants.
     */
    private static final String ARG_SALE_POSITION = "salePosition";
    private static final String ARG_CUSTOMER_POSITION = "customerPosition";
    private static final String ARG_SALE_TYPE_LIST = "saleTypeList";
    private static final String ARG_CUSTOMER_TYPE_LIST = "customerTypeList";
    public Unbinder unbinder;
    public IndicatorTypeAdapter saleAdapter, customerAdapter;
    /**
     * The current index for each grid. It starts from the arguments, each item click overwrites
     * it, and submit reports it.
     */
    public int salePosition, customerPosition;
    public List<String> saleTypeList, customerTypeList;
    /**
     * Stored in onAttach and used for the adapters, the layout managers and the dp conversion, so
     * setupRecyclerViews depends on attach having run.
     */
    public Context context;
    public OnDialogListener listener;

    public RecyclerView rvSale;
    public RecyclerView rvCustomer;
    public TextView tvCancel;
    public TextView tvSubmit;

    /**
     * The lists travel as JSON text such as ["A","B","C"] and are decoded only in onViewCreated.
     * The positions are passed to the adapters as given, with no range check here.
     */
    public static IndicatorTypeDialogFragment newInstance(int salePosition, int customerPosition,
                                                          String saleTypeList, String customerTypeList) {
        Bundle args = new Bundle();
        args.putInt(ARG_SALE_POSITION, salePosition);
        args.putInt(ARG_CUSTOMER_POSITION, customerPosition);
        args.putString(ARG_SALE_TYPE_LIST, saleTypeList);
        args.putString(ARG_CUSTOMER_TYPE_LIST, customerTypeList);
        IndicatorTypeDialogFragment fragment = new IndicatorTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_indicator_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; rvSale, rvCustomer, tvCancel and tvSubmit are null
        // after this.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull turns a missing dialog into an immediate NullPointerException. The window
        // attributes are changed in onStart, where the dialog's window exists.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        // Removing the decor view's padding lets the MATCH_PARENT width set below reach the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置DialogFragment的宽度为满屏
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        //设置window背景为半透明
        window.getDecorView().setBackgroundColor(Color.parseColor("#33000000"));

        //设置diloag自底向上弹出
        window.setGravity(Gravity.BOTTOM);

        //设置点击空白时可以关闭
        setCancelable(true);
        // Both the fragment's flag and the dialog's flags are set, so the back key and taps
        // outside the sheet close it.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. parseArguments fills the lists and positions that the adapters read,
        // and setupListeners dereferences the adapters that setupRecyclerViews creates.
        parseArguments();
        setupRecyclerViews();
        setupListeners();
    }

    /**
     * With no arguments this returns early, leaving both lists null and both positions at 0 when
     * the adapters are built.
     */
    public final void parseArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) return;
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<String> type, so Gson decodes
        // each element as a String.
        Type type = new TypeToken<List<String>>() {}.getType();
        String json0 = arguments.getString(ARG_SALE_TYPE_LIST);
        String json1 = arguments.getString(ARG_CUSTOMER_TYPE_LIST);
        // Gson returns null for a null JSON string, so a missing key yields a null list instead of
        // an exception.
        saleTypeList = gson.fromJson(json0, type);
        customerTypeList = gson.fromJson(json1, type);
        salePosition = arguments.getInt(ARG_SALE_POSITION);
        customerPosition = arguments.getInt(ARG_CUSTOMER_POSITION);

    }

    public void setupRecyclerViews() {
        saleAdapter = new IndicatorTypeAdapter(context, saleTypeList, salePosition);
        rvSale.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns, with 10dp of spacing converted to pixels for this context.
        rvSale.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil2.dpToPx(context, 10f), true));
        rvSale.setAdapter(saleAdapter);

        customerAdapter = new IndicatorTypeAdapter(context, customerTypeList, customerPosition);
        rvCustomer.setLayoutManager(new GridLayoutManager(context, 3));
        rvCustomer.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil2.dpToPx(context, 10f), true));
        rvCustomer.setAdapter(customerAdapter);
    }


    /**
     * A click stores the index and passes it to the adapter. notifyDataSetChanged then rebinds
     * every item, so both the previously selected cell and the new one are redrawn.
     */
    public void setupListeners() {
        saleAdapter.setOnItemClickListener(new IndicatorTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                salePosition = position;
                saleAdapter.setSelectedPosition(position);
                saleAdapter.notifyDataSetChanged();
            }
        });
        customerAdapter.setOnItemClickListener(new IndicatorTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                customerPosition = position;
                customerAdapter.setSelectedPosition(position);
                customerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Neither branch dismisses the dialog itself, and if no listener is set, both clicks do
     * nothing.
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
                    listener.onSelected(salePosition, customerPosition);
                }
                break;
        }
    }

    /**
     * Kept in a plain field rather than in the arguments, so a recreated instance needs the
     * listener set again.
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.listener = onDialogListener;
    }

    /**
     * cancel is called for the cancel action. onSelected receives the salePosition and
     * customerPosition that are current at submit time.
     */
    public interface OnDialogListener {
        void cancel();

        void onSelected(int salePosition, int customerPosition);
    }
}
