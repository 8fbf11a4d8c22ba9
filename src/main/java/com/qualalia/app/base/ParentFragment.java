/*
 * Fragment base that inflates the subclass's layout and binds ButterKnife views to it. As soon as
 * the view is created it runs initView, initData and initListener in that order, with no
 * visibility check. When the view is destroyed it unbinds the views and calls ToastUtil.cancel.
 */
package com.qualalia.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.ToastUtil;

/**
 * <pre>
 *     desc  : 描    述：fragment父类
 * </pre>
 */

public abstract class ParentFragment extends Fragment {

    public Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references held since onCreateView, so code in subclasses must not touch
        // bound views after this point.
        unbinder.unbind();
        ToastUtil.cancel();
    }
}
