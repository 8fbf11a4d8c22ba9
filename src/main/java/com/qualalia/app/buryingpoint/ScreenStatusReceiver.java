/*
 * Broadcast receiver that records the latest screen state in preferences. It writes true under
 * Screen_On_Off in the QMShopTool store when the screen turns on and false when it turns off, and
 * ignores any other action.
 */
package com.qualalia.app.buryingpoint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PrefsHelper;

/**
 * <pre>
 *     desc  : 描    述：屏幕息屏
 * </pre>
 */

public class ScreenStatusReceiver extends BroadcastReceiver {

    public String screenOnAction = Intent.ACTION_SCREEN_ON;
    public String screenOffAction = Intent.ACTION_SCREEN_OFF;

    @Override
    public void onReceive(Context context, Intent intent) {
        PrefsHelper prefsBox = new PrefsHelper(context, "QMShopTool");
        // The stored action string is the receiver of equals, so an intent with a null action
        // simply matches neither branch.
        if (screenOnAction.equals(intent.getAction())) {
            prefsBox.putBoolean("Screen_On_Off", true);
        } else if (screenOffAction.equals(intent.getAction())) {
            prefsBox.putBoolean("Screen_On_Off", false);
        }
    }
}
