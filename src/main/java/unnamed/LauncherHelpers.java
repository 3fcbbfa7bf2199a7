/*
 * Keeps a single ResultLauncher in the call site's remembered slot and updates its callback on
 * each recomposition.
 */
package unnamed;

import android.content.Context;

/**
 * rememberLauncherForActivityResult: one launcher per call site, kept across recompositions, whose
 * callback is the latest given.
 */
public final class LauncherHelpers {
    private LauncherHelpers() {
    }

    public static ResultLauncher rememberLauncher(ResultContract contract, Emitter callback, Composer composer) {
        Object remembered = composer.rememberedValue();
        // A remembered launcher is reused only if its contract has the same class; it keeps its
        // old contract object and gets only the new callback, so results go to the latest
        // callback.
        if (remembered instanceof ResultLauncher && ((ResultLauncher) remembered).contract.getClass() == contract.getClass()) {
            ((ResultLauncher) remembered).callback = callback;
            return (ResultLauncher) remembered;
        }
        // Otherwise a new launcher is built from the composition's Context and replaces the
        // remembered value.
        ResultLauncher launcher = new ResultLauncher(contract, callback, (Context) composer.readLocal(ViewKeys.CONTEXT));
        composer.updateRememberedValue(launcher);
        return launcher;
    }
}
