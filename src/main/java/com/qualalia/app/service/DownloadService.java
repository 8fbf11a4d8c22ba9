package com.qualalia.app.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded update to the system installer. prepareApk makes the file readable by the
 * installer; installApk opens it with the package installer, through this app's FileProvider
 * (authority "<package>.fileprovider") from Android 7 on, where file:// URIs may not be shared.
 */
public class DownloadService {
    public static final String APK_TYPE = "application/vnd.android.package-archive";

    public static void prepareApk(String path) {
        File apk = new File(path);
        if (apk.exists()) {
            apk.setReadable(true, false);
        }
    }

    public static void installApk(Context context, String path) {
        File apk = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        context.startActivity(intent);
    }
}
