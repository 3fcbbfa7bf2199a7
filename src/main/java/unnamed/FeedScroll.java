package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** Scrolling a feed list back to its top. */
public final class FeedScroll {
    private FeedScroll() {
    }

    /**
     * In scope: asks the list to scroll to its first item (scroll := 0), hides the scroll-to-top
     * button, then runs the effects that wait for the scroll.
     */
    public static void handle(ActionSet effects, CoroutineScope scope, TextInput showScrollToTop, TextInput scroll) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            scroll.setValue(0);
            showScrollToTop.setValue(Boolean.FALSE);
            effects.runAll();
            return Unit.INSTANCE;
        });
    }
}
