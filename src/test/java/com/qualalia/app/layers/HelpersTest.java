/*
 * Exercises the app's own request, preference and date helpers. login() builds a ShopApiService
 * login call through RequestBuilder against a chosen base URL and runs it with RequestExecutor
 * into an Outcome. It then settles pending work, so each test can read the reply or the failure
 * text and which thread delivered it. The failure test also points the qm.server system property
 * at a closed local port and puts the old value back afterwards. The preference test reads values
 * already present after setUp, then overwrites one of them.
 */
package com.qualalia.app.layers;

import android.os.Looper;

import com.qualalia.app.TestSupport;
import com.qualalia.app.entity.LoginReqEntity;
import com.qualalia.app.entity.LoginResEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import unnamed.DateUtils;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules of the own helpers that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /** What one request gave back, as a screen's callback sees it. */
    private static final class Outcome extends ResponseCallback<LoginResEntity> {
        /**
         * Stays null when the call ends in onFailure; the tests check it together with failure.
         */
        LoginResEntity reply;
        String failure;
        /**
         * Set by whichever callback ran, by comparing the current Looper with the main one, so a
         * test can require delivery on the main thread.
         */
        boolean onMainThread;

        @Override
        public void onSuccess(LoginResEntity response) {
            reply = response;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(String message) {
            failure = message;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void setUp() {
        // Prepares the stored session before each test.
        TestSupport.session();
    }

    private static Outcome login(String baseUrl, String password) {
        LoginReqEntity request = new LoginReqEntity();
        request.setUsername("shop12");
        request.setPassword(password);
        Outcome outcome = new Outcome();
        // The callback fires asynchronously; the settle() that follows waits for it before the
        // fields are read.
        RequestExecutor.execute(RequestBuilder.create(ShopApiService.class, baseUrl).login(request), outcome);
        TestSupport.settle();
        return outcome;
    }

    @Test
    public void theParsedReplyComesBackOnTheMainThreadFromTheNamedBaseUrlsPath() {
        Outcome ok = login("https://napi.shop.example/shopSys/", "secret");
        // The recorded path keeps the base URL's /shopSys/ segment ahead of the endpoint, so the
        // endpoint is resolved against the base and not against the host root.
        assertEquals("/shopSys/api2.0/login", TestSupport.lastRequest().path());
        assertTrue(ok.onMainThread);
        assertNull(ok.failure);
        assertTrue(ok.reply.getSuccess());
        assertEquals("stand-in-token-1001", ok.reply.getBody().getToken());
        assertEquals(Long.valueOf(1001L), ok.reply.getBody().getId());
    }

    @Test
    public void aRefusalReachesOnSuccessWithItsMessage() {
        // A refused login is still a parsed reply with success false and a message; onFailure is
        // not called, so failure stays null.
        Outcome refused = login(RequestBuilder.BASE_URL, "wrong");
        assertNull(refused.failure);
        assertFalse(refused.reply.getSuccess());
        assertEquals("用户名或密码错误", refused.reply.getMessage());
    }

    @Test
    public void httpErrorsAndAnUnreachableServerReachOnFailureAsText() throws Exception {
        // a base with no data behind it: the stand-in answers 404
        Outcome missing = login("http://ticket.example/", "secret");
        // With a base that is only a host, the same endpoint is requested at the root path.
        assertEquals("/api2.0/login", TestSupport.lastRequest().path());
        assertNull(missing.reply);
        // The HTTP status code is written into the text passed to onFailure, here 404, and reply
        // stays null.
        assertEquals("服务器错误(404)", missing.failure);
        assertTrue(missing.onMainThread);

        // a port that was just free: nothing listens there
        int closedPort;
        // Binding to port 0 takes a free port from the system; closing the socket when the try
        // ends leaves that port with no listener.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The old value is kept so that the finally block can restore it for later tests.
        String server = System.getProperty("qm.server");
        System.setProperty("qm.server", "http://127.0.0.1:" + closedPort);
        try {
            // A refused connection yields the network-failure message, not an HTTP status.
            assertEquals("网络连接失败，请检查网络", login(RequestBuilder.BASE_URL, "secret").failure);
        } finally {
            System.setProperty("qm.server", server);
        }
    }

    @Test
    public void prefsReturnTheTypeOfTheDefault() {
        // as LoginActivity stores the session and the screens read it back
        PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication(), "QMShopTool");
        // The boxed type returned follows the type of the default: Integer for 0, Long for 0L,
        // String for "" and Boolean for true.
        assertEquals(Integer.valueOf(12), prefs.get("QMShopId", 0));
        assertEquals(Long.valueOf(1001L), prefs.get("QMUserId", 0L));
        assertEquals("shop12", prefs.get("QMAccount", ""));
        // A key that was never stored gives back the default itself.
        assertEquals(Boolean.TRUE, prefs.get("notStored", true));
        // A put is visible to the same helper straight away: the next get returns 15, not 12.
        prefs.put("QMShopId", 15);
        assertEquals(Integer.valueOf(15), prefs.get("QMShopId", 0));
    }

    @Test
    public void dateConversionsAgreeWithTheScreensUnits() {
        // adapters format request seconds either as int seconds or as seconds * 1000L
        int seconds = 1700000000;
        // The multiplication by 1000L happens in long, because seconds * 1000 in int would
        // overflow; the test requires the int-seconds overload and the long-millis overload to
        // format the same day.
        assertEquals(DateUtils.formatDate(seconds * 1000L), DateUtils.formatDate(seconds));
        // Parsing a day to milliseconds and formatting it again must give back the same text.
        assertEquals("2023-11-14", DateUtils.formatDate(DateUtils.parseToMillis("2023-11-14", "yyyy-MM-dd")));
        // PricePromotionActivity sends formatDate(text, pattern) as seconds
        long first = Long.parseLong(DateUtils.formatDate("2023-05-01", "yyyy-MM-dd"));
        assertEquals(86400L, Long.parseLong(DateUtils.formatDate("2023-05-02", "yyyy-MM-dd")) - first);
        // The same seconds equal parseToMillis divided by 1000.
        assertEquals(DateUtils.parseToMillis("2023-05-01", "yyyy-MM-dd") / 1000, first);
        // SearchProductActivity compares a picked day's start (millis / 1000) with getDayStartBefore
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // getDayStartBefore returns seconds and getDayStart returns milliseconds, hence the
        // division by 1000.
        assertEquals(DateUtils.getDayStartBefore(1), DateUtils.getDayStart(yesterday.getTimeInMillis()) / 1000);
        // Multiplying back by 1000L gives milliseconds for formatDate, which must match
        // getDateBefore's text for the same day.
        assertEquals(DateUtils.getDateBefore(1), DateUtils.formatDate(DateUtils.getDayStartBefore(1) * 1000L));
        // A day's end is its start plus 86,400,000 ms minus 1, the last millisecond of that day.
        assertEquals(24L * 3600 * 1000 - 1, DateUtils.getDayEnd(yesterday.getTimeInMillis()) - DateUtils.getDayStart(yesterday.getTimeInMillis()));
    }
}
