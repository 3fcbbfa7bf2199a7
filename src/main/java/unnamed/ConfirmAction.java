package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import kotlin.Unit;

/**
 * Confirm on the notification prompt: hides the dialog, then on the first prompt (Initial) from
 * Android 13 asks for the notification permission; on a later one, or before Android 13, opens
 * this app's notification settings.
 */
public final class ConfirmAction implements ValueSupplier {
    public final PromptType promptType;
    public final DialogState dialogState;
    public final PromptState state;
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher settingsLauncher;
    public final Context context;
    public final NavigationState visible;

    public ConfirmAction(PromptType promptType, DialogState dialogState, PromptState state, ResultLauncher permissionLauncher, ResultLauncher settingsLauncher, Context context,
            NavigationState visible) {
        this.promptType = promptType;
        this.dialogState = dialogState;
        this.state = state;
        this.permissionLauncher = permissionLauncher;
        this.settingsLauncher = settingsLauncher;
        this.context = context;
        this.visible = visible;
    }

    @Override
    public Object get() {
        this.visible.setValue(Boolean.FALSE);
        // Before Android 13 (API 33) notifications need no runtime permission: only the settings
        // can turn them on.
        if (this.promptType == PromptType.Initial && Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            this.settingsLauncher.launch(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", this.context.getPackageName()));
        }
        return Unit.INSTANCE;
    }
}
