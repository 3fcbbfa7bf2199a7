/*
 * Activity that, on creation, installs a splash screen (platform on API 31 and up, legacy
 * otherwise), sets orientation, applies window insets, starts startup jobs, decides whether a
 * notification-permission prompt is due, and sets Compose content built from that decision. Its
 * collaborators sit in holders built in field initializers and the constructor, and each one is
 * read through getValue where it is used. For example, onCreate reads startupJobs and
 * notificationPrompt, and mainTabs reads the four feeds. showUpdates starts false and is raised by
 * the SHOW_UPDATES extra in onCreate or in onNewIntent. mainTabs builds four feed tabs and passes
 * them, with a DataFlow, to the tabs screen.
 */
package com.welbelor.store;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.welbelor.marketplace.app.R;

import unnamed.ComposeActivitySupport;
import unnamed.ContentBitmapJob;
import unnamed.Navigation;
import unnamed.ScreenState;
import unnamed.ActivityLambda;
import unnamed.TabItem;
import unnamed.NotificationSettings;
import unnamed.LazyMode;
import unnamed.ParcelableMutableState;
import unnamed.ComposerImpl;
import unnamed.FeedProvider;
import unnamed.LegacySplashScreen;
import unnamed.StartupJobBlock;
import unnamed.PlatformSplashScreen;
import unnamed.StartupJobs;
import unnamed.Holder2;
import unnamed.ServiceLocator;
import unnamed.NamedQualifier;
import unnamed.PromptPreferences;
import unnamed.CoroutineUtils;
import unnamed.Equality;
import unnamed.Collections2;
import unnamed.MainContentLambda;
import unnamed.RecomposeLambda;
import unnamed.PromptCounter;
import unnamed.RestartScope;
import unnamed.ComposableContent;
import unnamed.WindowInsetsSetup;
import unnamed.NotificationPromptPolicy;
import unnamed.NotificationManagerWrapper;
import unnamed.FeedKind;
import unnamed.Permissions;
import unnamed.DataFlow;
import unnamed.DelayHelper;
import unnamed.MainActivityLambda;
import unnamed.FeedLambda;

public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS;
    /**
     * Each holder is built through ServiceLocator.lazy in SYNCHRONIZED mode. Its value is read
     * with getValue and cast at each use, for example startupJobs to StartupJobs and
     * notificationPrompt to NotificationPromptPolicy in onCreate.
     */
    public final Holder2 appCardComponent = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 6));
    public final Holder2 startupJobs = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 11));
    public final Holder2 feedAssetsPrefetcher = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 12));
    public final Holder2 autoUpdateScheduler = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 13));

    {
        ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 14));
        ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 15));
    }

    public final Holder2 profileController = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 16));
    public final Holder2 localeSearchHelper = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 17));
    public final Holder2 serviceClient = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 18));
    public final Holder2 analyticsReporter = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 0));
    public final Holder2 notificationPrompt = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 1));
    public final Holder2 syncTask = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 2));
    public final ScreenState screenState = new ScreenState();
    public final Holder2 nowFeed;
    public final Holder2 gamesFeed;
    public final Holder2 appsFeed;
    public final Holder2 nowPlusFeed;
    public final Holder2 appsInteractor;
    public final Holder2 updatesController;
    public final Holder2 versionInfo;
    public final Holder2 accountController;
    public final Holder2 syncScheduler;
    public final Holder2 availableUpdatesRefresher;
    public final Holder2 feedCacheRefresher;
    public final Holder2 navigation;
    /**
     * This class only ever sets it to true and never resets it; a false or missing extra leaves it
     * as it is.
     */
    public final ParcelableMutableState showUpdates;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The four feed holders differ only in the NamedQualifier and FeedLambda selector they carry.
     * mainTabs casts each resolved value to FeedProvider, so each one must resolve to that type.
     */
    public MainActivity() {
        NamedQualifier nowQualifier = new NamedQualifier("now");
        this.nowFeed = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new FeedLambda(this, nowQualifier, 0));
        NamedQualifier gamesQualifier = new NamedQualifier("games");
        this.gamesFeed = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new FeedLambda(this, gamesQualifier, 1));
        NamedQualifier appsQualifier = new NamedQualifier("apps");
        this.appsFeed = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new FeedLambda(this, appsQualifier, 2));
        NamedQualifier nowPlusQualifier = new NamedQualifier("nowPlus");
        this.nowPlusFeed = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new FeedLambda(this, nowPlusQualifier, 3));
        this.appsInteractor = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 3));
        this.updatesController = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 4));
        this.versionInfo = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 5));
        this.accountController = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 7));
        this.syncScheduler = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 8));
        this.availableUpdatesRefresher = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 9));
        this.feedCacheRefresher = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new MainActivityLambda(this, 10));
        this.navigation = ServiceLocator.lazy(LazyMode.SYNCHRONIZED, new ActivityLambda(1, this));
        this.showUpdates = Equality.mutableStateOf(Boolean.FALSE);
    }

    public final Navigation getNavigation() {
        return (Navigation) this.navigation.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean showPermissionPrompt;
        // sdk is read once here and reused below for the API 33 notification check.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new PlatformSplashScreen(this) : new LegacySplashScreen(this)).install();
        super.onCreate(bundle);
        Resources resources = getResources();
        // Tablet layouts follow the device, and phones are locked to portrait.
        setRequestedOrientation(resources.getBoolean(R.bool.onside_is_tablet_layout) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowInsetsSetup.apply(this);
        StartupJobs jobs = (StartupJobs) this.startupJobs.getValue();
        // Locking on the shared StartupJobs object keeps two overlapping onCreate calls from both
        // launching jobs. The first job is relaunched only when it is absent or no longer active,
        // and the second is checked only then. If the first is still active, nothing new starts,
        // even when the second has ended.
        synchronized (jobs) {
            ContentBitmapJob firstJob = jobs.firstJob;
            if (firstJob == null || !firstJob.isActive()) {
                jobs.firstJob = DelayHelper.launch(jobs.scope, null, null, new StartupJobBlock(jobs, null, 0), 3);
                ContentBitmapJob secondJob = jobs.secondJob;
                if (secondJob == null || !secondJob.isActive()) {
                    jobs.secondJob = DelayHelper.launch(jobs.scope, null, null, new StartupJobBlock(jobs, null, 1), 3);
                }
            }
        }
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("com.welbelor.marketplace.app.extra.SHOW_UPDATES", false)) {
            this.showUpdates.setValue(true);
        }
        // The prompt is considered only on a fresh start; a recreation from saved state always
        // yields false.
        if (bundle == null) {
            NotificationPromptPolicy promptPolicy = (NotificationPromptPolicy) this.notificationPrompt.getValue();
            // Only API 33 and up can need the prompt. It is due when notifications are turned off
            // or POST_NOTIFICATIONS is not granted, since checkSelf returns non-zero for a
            // permission that is not granted.
            int needsPermission = sdk >= 33
                    && (!NotificationSettings.areEnabled(new NotificationManagerWrapper(this).manager)
                            || sdk >= 33 && Permissions.checkSelf("android.permission.POST_NOTIFICATIONS", this) != 0)
                    ? 1 : 0;
            PromptPreferences preferences = promptPolicy.preferences;
            if (needsPermission != 0) {
                PromptCounter counter = (PromptCounter) preferences.store.read();
                // With nothing stored, a fresh PromptCounter(3) is used; it is not written back at
                // this point.
                if (counter == null) {
                    counter = new PromptCounter(3);
                }
                Integer remaining = counter.remaining;
                // Worked example: a stored remaining of 3 writes 2 and shows nothing, the next
                // fresh start writes 1, and the one after that shows the prompt. Showing the
                // prompt writes nothing, so a remaining of 1, or null, keeps prompting on every
                // fresh start while permission is still missing.
                if (remaining != null) {
                    int remainingCount = remaining;
                    // The prompt is skipped while the stored countdown is above one; each skip lowers it
                    if (remainingCount > 1) {
                        Integer lowered = remainingCount - 1;
                        int limit = counter.limit;
                        PromptCounter updated = new PromptCounter(limit, lowered);
                        preferences.store.write(updated);
                        showPermissionPrompt = false;
                    } else {
                        showPermissionPrompt = true;
                    }
                } else {
                    showPermissionPrompt = true;
                }
            } else {
                showPermissionPrompt = false;
            }
        } else {
            showPermissionPrompt = false;
        }
        // The prompt decision is captured as a plain boolean when the content lambda is built.
        MainContentLambda content = new MainContentLambda(this, showPermissionPrompt, 0);
        ComposeActivitySupport.setContent(this, new ComposableContent(content, true, 1592727724));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Throws NullPointerException for a null intent before anything else runs.
        intent.getClass();
        super.onNewIntent(intent);
        // This handles an intent delivered to the running instance, so a relaunch carrying the
        // extra raises showUpdates without recreating the activity.
        if (intent.getBooleanExtra("com.welbelor.marketplace.app.extra.SHOW_UPDATES", false)) {
            this.showUpdates.setValue(true);
        }
    }

    public final void mainTabs(DataFlow dataFlow, ComposerImpl composer, int i) {
        composer.startRestartGroup(1213031919);
        // Change bits are 4 when dataFlow changed and 2 otherwise, and 32 when this instance
        // changed and 16 otherwise, with the caller's i ORed in. With both unchanged and i at 0,
        // changed is 18 and (changed & 0x13) != 18 is false. A new dataFlow gives 20, which masks
        // to 16 and makes it true.
        int changed = (composer.changed(dataFlow) ? 4 : 2) | i | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Tab order is Now+, Now, Games, Apps. Now+ and Now share the ic_tab_now icon, and
            // each tab resolves its feed holder here.
            TabItem[] tabs = new TabItem[4];
            tabs[0] = new TabItem(FeedKind.NOW_PLUS, "Now+", R.drawable.ic_tab_now, (FeedProvider) this.nowPlusFeed.getValue());
            tabs[1] = new TabItem(FeedKind.NOW, "Now", R.drawable.ic_tab_now, (FeedProvider) this.nowFeed.getValue());
            tabs[2] = new TabItem(FeedKind.GAMES, "Games", R.drawable.ic_tab_games, (FeedProvider) this.gamesFeed.getValue());
            tabs[3] = new TabItem(FeedKind.APPS, "Apps", R.drawable.ic_tab_apps, (FeedProvider) this.appsFeed.getValue());
            // changed << 3 & 0x70 moves dataFlow's bit (2 or 4) to 16 or 32, with 8 ORed in, for
            // the flags argument of tabsScreen.
            CoroutineUtils.tabsScreen(Collections2.asList(tabs), dataFlow, null, composer, changed << 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets an update block that holds i, this and dataFlow, so a
        // later restart of this group has the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(i, 10, this, dataFlow);
        }
    }
}
