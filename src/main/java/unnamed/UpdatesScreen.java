/*
 * Shows the updates view by pulling the update manager and the store release refresher from the
 * root locator. It collects the manager's combined update list as composition state and keeps a
 * remembered state slot that receives the result of the store's own release check. That check is
 * launched as an effect keyed on the refresher. Text rows are then emitted from both states, with
 * a fallback line when neither yields anything. The last row is a back control whose tap depends
 * on how the view was opened.
 */
package unnamed;

import com.welbelor.store.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The updates view (opened by SHOW_UPDATES or the route "updates"): the store's own newer release
 * when StoreReleaseRefresher finds one (its name, version name and what's new), then each
 * installed app whose offered update is newer than what is installed
 * (AvailableAppsUpdatesManager.combinedState) with its name, new version and what's new, and a
 * control that goes back.
 */
public final class UpdatesScreen {
    private UpdatesScreen() {
    }

    public static void show(MainActivity activity, ComposerImpl composer) {
        DiScope locator = ServiceLocator.rootScope();
        AvailableAppsUpdatesManager manager = (AvailableAppsUpdatesManager) locator.get(AvailableAppsUpdatesManager.class, null, null);
        StoreReleaseRefresher release = (StoreReleaseRefresher) locator.get(StoreReleaseRefresher.class, null, null);
        NavigationState updates = Collections2.collectAsState(manager.getCombinedState(), composer);
        // Starts as null, so the own-release section stays hidden until the check has delivered a
        // result.
        NavigationState store = remembered(composer);
        // A hand-built suspend lambda. It gives refresh a continuation of its own that writes the
        // outcome into store before resuming the effect's continuation, so the result lands in
        // state on both the suspended and the immediate path.
        Function2<Object, Object, Object> checkStore = (scope, continuation) -> {
            Continuation<Object> outer = (Continuation<Object>) continuation;
            Object result = release.refresh(new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object value) {
                    // On failure, store gets null, so no own-release section shows. The failure is
                    // still passed on to the outer continuation, while a success resumes it with
                    // Unit.
                    store.setValue(value instanceof kotlin.Result.Failure ? null : value);
                    outer.resumeWith(value instanceof kotlin.Result.Failure ? value : Unit.INSTANCE);
                }
            });
            // When refresh suspends, the marker goes straight back up and the wrapper above stores
            // the value later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            // An immediate return is the success value itself, since a thrown error would
            // propagate instead, so it is stored without checking for a failure.
            store.setValue(result);
            return Unit.INSTANCE;
        };
        // Keyed on release, so the check runs when the view enters composition and again only if a
        // different refresher instance is passed.
        Equality.launchedEffect(checkStore, release);

        text("Updates", null, composer);
        boolean none = true;
        // Only a HasUpdates result draws this section. A null (not yet checked or failed) or any
        // other result kind skips it.
        if (store.getValue() instanceof HasUpdates) {
            HasUpdates own = (HasUpdates) store.getValue();
            text(own.title, null, composer);
            text("Version " + own.versionName, null, composer);
            if (own.releaseNotes != null) {
                text(own.releaseNotes, null, composer);
            }
            none = false;
        }
        // The collected value must be a List of UpdateChange; any other element type fails the
        // cast.
        for (Object item : (List<?>) updates.getValue()) {
            AppUpdateModel model = ((UpdateChange) item).model;
            text(model.name != null ? model.name : model.appId, null, composer);
            // Falls back to the numeric code, so a null shortVersion with versionCode 42 shows
            // "Version 42".
            text("Version " + (model.shortVersion != null ? model.shortVersion : String.valueOf(model.versionCode)), null, composer);
            if (model.whatsNew != null) {
                text(model.whatsNew, null, composer);
            }
            none = false;
        }
        // Still true only when neither the own release nor any app row was drawn.
        if (none) {
            text("All apps are up to date", null, composer);
        }
        ModifierChain back = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (ValueSupplier) () -> {
                    // If the view is showing because the activity's showUpdates flag is set,
                    // clearing the flag closes it. Otherwise the view is a navigation route and
                    // back pops it.
                    if (((Boolean) activity.showUpdates.getValue()).booleanValue()) {
                        activity.showUpdates.setValue(Boolean.FALSE);
                    } else {
                        activity.getNavigation().back();
                    }
                    return Unit.INSTANCE;
                };
            }
        };
        text("Back", back, composer);
    }

    private static void text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }

    private static NavigationState remembered(Composer composer) {
        // Reuses the state already held in this composition slot, so the check result survives
        // recompositions instead of resetting to null.
        Object slot = composer.rememberedValue();
        if (!(slot instanceof NavigationState)) {
            slot = Equality.mutableStateOf(null);
            composer.updateRememberedValue(slot);
        }
        return (NavigationState) slot;
    }
}
