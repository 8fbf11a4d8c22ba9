/*
 * Chooses where the app goes at launch, based on stored preferences, and then closes itself. A
 * first run, or a run with no stored "QMToken", opens LoginActivity and clears "isFirstIn". A
 * stored token opens MainActivity.
 */
package com.qualalia.app;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qualalia.app.activity.LoginActivity;

import unnamed.ActivityNavigator;
import unnamed.PrefsHelper;

public class StartActivity extends AppCompatActivity {
    public PrefsHelper preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getApplication().setTheme(R.style.AppTheme);
        preferences = new PrefsHelper(this, "QMShopTool");
        boolean isFirstIn = (boolean) preferences.get("isFirstIn", true);
        if (isFirstIn) {
            ActivityNavigator.start(this, LoginActivity.class);
            preferences.put("isFirstIn", false);
        } else {

            String qmToken = (String) preferences.get("QMToken", "");
            if (TextUtils.isEmpty(qmToken) || qmToken.length() == 0) {
                ActivityNavigator.start(this, LoginActivity.class);

                preferences.put("isFirstIn", false);
            } else {
                ActivityNavigator.start(this, MainActivity.class);
            }
            // Only on runs after the first does this write the launch time to
            // "AppLaunchStartTime", the same key the application's tracker writes.
            preferences.put("AppLaunchStartTime", System.currentTimeMillis());
        }
        // Finishes right after starting the next screen, so Back does not come back here.
        finish();
    }


}
