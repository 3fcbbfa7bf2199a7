package unnamed;

import com.welbelor.store.MainActivity;

import kotlin.Unit;

/**
 * The settings view (route "settings"): a SettingsSection "Notifications" whose row turns update
 * notifications on or off in the update preferences (PreferencesStore), which the background
 * update check reads before it announces updates; "Parental Control", which opens the PIN and
 * age-limit screen (route "profile/parental"); and a control that goes back.
 */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    public static void show(MainActivity activity, Composer composer) {
        PreferencesStore store = (PreferencesStore) ServiceLocator.rootScope().get(PreferencesStore.class, null, null);
        NavigationState preferences = Collections2.collectAsState(store.getData(), composer);
        boolean enabled = ((UpdatePreferencesFile) preferences.getValue()).updateNotificationsEnabled;
        text("Settings", null, composer);
        Function2 header = (c, changed) -> text("Notifications", null, (Composer) c);
        ModifierChain toggle = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (ValueSupplier) () -> {
                    // Mask 7 keeps the other preferences and sets updateNotificationsEnabled.
                    store.update(prefs -> UpdatePreferencesFile.copy(prefs, null, null, !enabled, 7));
                    return Unit.INSTANCE;
                };
            }
        };
        Function2 row = (c, changed) -> {
            text("Update notifications", null, (Composer) c);
            return text(enabled ? "On" : "Off", toggle, (Composer) c);
        };
        SettingsSection.Content(0, header, null, row, null, null, null, composer, 0);
        ModifierChain parental = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (ValueSupplier) () -> {
                    activity.getNavigation().open("profile/parental");
                    return Unit.INSTANCE;
                };
            }
        };
        text("Parental Control", parental, composer);
        ModifierChain back = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (ValueSupplier) () -> {
                    activity.getNavigation().back();
                    return Unit.INSTANCE;
                };
            }
        };
        text("Back", back, composer);
    }

    private static Object text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
