package com.qualalia.app.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;

/**
 * 查看商品大图
 * Shows a goods picture large. The caller passes the picture's file name under "pic", as the
 * goods lists get it from the server; it is loaded from the same image path the lists use.
 */
public class ImageViewDialog extends DialogFragment {

    public ImageView ivIcon;
    public Unbinder unbinder;

    public static ImageViewDialog newInstance() {
        return new ImageViewDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_image_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The arguments are read each time the view is made, so a reused dialog shows the picture of
     * its latest setArguments.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String pic = getArguments().getString("pic");
        Glide.with(this)
                .load("https://api.shop.example/file/file/image/" + pic)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error)
                .into(ivIcon);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
