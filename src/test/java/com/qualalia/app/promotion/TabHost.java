package com.qualalia.app.promotion;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qualalia.app.R;
import com.qualalia.app.fragment.promotion.ProductPromotionFragment;

/** Stands in for MainActivity's pager around its third tab: adds the tab and marks it visible, as the pager does. */
public class TabHost extends AppCompatActivity {
    ProductPromotionFragment tab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.custom);
        setContentView(root);
        tab = ProductPromotionFragment.newInstance();
        tab.setUserVisibleHint(true);
        getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tab).commitNow();
    }
}
