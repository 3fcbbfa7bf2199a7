/*
 * Packs many small two-argument callbacks into one class. The tag set at construction picks which
 * switch branch invoke runs, so each instance acts as one fixed lambda. Most branches take a
 * Composer and an Integer of change flags, and either emit a UI piece or skip the group. Other
 * branches join strings, build key lists, read numeric sources, log a warning or write navigation
 * state into a Bundle. Callers must pass arguments of the types the chosen branch casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;
import android.os.Bundle;

import com.welbelor.marketplace.app.R;

import io.intercom.android.sdk.models.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument lambda whose behaviour is selected by its tag.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * Picks the branch in invoke and is fixed at construction. Any value not matched by a case,
     * including negatives and anything above 28, falls to the default branch, which shows launcher
     * icons.
     */
    public final int tag;

    /**
     * Runs the lambda selected by the tag.
     *
     * @param obj  First argument
     * @param obj2 Second argument
     * @return The lambda's result
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj and obj2 to its own types first, so passing arguments meant for
        // another tag fails with ClassCastException or NullPointerException before the branch's
        // work starts.
        switch (this.tag) {
            case 0: {
                // The Integer flags are only unboxed, which throws on null; the header is drawn
                // with key 1 whatever their value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ParamMapBuilder.Header(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppCardUi.InstallingIndicator(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                // The getClass calls force a NullPointerException on a null accumulator or element
                // before joining.
                str.getClass();
                element.getClass();
                // Works as one step of a fold with separator ", ". An empty accumulator yields
                // just the element's text, so "" with element E gives "E", and "A" with E gives
                // "A, E".
                return str.length() == 0 ? element.toString() : new StringBuilder(str).append(", ").append(element).toString();
            }
            case 3: {
                Composer composer = (Composer) obj;
                int i = (int) ((Integer) obj2).intValue();
                // i & 1 and whether (i & 3) != 2 are both passed to composer.shouldExecute. For i = 2
                // the second argument is false. When it returns false, skipToGroupEnd() runs instead of
                // drawing.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    IconUi.Icon(
                            Images.painterResource(R.drawable.ic_close, 0, composer),
                            "Close",
                            SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f),
                            ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).content,
                            composer,
                            440,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int i = (int) ((Integer) obj2).intValue();
                // Same skip test as tag 3. When it passes, this draws the clear icon at 20 units
                // instead of the close icon at 24.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    IconUi.Icon(
                            Images.painterResource(R.drawable.ic_clear, 0, composer),
                            "Clear",
                            SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f),
                            ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).content,
                            composer,
                            440,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int i = (int) ((Integer) obj2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Only the label string and the composer carry data here. The other arguments
                    // are zero, null or false, and the three trailing integers are passed through
                    // unchanged.
                    Text.show(
                            "Blocked by Parental Control",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int i = (int) ((Integer) obj2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Renders the label for the '0' key under the same skip test.
                    ParentalControlScreensKt.KeyLabel('0', composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int i = (int) ((Integer) obj2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Unlike tags 3 and 4, no size modifier is passed. The tint comes from the
                    // colour scheme's onSurface rather than the theme's content colour.
                    IconUi.Icon(
                            Images.painterResource(R.drawable.ic_profile_pin_backspace, 0, composer),
                            "Delete",
                            null,
                            ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface,
                            composer,
                            56,
                            4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int i = (int) ((Integer) obj2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Same shape as tag 5, with the label "Uninstall".
                    Text.show(
                            "Uninstall",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Ignores obj and builds a five-item list from the state entry in a fixed order:
                // its id, the first item of the current entry window, the start and end of its
                // range, then its mode.
                StateEntry state = (StateEntry) obj2;
                return ListHelpers.listOf(new Object[]{
                        state.id(),
                        ((EntryWindow) state.entries.getValue()).first,
                        state.range.start,
                        state.range.end,
                        state.mode()
                });
            }
            case 10: {
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                str.getClass();
                th.getClass();
                StatusMessage message = new StatusMessage(str, 6);
                // The string becomes the warning message under the tag "ParentalControlSettings".
                // The throwable is only null-checked and is not passed to the logger.
                SdkLogger.log(LogLevel.WARNING, "ParentalControlSettings", message);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Dividers.Section(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                int i = (int) ((Integer) obj).intValue();
                Source source = (Source) obj2;
                source.getClass();
                String id = source.getId();
                // Keeps a non-empty id as is. For an empty id it builds one from position and URL,
                // so index 3 gives "source_3_" followed by the URL's hashCode. Because neither the
                // index nor the hash text contains an underscore, two empty-id sources at
                // different indexes always get different ids.
                return id.length() == 0 ? "source_" + i + "_" + source.getUrl().hashCode() : id;
            }
            case 13: {
                ((Integer) obj2).getClass();
                // Checks the Integer for null and returns a new holder starting at 1 on every
                // call.
                return new LongHolder(1L);
            }
            case 14: {
                StateRef ref = (StateRef) obj2;
                // Returns a two-item list of the current values of the primary and secondary
                // action states, primary first.
                return ListHelpers.listOf(new Integer[]{
                        ((ActionState) ref.state.primary).getCurrent(),
                        ((ActionState) ref.state.secondary).getCurrent()
                });
            }
            case 15: {
                Scheme scheme = (Scheme) obj2;
                // Returns a list of the spec's starts and ends arrays, in that order.
                return ListHelpers.listOf(new int[][]{
                        scheme.spec.starts,
                        scheme.spec.ends
                });
            }
            case 16: {
                ((Integer) obj).intValue();
                Fallback fallback = (Fallback) obj2;
                fallback.getClass();
                // Returns the fallback's stored value whatever index is passed.
                return fallback.value;
            }
            case 17: {
                // Turns navigation controller state into a Bundle, adding each section only when
                // it has content. The Bundle is created lazily by the first section that needs it,
                // so the result is null when every section is empty and no deep link was handled.
                NavController controllerState = (NavController) obj2;
                NavStateHolder holder = controllerState.holder;
                LinkedHashMap backStackStates = holder.backStackStates;
                BackStack backQueue = holder.backQueue;
                LinkedHashMap backStackMap = holder.backStackMap;
                ArrayList navigatorNames = new ArrayList();
                Bundle navigatorState = BundleUtils.bundleOf();
                for (Map.Entry entry : (Set<Map.Entry>) CollectionUtils.toMap(holder.navigatorProvider.navigators).entrySet()) {
                    ((Navigator) entry.getValue()).getClass();
                }
                Bundle bundle;
                if (!navigatorNames.isEmpty()) {
                    bundle = BundleUtils.bundleOf();
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", ArrayLists.toArrayList(navigatorNames));
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                } else {
                    bundle = null;
                }
                // Each live back-stack entry becomes a bundle holding its id, destination id,
                // arguments and freshly saved state, kept in queue order. Missing arguments are
                // replaced by an empty bundle.
                if (!backQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleUtils.bundleOf();
                    }
                    ArrayList entryStates = new ArrayList();
                    for (Route route : (Iterable<Route>) backQueue) {
                        route.getClass();
                        int destinationId = route.destination.node.id;
                        String entryId = route.entryId;
                        EntryState stateOwner = route.stateOwner;
                        Bundle arguments = stateOwner.getArguments();
                        Bundle savedState = BundleUtils.bundleOf();
                        // saveState fills the new bundle before it is stored, so each entry holds
                        // its state as of this call.
                        stateOwner.saveState(savedState);
                        Bundle entryState = BundleUtils.bundleOf();
                        entryState.putString("nav-entry-state:id", entryId);
                        entryState.putInt("nav-entry-state:destination-id", destinationId);
                        if (arguments == null) {
                            arguments = BundleUtils.bundleOf();
                        }
                        entryState.putBundle("nav-entry-state:args", arguments);
                        entryState.putBundle("nav-entry-state:saved-state", savedState);
                        entryStates.add(entryState);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", ArrayLists.toArrayList(entryStates));
                }
                if (!backStackMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleUtils.bundleOf();
                    }
                    // Both arrays are filled in the map's insertion order, so position i in
                    // destIds and in backStackIds refers to the same map entry. A null id is
                    // stored as an empty string.
                    int[] destIds = new int[backStackMap.size()];
                    ArrayList backStackIds = new ArrayList();
                    int index = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        String value = (String) entry.getValue();
                        destIds[index] = intValue;
                        backStackIds.add(value == null ? "" : value);
                        index++;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    bundle.putStringArrayList("android-support-nav:controller:backStackIds", ArrayLists.toArrayList(backStackIds));
                }
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleUtils.bundleOf();
                    }
                    ArrayList stateKeys = new ArrayList();
                    // Each saved stack goes under its own key, the fixed prefix plus the stack
                    // name. The names list written after the loop lets a reader find those keys.
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String key = (String) entry.getKey();
                        BackStack states = (BackStack) entry.getValue();
                        stateKeys.add(key);
                        ArrayList stateBundles = new ArrayList();
                        for (BackStackRef ref : (Iterable<BackStackRef>) states) {
                            NavEntryData data = ref.data;
                            Bundle stateBundle = BundleUtils.bundleOf();
                            stateBundle.putString("nav-entry-state:id", (String) data.id);
                            stateBundle.putInt("nav-entry-state:destination-id", data.destinationId);
                            Bundle arguments = (Bundle) data.args;
                            if (arguments == null) {
                                arguments = BundleUtils.bundleOf();
                            }
                            stateBundle.putBundle("nav-entry-state:args", arguments);
                            // Saved state is stored as held in the entry data and may be null;
                            // only missing arguments are replaced with an empty bundle.
                            stateBundle.putBundle("nav-entry-state:saved-state", (Bundle) data.savedState);
                            stateBundles.add(stateBundle);
                        }
                        bundle.putParcelableArrayList(Throw.concat("android-support-nav:controller:backStackStates:", key), ArrayLists.toArrayList(stateBundles));
                    }
                    bundle.putStringArrayList("android-support-nav:controller:backStackStates", ArrayLists.toArrayList(stateKeys));
                }
                // The flag is written only when it is true, so the key appears only after a deep
                // link was handled.
                if (controllerState.deepLinkHandled) {
                    if (bundle == null) {
                        bundle = BundleUtils.bundleOf();
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controllerState.deepLinkHandled);
                }
                return bundle;
            }
            case 18: {
                NumericSource source = (NumericSource) obj;
                // Tags 18 to 21 each pass the Integer to one NumericSource method and return its
                // result unchanged.
                return source.readInt((Integer) obj2);
            }
            case 19: {
                NumericSource source = (NumericSource) obj;
                return source.transformThird((Integer) obj2);
            }
            case 20: {
                NumericSource source = (NumericSource) obj;
                return source.transformFirst((Integer) obj2);
            }
            case 21: {
                NumericSource source = (NumericSource) obj;
                return source.transformSecond((Integer) obj2);
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses key 7, where the other key-based branches use key 1.
                ParentalControlScreensKt.AgeLimitTitle(Utils.key(7), composer);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Tags 23 to 27 each draw one placeholder state with key 1 and ignore the flags.
                Placeholders.Loading(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Placeholders.Error(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Placeholders.Empty(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Placeholders.Retry(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Placeholders.Offline(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            case 28: {
                // Tag 28 and the default branch take a UiComposer rather than a Composer.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                NotificationStack.showNotificationList(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                NotificationStack.showLauncherIcons(Utils.key(1), composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first argument is accepted but not stored; only the tag is kept.
     */
    public ComposeLambdaDispatcher(int i, int tag) {
        this.tag = tag;
    }

    public ComposeLambdaDispatcher(int tag) {
        this.tag = tag;
    }
}
