package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welbelor.store.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile routes of the main screen. "profile": signed out, the phone sign-in (a keypad for the
 * number, then for the texted code); signed in, the profile's name over ProfileScreenContent
 * (Updates and Apps tiles, Settings, Support, Legal). "profile/apps": My apps through
 * AppsListContent (the apps this store installed). The account follows AccountManagerImpl, so a
 * refused token refresh (its logout) brings the sign-in back. "profile/parental": parental control
 * (PIN and age limit), signed in or not.
 */
public final class ProfileScreen {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    private ProfileScreen() {
    }

    public static void render(MainActivity activity, String route, Composer composer) {
        if ("profile/parental".equals(route)) {
            parentalControl(activity, composer);
            return;
        }
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof PhoneSignIn)) {
            AccountManagerImpl accounts = (AccountManagerImpl) ServiceLocator.rootScope().get(Reflection.kotlinClass(AccountManagerImpl.class), null, null);
            remembered = new PhoneSignIn(BaseUrls.store(), accounts, kotlinx.coroutines.CoroutineScopeKt.MainScope());
            composer.updateRememberedValue(remembered);
            ((PhoneSignIn) remembered).refreshProfile();
        }
        PhoneSignIn signIn = (PhoneSignIn) remembered;
        Object account = Collections2.collectAsState(signIn.getAccount(), composer).getValue();
        if (account instanceof AccountState.Loaded) {
            Profile profile = ((AccountState.Loaded) account).profile;
            if ("profile/apps".equals(route)) {
                composer.startReplaceGroup(-1707281901);
                Text.show("My apps", null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
                new AppsListContent(new AppsLoaded(myApps(activity, composer)), 0.0F, app -> {
                    activity.getNavigation().openCard(((MyApp) app).packageName, ScreenSource.PROFILE, ((MyApp) app).label, null);
                    return Unit.INSTANCE;
                }).invoke(BoxScopes.INSTANCE, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1707281902);
                int apps = myApps(activity, composer).size();
                Text.show(profile == null ? "Loading profile" : profile.name != null ? profile.name : profile.phone, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
                Navigation navigation = activity.getNavigation();
                ProfileUiState ui = new ProfileUiState(new ProfileTileState("Updates", null), new ProfileTileState("Apps", apps + (apps == 1 ? " app" : " apps")), null);
                new ProfileScreenContent(0.0F, new Actions(navigation), tab -> {
                    navigation.tab.setValue(tab);
                    navigation.back();
                    return Unit.INSTANCE;
                }, 0.0F, true, Equality.RECTANGLE_SHAPE, Equality.mutableStateOf(ui), 0.0F, 0.0F).invoke(BoxScopes.INSTANCE, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.startReplaceGroup(-1707281903);
            signInForm(signIn, (PhoneSignIn.Step) Collections2.collectAsState(signIn.state, composer).getValue(), composer);
            composer.endGroup(false);
        }
    }

    /**
     * Parental control (route "profile/parental", opened from Settings): ParentalControlScreen over a
     * view model made when the route is entered, so a set PIN is asked for on every visit.
     */
    private static void parentalControl(MainActivity activity, Composer composer) {
        composer.startReplaceGroup(-1707281904);
        Object model = composer.rememberedValue();
        if (!(model instanceof ParentalControlViewModel)) {
            model = new ParentalControlViewModel((PinRepository) ServiceLocator.rootScope().get(Reflection.kotlinClass(PinRepository.class), null, null));
            composer.updateRememberedValue(model);
        }
        ValueSupplier onBack = () -> {
            activity.getNavigation().back();
            return Unit.INSTANCE;
        };
        ParentalControlScreensKt.ParentalControlScreen((ParentalControlViewModel) model, onBack, EmptyModifier.INSTANCE, composer, 0);
        composer.endGroup(false);
    }

    /** The number (or, once the code was sent, the code), the last failure, the keypad and the submit control. */
    private static void signInForm(PhoneSignIn signIn, PhoneSignIn.Step step, Composer composer) {
        boolean code = step.challenge != null;
        text(code ? "Enter the code sent to +" + step.phone : "Sign in with your phone number", composer);
        text(code ? "Code: " + step.code : "+" + step.phone, composer);
        if (!code && step.country != null) {
            text(step.country.label(), composer);
        }
        if (step.error != null) {
            text(step.error, composer);
        }
        for (int i = 0; i < KEYS.length; i++) {
            int digit = Integer.parseInt(KEYS[i]);
            button(KEYS[i], () -> signIn.type(digit), composer);
        }
        button("Delete", signIn::delete, composer);
        button(step.busy ? "Please wait" : code ? "Verify" : "Send code", signIn::submit, composer);
    }

    private static void text(String text, Composer composer) {
        Text.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }

    private static void button(String label, Runnable action, Composer composer) {
        ModifierChain tap = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (Function0<Unit>) () -> {
                    action.run();
                    return Unit.INSTANCE;
                };
            }
        };
        Text.show(label, tap, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** My apps, read once while the current group stays composed (its first slot), so a recomposition doesn't query again. */
    private static List<MyApp> myApps(MainActivity activity, Composer composer) {
        Object apps = composer.rememberedValue();
        if (!(apps instanceof List)) {
            apps = installedByStore(activity);
            composer.updateRememberedValue(apps);
        }
        return (List<MyApp>) apps;
    }

    /**
     * My apps: the apps whose installer is this store, as candidates at their installed versions,
     * kept by ListFilterFunction where the OwnershipService confirms them owned at that version;
     * each shown by its label.
     */
    private static List<MyApp> installedByStore(MainActivity activity) {
        PackageManager manager = activity.getPackageManager();
        List<Candidate> candidates = new ArrayList<>();
        for (PackageInfo info : manager.getInstalledPackages(0)) {
            if (activity.getPackageName().equals(manager.getInstallerPackageName(info.packageName))) {
                candidates.add(new Candidate(info.packageName, new AppIdentity(info.versionName == null ? "" : info.versionName, Utils.versionCodeOf(info))));
            }
        }
        OwnershipService ownership = (OwnershipService) ServiceLocator.rootScope().get(Reflection.kotlinClass(OwnershipService.class), null, null);
        List<MyApp> apps = new ArrayList<>();
        for (Object match : (List<?>) new ListFilterFunction(new RepositoryHolder(ownership)).invoke(candidates, null)) {
            String packageName = ((Match) match).candidate.id;
            try {
                apps.add(new MyApp(packageName, String.valueOf(manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)))));
            } catch (PackageManager.NameNotFoundException removed) {
                // Removed since the list was read: no longer one of My apps.
            }
        }
        return apps;
    }

    /** One of My apps: its package, shown by its label; a tap opens its card. */
    private static final class MyApp {
        final String packageName;
        final String label;

        MyApp(String packageName, String label) {
            this.packageName = packageName;
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /** What the profile's entries open: Updates the updates view, Apps My apps, Settings the settings route. */
    private static final class Actions implements ProfileActions {
        private final Navigation navigation;

        Actions(Navigation navigation) {
            this.navigation = navigation;
        }

        @Override
        public void updatesTapped() {
            navigation.open("updates");
        }

        @Override
        public void appsTapped() {
            navigation.open("profile/apps");
        }

        @Override
        public void settingsTapped() {
            navigation.open("settings");
        }

        @Override
        public void supportTapped() {
            navigation.open("support");
        }

        @Override
        public void aboutTapped() {
            navigation.open("legal");
        }
    }
}
