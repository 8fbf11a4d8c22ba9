/*
 * Shows a swipeable, zoomable gallery. Its source is chosen by the integer "type" in the "data"
 * Bundle extra, and the items come from that Bundle's "list" key. Types 1, 2, 3 and 5 read strings
 * into stringList and pick an adapter that makes each string a remote address on a fixed base, a
 * local file URI, an address on a second fixed base, or a full address used as given. Type 4 reads
 * drawable resource ids into integerList. Each adapter keeps a reference to the activity's list,
 * creates one PhotoView per page and removes it in destroyItem.
 */
package com.qualalia.app.activity.inventory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.qualalia.app.R;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class ShowImagePageActivity extends AppCompatActivity {


    /**
     * The string adapters hold this same list, not a copy, so it is the data each page index
     * reads.
     */
    public List<String> stringList = new ArrayList<>();
    /**
     * Holds drawable resource ids; only type 4 fills it.
     */
    public List<Integer> integerList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        ViewPager viewPager = findViewById(R.id.view_pager);

        stringList.clear();
        integerList.clear();
        Intent intent = getIntent();
        // getInt returns 0 when "type" is absent, and 0 matches no case, so no adapter is set and
        // the pager stays empty.
        int type = intent.getBundleExtra("data").getInt("type");
        switch (type) {
            case 1:
                ArrayList<String> imgUrlList = intent.getBundleExtra("data").getStringArrayList("list");
                // A null or empty list leaves stringList empty, which gives the adapter a count of
                // 0 instead of failing.
                if (imgUrlList != null && imgUrlList.size() > 0) {
                    stringList.addAll(imgUrlList);
                }
                RemoteImagePagerAdapter adapter = new RemoteImagePagerAdapter(stringList);
                viewPager.setAdapter(adapter);
                break;
            case 2:
                ArrayList<String> localFileList = intent.getBundleExtra("data").getStringArrayList("list");
                if (localFileList != null && localFileList.size() > 0) {
                    stringList.addAll(localFileList);
                }
                LocalFilePagerAdapter localFilePagerAdapter = new LocalFilePagerAdapter(stringList);
                viewPager.setAdapter(localFilePagerAdapter);
                break;
            case 3:
                ArrayList<String> ticketimgUrlList = intent.getBundleExtra("data").getStringArrayList("list");
                if (ticketimgUrlList != null && ticketimgUrlList.size() > 0) {
                    stringList.addAll(ticketimgUrlList);
                }
                TicketImagePagerAdapter ticketImagePagerAdapter = new TicketImagePagerAdapter(stringList);
                viewPager.setAdapter(ticketImagePagerAdapter);
                break;
            case 4:
                // Type 4 alone reads integers, so the caller must store its list with
                // putIntegerArrayList under the same "list" key.
                ArrayList<Integer> imgResList = intent.getBundleExtra("data").getIntegerArrayList("list");
                if (imgResList != null && imgResList.size() > 0) {
                    integerList.addAll(imgResList);
                }
                IntegerListPagerAdapter integerListPagerAdapter = new IntegerListPagerAdapter(integerList);
                viewPager.setAdapter(integerListPagerAdapter);
                break;
            case 5:
                ArrayList<String> localUrlList = intent.getBundleExtra("data").getStringArrayList("list");
                if (localUrlList != null && localUrlList.size() > 0) {
                    stringList.addAll(localUrlList);
                }

                StringListPagerAdapter stringListPagerAdapter = new StringListPagerAdapter(stringList);
                viewPager.setAdapter(stringListPagerAdapter);
                break;
        }

    }

    /**
     * Loads each page by appending the string at that position to a fixed server base, so the list
     * must hold names or ids rather than full addresses.
     */
    public static class RemoteImagePagerAdapter extends PagerAdapter {

        public List<String> images;

        public RemoteImagePagerAdapter(List<String> images) {
            super();
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        /**
         * Identity comparison works because instantiateItem returns the page view itself as the
         * key.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            RequestCreator builder = Picasso.with(container.getContext()).load("https://api.shop-images.example/file/file/image/" + images.get(position));
            // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha, which
            // halves bitmap memory per page. The placeholder and error drawables are set on the
            // same builder before into starts the load.
            builder.config(Bitmap.Config.RGB_565);
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into(photoView);

            // The view is added to the container before it is returned, and destroyItem removes it
            // again when the pager discards the page.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public static class LocalFilePagerAdapter extends PagerAdapter {

        public List<String> images;

        public LocalFilePagerAdapter(List<String> images) {
            super();
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            RequestCreator builder = Picasso.with(container.getContext()).load("file://" + images.get(position));
            builder.config(Bitmap.Config.RGB_565);
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into(photoView);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Works like RemoteImagePagerAdapter but appends each string to a different fixed base.
     */
    public static class TicketImagePagerAdapter extends PagerAdapter {

        public List<String> images;

        public TicketImagePagerAdapter(List<String> images) {
            super();
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            RequestCreator builder = Picasso.with(container.getContext()).load("http://oss.ticket-storage.example/ticket/" + images.get(position));
            builder.config(Bitmap.Config.RGB_565);
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into(photoView);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    //直接加载传入的完整地址
    public static class StringListPagerAdapter extends PagerAdapter {

        /**
         * Each entry must already be a complete address, because it is passed to load unchanged.
         */
        public List<String> images;

        public StringListPagerAdapter(List<String> images) {
            super();
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            String mImageList;
            mImageList = "mImageList.get(position)" + images.get(position);

            final PhotoView photoView = new PhotoView(container.getContext());
            RequestCreator builder = Picasso.with(container.getContext()).load(images.get(position));
            builder.config(Bitmap.Config.RGB_565);
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into(photoView);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Sets each page directly from a drawable resource id, with no asynchronous load and no
     * placeholder or error image.
     */
    public static class IntegerListPagerAdapter extends PagerAdapter {

        public List<Integer> images;

        public IntegerListPagerAdapter(List<Integer> images) {
            super();
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            // images.get returns an Integer, which is unboxed to the int resource id that
            // setImageResource expects.
            photoView.setImageResource(images.get(position));
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        /**
         * Removes the view that instantiateItem added, keeping the container in step with the
         * pages the pager keeps alive.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
