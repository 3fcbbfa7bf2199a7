/* Stand-in for the support SDK's IntercomCarouselActivity (io.intercom.android.sdk.activities): the carousel screen of the
 * support SDK, whose window insets the app pads; q0 is the SDK's static state that the app reads
 * before padding. The SDK is not served. */
package io.intercom.android.sdk.activities;

import android.app.Activity;

public class IntercomCarouselActivity extends Activity {
    public static int q0;
}
