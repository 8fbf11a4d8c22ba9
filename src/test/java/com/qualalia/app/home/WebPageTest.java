/*
 * Drives the two web-page activities under Robolectric: WebNoJSActivity for plain pages and
 * WebActivity for pages that register a JavaScript interface named "app". Each test builds its
 * activity from an Intent whose "data" bundle carries an int "type", and that type picks the title
 * and the address. TestSupport.session() runs before every test, so each address starts with the
 * url() of the TestSupport server. The photo tests grant camera, audio and storage permissions
 * first, call takePhoto() through the registered bridge, and then check either the camera Intent
 * or the result delivered after the activity is rebuilt.
 */
package com.qualalia.app.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.WebActivity;
import com.qualalia.app.activity.WebNoJSActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: the web pages, their named hosts sent to the stand-in through the qm.server setting. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Before
    public void setUp() {
        // Stores the session the pages read; the type-2 address below ends in id=12 because this
        // session's shop id is 12.
        TestSupport.session();
    }

    /**
     * Wraps the type in the "data" extra, then setup() runs create, start and resume and returns
     * the live activity.
     */
    private static WebNoJSActivity page(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return Robolectric.buildActivity(WebNoJSActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebNoJSActivity.class).putExtra("data", bundle)).setup().get();
    }

    @Test
    public void pagesWithoutTheBridgeLoadTheirPageFromTheStandIn() {
        // type 1 as GoodsRankActivity's title starts it
        WebNoJSActivity explain = page(1);
        assertEquals("商品榜指标说明", ((TextView) explain.findViewById(R.id.tv_task_name)).getText().toString());
        // Compares the last URL the shadow WebView loaded, so a page that loaded a second address
        // after its first would fail here.
        assertEquals(TestSupport.server().url() + "/shop/html/skuRankExplain.html",
                shadowOf((WebView) explain.findViewById(R.id.web_view)).getLastLoadedUrl());
        // type 2 names the current shop in the page address
        WebNoJSActivity records = page(2);
        // Type 2 gets a different title and a hash-route address that carries the shop id as its
        // id parameter.
        assertEquals("改价记录", ((TextView) records.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals(TestSupport.server().url() + "/#/myPromotionCheck?id=12",
                shadowOf((WebView) records.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void thePagesTakePhotoStartsTheCameraOnAContentUri() {
        // Granted before setup, so the shadow application reports all three permissions as held
        // whenever the activity or the bridge checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // type 1 as the Mine tab's online orders start it
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        WebActivity orders = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", bundle)).setup().get();
        // The bridge is fetched by the name the page's script uses, "app"; the cast fails if any
        // other object is registered under that name.
        WebActivity.JsBridge app = (WebActivity.JsBridge) shadowOf((WebView) orders.findViewById(R.id.web_view)).getJavascriptInterface("app");
        app.takePhoto();
        // getNextStartedActivity pops the oldest unread started Intent, so the camera must be the
        // first activity this page starts.
        Intent camera = shadowOf(orders).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content Uri under the app's FileProvider authority rather than a file
        // path.
        assertEquals("content", output.getScheme());
        assertEquals("com.qualalia.app.fileprovider", output.getAuthority());
    }

    @Test
    public void thePageWithTheBridgeFollowsNoLinkToAnotherHost() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        WebActivity account = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", bundle)).setup().get();
        WebView web = account.findViewById(R.id.web_view);
        // true means the client handles the load itself, so the WebView does not follow a link to
        // another host; a path on the server's own host returns false and loads.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, TestSupport.server().url() + "/detail"));
    }

    @Test
    public void aPhotoTakenWhileThePageWasRecreatedReachesThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        ActivityController<WebActivity> orders = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", bundle)).setup();
        // Cleared before the call so FileProvider builds its roots from this test's application,
        // and cleared again in finally so a later test does not reuse them.
        forgetFileProviderRoots();
        try {
            ((WebActivity.JsBridge) shadowOf((WebView) orders.get().findViewById(R.id.web_view)).getJavascriptInterface("app")).takePhoto();
        } finally {
            forgetFileProviderRoots();
        }
        // the system ends the app while the camera is open and makes the page again for its result
        orders.recreate();
        WebActivity page = orders.get();
        // 300 is passed as the request code; data is null because the camera writes its picture to
        // the output Uri named in the Intent.
        page.onActivityResult(300, Activity.RESULT_OK, null);
        assertEquals(1, page.imagePaths.size());
        // The photo reaches the page as script evaluated in the WebView: a getPhoto call whose
        // object holds an img array.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastEvaluatedJavascript().startsWith("javascript:getPhoto({\"img\":["));
    }

    /** FileProvider keeps its roots statically, from the application of the test that used it first. */
    private static void forgetFileProviderRoots() throws Exception {
        // sCache is private and static, so it is reached by reflection and read with a null
        // receiver.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }
}
