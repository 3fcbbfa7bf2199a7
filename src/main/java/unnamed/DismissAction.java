package unnamed;

import kotlin.Unit;

/**
 * "Not now" on the notification prompt (kind 6): reports "notification_prompt_dismissed", records
 * that the prompt was answered (notifications stay off), clears pending and hides the dialog.
 */
public final class DismissAction implements ValueSupplier {
    public final DialogState dialogState;
    public final PromptState state;
    public final Emitter trackEvent;
    public final NavigationState pending;
    public final NavigationState visible;
    public final int kind;

    public DismissAction(DialogState dialogState, PromptState state, Emitter trackEvent, NavigationState pending, NavigationState visible, int kind) {
        this.dialogState = dialogState;
        this.state = state;
        this.trackEvent = trackEvent;
        this.pending = pending;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object get() {
        this.trackEvent.invoke("notification_prompt_dismissed");
        this.dialogState.markAsked(false);
        this.pending.setValue(Boolean.FALSE);
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
