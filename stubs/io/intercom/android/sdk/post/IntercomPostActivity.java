/* Stand-in for the support SDK's IntercomPostActivity (io.intercom.android.sdk.post): the screen that
 * shows one post message; callers build its Intent (extras parcel_part, last_participant, ...). */
package io.intercom.android.sdk.post;

import android.app.Activity;

public class IntercomPostActivity extends Activity {
    /** The SDK's class-init field, read before the Intent is built. */
    public static final int a0 = 0;
}
