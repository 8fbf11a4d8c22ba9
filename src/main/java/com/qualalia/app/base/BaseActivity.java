/*
 * Shared superclass for activities. On creation it passes itself to PageStack.push, styles the
 * status bar on Android 6.0 and later, and registers a ScreenStatusReceiver for screen on and off
 * broadcasts. That same receiver instance is unregistered in onDestroy, so it lives exactly as
 * long as the activity. Each resume pins the font scale to 1.0 and reports the page to
 * MobclickAgent, and onPause sends the matching pause.
 */
package com.qualalia.app.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qualalia.app.R;
import com.qualalia.app.buryingpoint.ScreenStatusReceiver;
import com.umeng.analytics.MobclickAgent;

import unnamed.PageStack;
import unnamed.StatusBarColorUtils;
import unnamed.WindowStyleUtils;

/**
 * <pre>
 *     desc  : 描    述：base页面
 * </pre>
 */

public class BaseActivity extends AppCompatActivity {

    /**
     * Created and registered in onCreate and unregistered in onDestroy. Replacing it in between
     * would make onDestroy unregister an instance that was never registered, which throws
     * IllegalArgumentException.
     */
    public ScreenStatusReceiver screenReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PageStack.push(this);
        System.currentTimeMillis();
        // Both the light status bar mode and Resources.getColor(int, Theme) need API 23, so on
        // older versions the status bar keeps the theme's look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowStyleUtils.setStatusBarLightMode(this, true);
            StatusBarColorUtils.setColor(this, getResources().getColor(R.color.white, getTheme()));
        }
        // SCREEN_ON and SCREEN_OFF are delivered only to receivers registered at runtime, which is
        // why this registration is done in code.
        screenReceiver = new ScreenStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registerReceiver call in onCreate. Skipping it leaks the
        // receiver, and unregistering the same instance twice throws.
        unregisterReceiver(screenReceiver);
        System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so each visible stretch of this activity is reported
        // as one page session. Subclasses that override onPause or onResume must still call super.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 固定字体缩放，不跟随系统设置
        Resources resources = getResources();
        // The Configuration returned here is edited in place and then handed back through
        // updateConfiguration with the current display metrics, which is what makes the new scale
        // take effect.
        Configuration config = resources.getConfiguration();
        // Reapplied on every resume, so a system font setting of, say, 1.3 is reset to 1.0 in
        // these Resources each time the activity returns to the foreground.
        config.fontScale = 1.0f;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
