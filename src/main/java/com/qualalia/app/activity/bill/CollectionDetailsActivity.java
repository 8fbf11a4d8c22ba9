/*
 * Shows the collection details layout on creation, with no bound views, extras or requests of its
 * own.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;

public class CollectionDetailsActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_details);
    }
}
