/* Stand-in for the support SDK's IntercomNoteActivity (io.intercom.android.sdk.activities): the note screen of the
 * support SDK, whose window insets the app pads; g0 is the SDK's static state that the app reads
 * before padding. The SDK is not served. */
package io.intercom.android.sdk.activities;

import android.app.Activity;

public class IntercomNoteActivity extends Activity {
    public static int g0;
}
