/*
 * Starts the app online with its main activity and checks that the feed load is logged as network
 * request events. The analytics client's recorded list is emptied first, so only this launch's
 * events count. The test then settles the session repeatedly, rescanning every recorded event,
 * until a feed request started and a feed request that succeeded with status 200 are both seen.
 */
package com.welbelor.store;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the start, the events the code logs (AnalyticsEvents, RetryingNetworkInterceptor) reach the analytics client's recorded list. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest extends BackendTest {
    @Test
    public void theStartsFeedLoadIsRecordedAsNetworkRequestEvents() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        StoreLauncher.online(context);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Cleared before the activity is built, so nothing logged by earlier tests can satisfy the
        // checks.
        analytics.recorded.clear();
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(context, MainActivity.class)).setup();
        boolean started = false;
        boolean succeeded = false;
        // At most 20 settles; the loop stops early once the success event is seen. The flags use
        // |=, so a match from any pass stays true.
        for (int i = 0; i < 20 && !succeeded; i++) {
            StoreLauncher.Session.settle();
            for (Pair<String, Bundle> event : analytics.recorded) {
                // The default of "" keeps contains from failing on events that carry no url.
                String url = event.second.getString("url", "");
                started |= event.first.equals("network_request_started") && url.contains("feed?kind=");
                succeeded |= event.first.equals("network_request_succeeded") && url.contains("feed?kind=") && event.second.getLong("status_code") == 200;
            }
        }
        // The recorded list is the failure message, so a failing run shows what was logged.
        assertTrue(String.valueOf(analytics.recorded), started && succeeded);
    }
}
