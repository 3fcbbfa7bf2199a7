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
 * for "settings", the profile for routes starting with "profile", the support messenger for "support", the search of apps for "search", and over them the notification
 * permission prompt when the start asked for one (NotificationStack.showRatingPrompt), shown
 * until it is confirmed or dismissed.
 */
public final class MainContentLambda implements Function2<Object, Object, Object> {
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
        } else if ("support".equals(route)) {
            composer.startReplaceGroup(-1146916835);
            SupportScreen.show(activity, composer);
            composer.endGroup(false);
        } else if ("search".equals(route)) {
            composer.startReplaceGroup(-1146915779);
            SearchScreen.show(activity, composer);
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
            // NotificationStack's prompt: the initial variant, or the recurring one once the update
            // preferences say it was answered before; confirming asks for the permission from
            // Android 13 and opens the notification settings otherwise (ConfirmAction).
            Object parts = composer.rememberedValue();
            if (!(parts instanceof Object[])) {
                PreferencesStore store = (PreferencesStore) ServiceLocator.rootScope().get(PreferencesStore.class, null, null);
                parts = new Object[]{new PromptState(), new DialogState(Equality.mutableStateOf(store.getData().getValue()))};
                composer.updateRememberedValue(parts);
            }
            Emitter trackEvent = event -> {
                ((AnalyticsEvents) ServiceLocator.rootScope().get(AnalyticsEvents.class, null, null)).logger.track((String) event, java.util.Collections.emptyMap());
                return Unit.INSTANCE;
            };
            NotificationStack.showRatingPrompt(true, 0, (PromptState) ((Object[]) parts)[0], (DialogState) ((Object[]) parts)[1], trackEvent, composer, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
