/*
 * Shows the order-details screen; onCreate only inflates activity_order_details, with no view
 * binding, data loading or click handling.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;

public class OrderDetailsActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
    }
}
