package unnamed;

import com.welbelor.store.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The composable content MainActivity sets (invoked with composer and changed flags): the four
 * tabs through MainActivity.mainTabs, the updates view while the activity's showUpdates is true
 * (or the route is "updates"), the card of an app for Navigation's route "app/<id>", the settings
 * for "settings", the profile for routes starting with "profile", and over them the notification
 * permission prompt when the start asked for one. The prompt is shown until it is confirmed (the
 * permission request) or dismissed.
 */
public final class MainContentLambda implements Function2<Object, Object, Object> {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public final MainActivity activity;
    public final boolean showPermissionPrompt;
    public final int kind;

    public MainContentLambda(MainActivity activity, boolean showPermissionPrompt, int kind) {
        this.activity = activity;
        this.showPermissionPrompt = showPermissionPrompt;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        int changed = ((Integer) flags).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Re-selections of the current tab: the tabs screen emits into this flow and its feeds
        // collect it (scroll back to the top). One flow lives as long as the content.
        Object reselections = composer.rememberedValue();
        if (reselections == CompositionKeys.EMPTY) {
            reselections = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            composer.updateRememberedValue(reselections);
        }
        Object prompt = composer.rememberedValue();
        if (prompt == CompositionKeys.EMPTY) {
            prompt = Equality.mutableStateOf(Boolean.valueOf(showPermissionPrompt));
            composer.updateRememberedValue(prompt);
        }
        NavigationState promptVisible = (NavigationState) prompt;
        // The route is read through Navigation's snapshot state, so opening or leaving a route
        // recomposes this content.
        String route = activity.getNavigation().current();
        if (((Boolean) activity.showUpdates.getValue()).booleanValue() || "updates".equals(route)) {
            composer.startReplaceGroup(-1146921571);
            UpdatesScreen.show(activity, composer);
            composer.endGroup(false);
        } else if (route.startsWith("app/")) {
            composer.startReplaceGroup(-1146919459);
            AppCardScreen.show(activity, route.substring("app/".length()), composer);
            composer.endGroup(false);
        } else if ("settings".equals(route)) {
            composer.startReplaceGroup(-1146917891);
            SettingsScreen.show(activity, composer);
            composer.endGroup(false);
        } else if (route.startsWith("profile")) {
            composer.startReplaceGroup(-1146918403);
            ProfileScreen.render(activity, route, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1146917347);
            activity.mainTabs(DataFlow.of((Flow) reselections), composer, 0);
            composer.endGroup(false);
        }
        if (((Boolean) promptVisible.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1146912102);
            ValueSupplier onDismiss = () -> {
                promptVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            ValueSupplier onConfirm = () -> {
                promptVisible.setValue(Boolean.FALSE);
                activity.requestPermissions(new String[]{POST_NOTIFICATIONS}, 0);
                return Unit.INSTANCE;
            };
            NotificationStack.showDialogContent(PromptType.Initial, onDismiss, onConfirm, composer, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
