package unnamed;

import android.content.Context;

/** Layout helpers of the support screens: a spacer and the dark-theme flag. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** An empty node taking the room modifier gives it (ServiceLocator.Spacer). */
    public static void spacer(Composer composer, ModifierChain modifier) {
        ServiceLocator.Spacer(composer, modifier);
    }

    /** Whether the composition's context is in night mode (isSystemInDarkTheme). */
    public static boolean isDarkTheme(Composer composer) {
        return ThemeUtils.isDarkMode((Context) composer.consume(ViewKeys.localContext));
    }
}
