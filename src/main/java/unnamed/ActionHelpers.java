package unnamed;

import android.content.Context;

/**
 * Runs an action once the user confirmed it (PhoneLookupCallback mode 0).
 */
public final class ActionHelpers {
    private ActionHelpers() {
    }

    /** Keeps argument in pending (what the result will be for) and starts the owner's intent for it through launcher. */
    public static void perform(ActionOwner owner, Context context, String argument, Launcher launcher, NavigationState pending) {
        pending.setValue(argument);
        launcher.launch(owner.intentFor(context, argument));
    }
}
