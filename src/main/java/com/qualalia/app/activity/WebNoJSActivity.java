package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;

import unnamed.PrefsHelper;
import unnamed.RequestBuilder;

public class WebNoJSActivity extends BaseActivity {

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_task_name)
    public TextView tvTaskName;
    @BindView(R.id.rv_title)
    public RelativeLayout rvTitle;

    public PrefsHelper preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_no_js);
        ButterKnife.bind(this);
        initWebView();

    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        Bundle bundle = getIntent().getBundleExtra("data");
        int type = bundle.getInt("type");

        preferences = new PrefsHelper(this, "QMShopTool");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearCache(true);

        if (type == 1) {
            tvTaskName.setText("商品榜指标说明");
            String url = "http://static.example/shop/html/skuRankExplain.html";
            webView.loadUrl(RequestBuilder.pageUrl(url));
        } else if (type == 2) {
            tvTaskName.setText("改价记录");
            String url = "http://promo.example/#/myPromotionCheck?id=" + preferences.get("QMShopId", 0);
            webView.loadUrl(RequestBuilder.pageUrl(url));
        }else if(type == 3){
            tvTaskName.setText("经费攻略");
            String url = "http://store.example/sseProcess";
            webView.loadUrl(RequestBuilder.pageUrl(url));
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                webView.loadUrl("javascript:getPhoto()");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
