/* Stand-in for the support SDK's IntercomArticleSearchActivity (io.intercom.android.sdk.helpcenter.search):
 * the help-center search screen; callers build its Intent (extra IS_SEARCH_BROWSE) after reading a0, the
 * SDK's class-init field. */
package io.intercom.android.sdk.helpcenter.search;

import android.app.Activity;

public class IntercomArticleSearchActivity extends Activity {
    public static final int a0 = 0;
}
