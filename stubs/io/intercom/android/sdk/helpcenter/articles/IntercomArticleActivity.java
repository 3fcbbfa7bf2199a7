/* Stand-in for the support SDK's IntercomArticleActivity (io.intercom.android.sdk.helpcenter.articles):
 * the screen that shows one help-center article; callers build its Intent (extras ARTICLE_ID, METRIC_PLACE,
 * IS_FROM_SEARCH_BROWSE, SHOULD_HIDE_REACTIONS) after reading a0, the SDK's class-init field. */
package io.intercom.android.sdk.helpcenter.articles;

import android.app.Activity;

public class IntercomArticleActivity extends Activity {
    public static final int a0 = 0;
}
