/*
 * Shows the stored shop and manager names and the installed app version, and offers password
 * change and logout. The names come from the "QMShopTool" preferences that LoginActivity also
 * writes.
 */
package com.qualalia.app.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityNavigator;
import unnamed.PrefsHelper;
import unnamed.PageStack;

/**
 * 我的信息
 */
public class MyInfoActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public TextView tvName;
    public TextView tvChangePass;
    public TextView tvStoreName;
    public TextView tvVersionName;
    public TextView tvSubmit;

    public PrefsHelper spHelper;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.constraint_activity_my_info);
        ButterKnife.bind(this);
        initInfo();
    }

    public final void initInfo() {
        tvTaskName.setText("店长信息");
        spHelper = new PrefsHelper(this, "QMShopTool");
        // tvName shows "QMShopName" and tvStoreName shows "shopManagerName"; either label is blank
        // if its key was never stored.
        tvName.setText((String) spHelper.get("QMShopName", ""));
        tvStoreName.setText((String) spHelper.get("shopManagerName", ""));

        PackageManager manager = getPackageManager();
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersionName.setText(versionName);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: // 返回
                finish();
                break;
            case R.id.tv_change_pass: // 修改密码
                Bundle bundle = new Bundle();
                // Passes type 2 to WebActivity; GoodsRankActivity sends type 1 to WebNoJSActivity
                // instead.
                bundle.putInt("type", 2);
                ActivityNavigator.startActivity(this, WebActivity.class, bundle);
                break;
            case R.id.tv_submit: // 退出登录
                logout();
                break;
        }
    }

    /**
     * 退出登录
     */
    public final void logout() {
        // Values are overwritten with "" rather than removed, and the stored account, user id and
        // shop id are left untouched.
        spHelper.put("QMPassword", "");
        spHelper.put("QMToken", "");
        spHelper.put("QMShopName", "");

        // LoginActivity is started before PageStack.finishAll runs, and the analytics event is
        // sent after both.
        ActivityNavigator.startActivity(this, LoginActivity.class);
        PageStack.finishAll();

        MobclickAgent.onEvent(this, "LoginOut");
    }
}
