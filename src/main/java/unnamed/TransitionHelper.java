package unnamed;

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

/** Opens support screens on a navigation controller with an enter/exit transition. */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /**
     * Opens the screen of target (its route is the target's text) with transition args. defaults is
     * Kotlin's defaults mask; a set bit 1 with null args opens it without animation.
     */
    public static void navigate(NavController controller, TransitionArgs args, Object target, int defaults) {
        if ((defaults & 1) != 0 && args == null) {
            args = new TransitionArgs(null, null, null, null, 15, null);
        }
        controller.navigate(String.valueOf(target), args);
    }
}
