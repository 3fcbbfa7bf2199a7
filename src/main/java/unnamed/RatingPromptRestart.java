/*
 * Captures the arguments of one NotificationStack.showRatingPrompt call so that the call can be
 * run again later. invoke passes the captured values back unchanged, together with the composer it
 * receives and the captured changed value with its lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts NotificationStack.showRatingPrompt with its arguments (invoked with composer and flags). */
public final class RatingPromptRestart implements Function2<Object, Object, Object> {
    public final boolean dialogVisible;
    public final int logoLayoutReset;
    public final PromptState state;
    public final DialogState dialogState;
    public final Emitter trackEvent;
    public final int changed;

    public RatingPromptRestart(boolean dialogVisible, int logoLayoutReset, PromptState state, DialogState dialogState, Emitter trackEvent, int changed) {
        this.dialogVisible = dialogVisible;
        this.logoLayoutReset = logoLayoutReset;
        this.state = state;
        this.dialogState = dialogState;
        this.trackEvent = trackEvent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // composer must be a UiComposer, or the cast throws ClassCastException. The flags argument
        // is ignored. changed | 1 sets the lowest bit before ChangedFlags.update, so 6 becomes 7,
        // while 7 stays 7.
        NotificationStack.showRatingPrompt(dialogVisible, logoLayoutReset, state, dialogState, trackEvent, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
