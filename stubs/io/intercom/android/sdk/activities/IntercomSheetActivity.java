/* Stand-in for the support SDK's IntercomSheetActivity (io.intercom.android.sdk.activities): the sheet screen of the
 * support SDK, whose window insets the app pads; o0 is the SDK's static state that the app reads
 * before padding. The SDK is not served. */
package io.intercom.android.sdk.activities;

import android.app.Activity;

public class IntercomSheetActivity extends Activity {
    public static int o0;
}
