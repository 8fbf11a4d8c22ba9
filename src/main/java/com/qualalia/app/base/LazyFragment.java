/*
 * Fragment base that defers a subclass's setup until its view exists and it has been marked
 * visible through setUserVisibleHint. It then runs initData, initView and initListener once per
 * view lifetime. Both onViewCreated and setUserVisibleHint call lazyLoad, because either one can
 * come last. onDestroyView clears the ready and loaded flags so that a recreated view loads again.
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

/**
 * <pre>
 *     desc  : 描    述：懒加载，相应使用地方只要实现对应的初始化即可
 * </pre>
 */

public abstract class LazyFragment extends Fragment {

    public Unbinder unbinder;

    /** 用户是否可见 */
    public boolean userVisible = false;

    /** 是否视图初始化已进行 */
    public boolean viewReady = false;

    /**
     * 是否数据已经加载
     */
    public boolean dataLoaded = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, rootView);
        // Set before onViewCreated calls lazyLoad, so a fragment already marked visible loads as
        // soon as its view is built.
        viewReady = true;
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
    }

    /**
     * 懒加载
     */
    public final void lazyLoad() {
        if (viewReady && userVisible && !dataLoaded) {
            // Set before the callbacks run, so a visibility change triggered during them cannot
            // start a second load. Example: a visibility hint of true arrives first while
            // viewReady is false, so nothing happens; later onViewCreated finds all three
            // conditions met and loads.
            dataLoaded = true;
            initData();
            initView();
            initListener();
        }
    }

    /**
     * 是否用户可见
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        lazyLoad();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    @Override
    public void onDestroyView() {
        // userVisible is left unchanged, so a fragment that is still visible loads again when its
        // next view is created.
        viewReady = false;
        dataLoaded = false;
        super.onDestroyView();
        unbinder.unbind();
    }
}
