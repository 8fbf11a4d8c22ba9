/*
 * Inflates the activity_collection_details layout and does nothing more: it binds no views and
 * loads no data.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;

public class TransferPaymentActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_details);
    }
}
