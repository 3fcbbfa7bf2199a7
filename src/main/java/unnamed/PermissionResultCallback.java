package unnamed;

/**
 * The answer to the notification permission request (invoked with Boolean granted, kind 11):
 * records it in state and dialogState, reports "notification_permission_granted" or
 * "notification_permission_denied" through trackEvent and clears the pending flag.
 */
public final class PermissionResultCallback implements Emitter {
    public final DialogState dialogState;
    public final PromptState state;
    public final Emitter trackEvent;
    public final NavigationState pending;
    public final int kind;

    public PermissionResultCallback(DialogState dialogState, PromptState state, Emitter trackEvent, NavigationState pending, int kind) {
        this.dialogState = dialogState;
        this.state = state;
        this.trackEvent = trackEvent;
        this.pending = pending;
        this.kind = kind;
    }

    /** Records an answer (shared with ContextResultCallback). */
    static void answer(boolean granted, DialogState dialogState, PromptState state, Emitter trackEvent, NavigationState pending) {
        state.onResult(granted);
        dialogState.markAsked(granted);
        trackEvent.invoke(granted ? "notification_permission_granted" : "notification_permission_denied");
        pending.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke(Object granted) {
        answer(Boolean.TRUE.equals(granted), dialogState, state, trackEvent, pending);
        return kotlin.Unit.INSTANCE;
    }
}
