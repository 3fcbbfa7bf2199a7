package unnamed;

import android.content.Context;

/** String resources as composables read them (Compose's stringResource): from the composition's context. */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return ((Context) composer.consume(ViewKeys.localContext)).getString(id);
    }
}
