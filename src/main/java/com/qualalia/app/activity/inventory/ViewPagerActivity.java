/*
 * Full-screen photo viewer. The activity reads a URL list, a start position and a type from the
 * Intent's "data" bundle and hands them to PhotoPagerAdapter, which HackyViewPager displays. The
 * adapter creates a PhotoView for each page and loads an image into it. The activity finishes when
 * the photo is tapped, and also when the area outside it is tapped unless type is 3. How the image
 * address is chosen depends on whether type is 2.
 */
package com.qualalia.app.activity.inventory;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnSingleFlingListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil2;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class ViewPagerActivity extends BaseActivity {

    public HackyViewPager viewPager;

    public PhotoPagerAdapter adapter;
    public int position;

    /**
     * The same list instance is handed to the adapter, which reads it on every getCount and
     * instantiateItem call.
     */
    public ArrayList<String> photoUrls = new ArrayList<>();
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_photoview);
        ButterKnife.bind(this);
        // A missing or empty "list" leaves the list empty, so the pager shows zero pages.
        photoUrls.clear();
        Bundle bundle = getIntent().getBundleExtra("data");
        ArrayList<String> list = bundle.getStringArrayList("list");
        if (list != null && list.size() > 0) {
            photoUrls.addAll(list);
        }
        // position and type default to 0 when the bundle lacks them.
        position = getIntent().getBundleExtra("data").getInt("position");
        type = getIntent().getBundleExtra("data").getInt("type");
        adapter = new PhotoPagerAdapter(this, photoUrls, position, type);

        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }


    /**
     * Pager adapter whose page keys are the PhotoView objects it creates and adds to the
     * container.
     */
    public static class PhotoPagerAdapter extends PagerAdapter {
        public List<String> urls;
        public Activity activity;
        public int position;
        public int type;


        /**
         * Grows by one on every instantiateItem call, in creation order; pages are added and
         * removed through their own view, not through this list.
         */
        public List<PhotoView> photoViews = new ArrayList<>();
        /**
         * Most recently created page, returned as that page's key.
         */
        public PhotoView currentPhoto;

        public PhotoPagerAdapter(Activity activity, List<String> urls, int position, int type) {
            super();
            this.urls = urls;
            this.activity = activity;
            this.position = position;
            this.type = type;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Caps the page count at four. Six URLs give 4 pages, two URLs give 2, and a null list
            // gives 0.
            if (urls != null) {
                if (urls.size() >= 4) {
                    return 4;
                }
                return urls.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the view itself, so identity comparison
            // matches a page to its key.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            //新建一个ImageView
            currentPhoto = new PhotoView(container.getContext());
            //加入缓存，将ImageView放入集合
            photoViews.add(currentPhoto);
            currentPhoto.setOnSingleFlingListener(new OnSingleFlingListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Returning true reports every single fling as handled.
                    return true;
                }
            });

            currentPhoto.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    activity.finish();
                }
            });
            //图片以外的事件处理事件
            if (type != 3) {
                currentPhoto.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                    @Override
                    public void onOutsidePhotoTap(ImageView imageView) {
                        activity.finish();
                    }
                });
            }

            String positionLog = "position :" + this.position;
            if (type == 2) {
                String urlLog = "sDrawables.get(position) :" + urls.get(position);
                //加载图片的
                RequestCreator builder = Picasso.with(activity).load("http://oss.images.example/ticket/" + urls.get(position));
                builder.config(Bitmap.Config.RGB_565);
                builder.placeholder(R.mipmap.ic_placeholder);//设置加载中的图片
                builder.error(R.mipmap.ic_error);//设置加载失败的图片
                builder.into(currentPhoto);//加载进来
            } else {
                // Other types load the page's own URL at 80 by 80 dp converted to pixels.
                RequestCreator builder = Picasso.with(activity).load(urls.get(position));
                builder.resize(DensityUtil2.dp2px(activity, 80),
                        DensityUtil2.dp2px(activity, 80));
                builder.config(Bitmap.Config.RGB_565);
                builder.placeholder(R.mipmap.ic_placeholder);//设置加载中的图片
                builder.error(R.mipmap.ic_error);//设置加载失败的图片
                builder.into(currentPhoto);//加载进来
            }
            // The page fills the container in both dimensions.
            container.addView(currentPhoto, ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            return currentPhoto;
        }

    }
}
