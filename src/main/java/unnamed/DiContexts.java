package unnamed;

import android.content.Context;

/**
 * The Android context that the locator was started with, as factories read it from their scope.
 */
public final class DiContexts {
    private DiContexts() {
    }

    public static Context androidContext(Resolver scope) {
        return (Context) scope.resolve(Context.class, null, null);
    }
}
