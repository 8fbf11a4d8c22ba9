/*
 * Shows one image from the app's assets, full screen, in a zoomable PhotoView. onCreate reads the
 * asset path from the "img" entry of the "data" Bundle extra. It hands that path to a single-page
 * adapter, which decodes the asset when the pager asks for the page.
 */
package com.qualalia.app.activity.inventory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.view.HackyViewPager;

import java.io.IOException;
import java.io.InputStream;

public class LocalViewPagerActivity extends BaseActivity {

    public HackyViewPager viewPager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_photoview);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        //图片预览参数
        String imagePath = bundle.getString("img");
        LocalPagerAdapter adapter = new LocalPagerAdapter(imagePath);
        viewPager.setAdapter(adapter);
    }


    /**
     * Always exposes exactly one page, built from imagePath.
     */
    public static class LocalPagerAdapter extends PagerAdapter {

        public String imagePath;

        public LocalPagerAdapter(String imagePath) {
            super();
            this.imagePath=imagePath;
        }


        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == o;
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());

            // If the asset cannot be opened, the exception is logged and the PhotoView is still
            // added without an image. The page then shows blank instead of ending the screen.
            try (InputStream in = container.getContext().getAssets().open(imagePath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                photoView.setImageBitmap(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
            }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }
    }

}
