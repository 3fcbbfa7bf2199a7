/*
 * Tests update discovery under Robolectric: setup installs an older package on the shadow package
 * manager, broadcasts its addition and polls until the repository has an entry for it. Each test
 * then goes online through StoreLauncher.online and either reads the updates screen from the
 * composed tree, waits for the update notification, drives the notification prompt through both
 * SDK branches, or runs the periodic worker directly with the notification preference off and then
 * on. The idle helper drains the main looper and sleeps briefly so background work can post back,
 * and every polling loop has a fixed bound on its rounds.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welbelor.store.work.PeriodicRefreshWorker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.PreferencesStore;
import unnamed.Repository;
import unnamed.ResultContract;
import unnamed.ServiceLocator;
import unnamed.UpdatePreferencesFile;

/**
 * An older catalogue app on the host: the updates view offers its new version and the store's own
 * newer release, the check that the start schedules announces it (unless turned off), and the
 * notification prompt asks for the permission (from Android 13) or opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest extends BackendTest {
    private Application context;

    /**
     * Notes Café 2.0.0 (code 200) is installed; the catalogue has 2.3.1 (code 231). The host's
     * network comes up after that (each test calls StoreLauncher.online): the update check that
     * the start scheduled waits for it.
     */
    @Before
    public void installOlderNotes() throws Exception {
        context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.versionName = "2.0.0";
        info.setLongVersionCode(200);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        // The package-added broadcast is sent explicitly, and the loop below waits until the
        // repository's entries contain the package.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        Repository repository = (Repository) ServiceLocator.rootScope().get(Repository.class, null, null);
        // Up to 400 idle rounds of about 50 ms sleep each, roughly 20 s in all; setup asserts
        // nothing, so a missing entry shows up as a failed check in the test itself.
        for (int i = 0; i < 400 && !repository.getEntries().getValue().containsKey("com.example.notes"); i++) {
            idle();
        }
    }

    @Test
    public void updatesViewListsTheNewVersion() throws Exception {
        String screen = updatesView("\"Notes Café\"");
        assertTrue(screen, screen.contains("\"Notes Café\""));
        // 2.3.1 is the catalogue version, not the installed 2.0.0, so this check shows that the
        // view lists the newer release.
        assertTrue(screen, screen.contains("\"Version 2.3.1\""));
        assertTrue(screen, screen.contains("\"Faster search in long notes.\""));
    }

    /** The stand-in publishes Marketplace 2.1.0 (code 2100); the installed store is code 1. */
    @Test
    public void storesOwnNewerReleaseIsOfferedByName() throws Exception {
        // The store's own entry is awaited by its display name, not its package name.
        String screen = updatesView("\"Marketplace\"");
        assertTrue(screen, screen.contains("\"Marketplace\""));
        assertTrue(screen, screen.contains("\"Version 2.1.0\""));
        assertTrue(screen, screen.contains("\"Faster feeds and a new updates view.\""));
    }

    /** The start scheduled the check: once online it posts the notification; the test runs no worker. */
    @Test
    public void startScheduledCheckPostsTheNotification() throws Exception {
        // The permission is granted before going online, so the check that waits for the network
        // may post.
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        StoreLauncher.online(context);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Polls for the notification with id 2001 for up to 200 rounds, about 10 s of sleep, since
        // the scheduled check runs on its own once the network is up.
        for (int i = 0; i < 200 && shadowOf(manager).getNotification(2001) == null; i++) {
            idle();
        }
        Notification notification = shadowOf(manager).getNotification(2001);
        assertTrue(notification != null);
        assertEquals("onside.updates", notification.getChannelId());
        // number must be at least 1; the test does not pin it to an exact count of updates.
        assertTrue(notification.number >= 1);
    }

    /**
     * Below Android 13 the prompt opens the notification settings; from 13 it asks for the
     * permission. Either answer comes back to the prompt, which reports it.
     */
    @Test
    public void notificationPromptOpensSettingsBefore13AndAsksFrom13() throws Exception {
        StoreLauncher.online(context);
        MainActivity activity = null;
        // The activity is created three times and only the last instance is kept; the Allow
        // notifications prompt is looked for on that third start.
        for (int start = 0; start < 3; start++) {
            activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        }
        idle();
        assertTrue(ComposeActivitySupport.composerOf(activity).click("Allow notifications"));
        // At the test's default SDK level the click requests POST_NOTIFICATIONS rather than
        // opening the settings.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Cleared before the result, so the event checked next can only come from this
        // onRequestPermissionsResult call.
        analytics.recorded.clear();
        // The permission result is delivered by hand, as denied, under ResultContract's request
        // code, and the prompt must log the denial.
        activity.onRequestPermissionsResult(ResultContract.REQUEST_CODE, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(analytics.recorded.stream().anyMatch(event -> event.first.equals("notification_permission_denied")));
        // Earlier starts may have queued started activities; clearing them makes
        // getNextStartedActivity below return the intent from this click.
        shadowOf(context).clearNextStartedActivities();
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 32 (Android 12L) only around the click, so the branch for levels
        // below 13 runs; the finally restores the real level even if the click fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertTrue(ComposeActivitySupport.composerOf(activity).click("Allow notifications"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent settings = shadowOf(context).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(context.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        analytics.recorded.clear();
        // The settings intent comes back as a cancelled result, and the prompt must still report a
        // grant; the analytics list was cleared just before, so only this result counts.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(analytics.recorded.stream().anyMatch(event -> event.first.equals("notification_permission_granted")));
    }

    @Test
    public void backgroundCheckPostsTheNotificationUnlessTurnedOff() throws Exception {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        PreferencesStore preferences = (PreferencesStore) ServiceLocator.rootScope().get(PreferencesStore.class, null, null);
        // copy's fourth argument is the flag that is false here and true again below; the two
        // nulls and the 7 are passed the same both times.
        preferences.update(prefs -> UpdatePreferencesFile.copy(prefs, null, null, false, 7));
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        StoreLauncher.online(context);
        // runCheck runs the worker's doWork to its end on this thread, so the assertion right
        // after sees its result.
        runCheck();
        // With the flag off the check posts no notification at all, not only none with id 2001.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        preferences.update(prefs -> UpdatePreferencesFile.copy(prefs, null, null, true, 7));
        runCheck();
        assertTrue(shadowOf(manager).getNotification(2001) != null);
    }

    /** Goes online, opens the updates view (SHOW_UPDATES) and waits until it shows the text. */
    private String updatesView(String text) throws InterruptedException {
        // Going online first lets the view's data load while the loop below polls.
        StoreLauncher.online(context);
        // The SHOW_UPDATES extra makes MainActivity start on the updates view.
        Intent intent = new Intent(context, MainActivity.class).putExtra("com.welbelor.marketplace.app.extra.SHOW_UPDATES", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        // Polls up to 400 times for the wanted text and returns the last tree either way, so the
        // caller's assertions print the screen when the text never came.
        for (int i = 0; i < 400 && !composer.printTree().contains(text); i++) {
            idle();
        }
        return composer.printTree();
    }

    private void runCheck() throws InterruptedException {
        PeriodicRefreshWorker worker = new PeriodicRefreshWorker(context);
        // runBlocking runs the suspend doWork to completion on the test thread; its result is
        // ignored, and the tests read the effect from the notification manager.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
    }

    private static void idle() throws InterruptedException {
        // Draining the main looper runs posted UI work; the 50 ms sleep gives background threads
        // time to post more before the next round.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
