package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Builds an object that belongs to one activity rather than to the locator; kind 1 is its
 * Navigation.
 */
public final class ActivityLambda implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    public ActivityLambda(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new Navigation(activity);
        }
        throw new IllegalArgumentException("No activity object of kind " + kind);
    }
}
