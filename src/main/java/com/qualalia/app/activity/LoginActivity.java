/*
 * Lets a user sign in with account and password and, on success, stores the session in the
 * "QMShopTool" preferences and opens MainActivity. onCreate binds the views. initData restores the
 * last account and installs the password filter. initListeners wires the password toggle and a
 * throttled login button that calls login, which sends the request through RequestExecutor and
 * then either saves token, account, user id and shop id or shows the server message. Each resume
 * requests storage, microphone and camera permissions and closes the screen if they are refused.
 */
package com.qualalia.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.LoginReqEntity;
import com.qualalia.app.entity.LoginResEntity;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.ResultAction;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtil;
import unnamed.PermissionHelper;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;

public class LoginActivity extends BaseActivity {

    public EditText etAccount;
    public EditText etPassword;
    public Button btnLogin;
    public ImageView ivShowPwd;
    public ImageView ivLogo;

    public PrefsHelper spHelper;
    public LoadingDialog loadingDialog;

    /**
     * 处理密码输入框，不允许空格、换行；最多20个字符；
     */
    public InputFilter pwdFilter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ") || source.toString().contentEquals("\n") || dest.length() - (dend - dstart) + (end - start) > 20) {
            return "";
        }
        return null;
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    public final void initData() {
        spHelper = new PrefsHelper(this, "QMShopTool");

        etPassword.setFilters(new InputFilter[]{pwdFilter});

        // The account saved by the last successful login; the "" default means nothing is
        // prefilled.
        String account = (String) spHelper.get("QMAccount", "");
        if (!account.equals("")) {
            etAccount.setText(account);//设置输入框内容
            etAccount.setSelection(account.length());//将光标移至文字末尾
        }

        ivLogo.setImageResource(R.mipmap.ic_login_logo);
    }

    @SuppressLint("CheckResult")
    public final void initListeners() {
        // The icon's selected state records whether the password is visible; each tap flips it and
        // the input type together, then puts the cursor back at the end.
        ivShowPwd.setOnClickListener(v -> {
            if (ivShowPwd.isSelected()) {
                ivShowPwd.setSelected(false);
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                ivShowPwd.setSelected(true);
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            etPassword.setSelection(etPassword.getText().toString().length());
        });

        /**
         * 点击登录
         */
        RxView.clicks(btnLogin)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {

                    // Clicks are throttled to the first one in each 2000 ms window, so a double
                    // tap sends a single request.
                    @Override
                    public void accept(Object o) {
                        // Spaces anywhere are removed, not only at the ends, so " ab c " logs in
                        // as "abc".
                        final String username = etAccount.getText().toString().replace(" ", "").trim();
                        final String password = etPassword.getText().toString().replace(" ", "").trim();
                        login(username, password);
                    }
                });

        // Returning true consumes the action; only IME_ACTION_NEXT returns false and so keeps the
        // default handling.
        etAccount.setOnEditorActionListener((v, actionId, event) -> actionId != EditorInfo.IME_ACTION_NEXT);
    }

    public final void login(final String userName, String password) {
        // An empty account or password after stripping sends nothing and only shows a toast.
        if (userName.length() != 0 && password.length() != 0) {
            LoginReqEntity loginReqEntity = new LoginReqEntity();
            loginReqEntity.setUsername(userName);
            loginReqEntity.setPassword(password);

            // Every attempt builds a new dialog that replaces loadingDialog.
            initLoading();
            loadingDialog.show();

            RequestExecutor.execute(RequestBuilder
                    .create(ShopApiService.class).login(loginReqEntity), new ResponseCallback<LoginResEntity>() {
                @Override
                public void onSuccess(LoginResEntity response) {
                    if (response.getSuccess()) {
                        // Session values are written only when success is true and a token is
                        // present; a successful reply without a token shows the message in an
                        // error dialog instead.
                        if (response.getBody().getToken() != null) {
                            loadingDialog.close();
                            spHelper.put("QMToken", response.getBody().getToken());
                            spHelper.put("QMAccount", userName);
                            spHelper.put("QMUserId", response.getBody().getId().longValue());
                            spHelper.put("QMShopId", response.getBody().getShopId());
                            ActivityNavigator.startActivity(LoginActivity.this, MainActivity.class);
                            // Finishing removes the login screen, so pressing back in MainActivity
                            // does not return here.
                            finish();
                        } else {
                            loadingDialog.close();
                            ErrorDialogUtils.show(LoginActivity.this, response.getMessage());
                        }
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        ToastUtil.showToast(LoginActivity.this, response.getMessage());
                    }

                }

                @Override
                public void onFailure(String message) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    ToastUtil.showToast(LoginActivity.this, message);
                }
            });
        } else {
            ToastUtil.showToast(this, "请输入账号或密码");
        }
    }

    public final void initLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在登录中...");
        loadingDialog.setSuccessText("登录成功");
        loadingDialog.setFailedText("登录失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once; a false result closes the login screen, so no login
        // can start without these permissions.
        PermissionHelper.with(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(new ResultAction<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (!granted) {
                            finish();
                        }
                    }
                });
    }
}
