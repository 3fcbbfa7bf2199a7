package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Back from the notification settings (invoked with the activity result): reads whether
 * notifications are now enabled for the app and records that as PermissionResultCallback does.
 */
public final class ContextResultCallback implements Emitter {
    public final Context context;
    public final DialogState dialogState;
    public final PromptState state;
    public final Emitter trackEvent;
    public final NavigationState pending;

    public ContextResultCallback(Context context, DialogState dialogState, PromptState state, Emitter trackEvent, NavigationState pending) {
        this.context = context;
        this.dialogState = dialogState;
        this.state = state;
        this.trackEvent = trackEvent;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object result) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PermissionResultCallback.answer(manager != null && manager.areNotificationsEnabled(), dialogState, state, trackEvent, pending);
        return kotlin.Unit.INSTANCE;
    }
}
