package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the FeedProvider bound under one tab's name ("now", "games", "apps", "nowPlus") from
 * the started locator; index is the tab's slot in the activity.
 */
public final class FeedLambda implements Function0<Object> {
    public final Activity activity;
    public final NamedQualifier qualifier;
    public final int index;

    public FeedLambda(Activity activity, NamedQualifier qualifier, int index) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return ServiceLocator.rootScope().get(FeedProvider.class, qualifier, null);
    }
}
