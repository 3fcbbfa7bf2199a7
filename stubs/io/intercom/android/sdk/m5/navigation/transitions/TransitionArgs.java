/* Stand-in for the support SDK's TransitionArgs (io.intercom.android.sdk.m5.navigation.transitions): the
 * enter/exit and pop-enter/pop-exit styles of a navigation, with Kotlin's defaults-mask constructor
 * (mask bits 1..8 leave the matching style at NONE). */
package io.intercom.android.sdk.m5.navigation.transitions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransitionArgs {
    public final EnterTransitionStyle enter;
    public final ExitTransitionStyle exit;
    public final EnterTransitionStyle popEnter;
    public final ExitTransitionStyle popExit;

    public TransitionArgs(EnterTransitionStyle enter, ExitTransitionStyle exit, EnterTransitionStyle popEnter, ExitTransitionStyle popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public TransitionArgs(EnterTransitionStyle enter, ExitTransitionStyle exit, EnterTransitionStyle popEnter, ExitTransitionStyle popExit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EnterTransitionStyle.NONE : enter, (mask & 2) != 0 ? ExitTransitionStyle.NONE : exit,
                (mask & 4) != 0 ? EnterTransitionStyle.NONE : popEnter, (mask & 8) != 0 ? ExitTransitionStyle.NONE : popExit);
    }
}
