package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CollectionUtils;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.InstallationRunner;
import unnamed.ServiceLocator;
import unnamed.WorkSpec;
import unnamed.WorkState;

/**
 * Installing from an app's card: the marketplace button's request goes through the InstallationRunner (download from the
 * backend stand-in, check, installer session); the system's result and package broadcasts move the button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreLauncher.HostInstallerSession.class)
public class InstallTest extends BackendTest {
    private static MainActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StoreLauncher.Session.standInPackages(context);
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        return StoreLauncher.Session.startMain();
    }

    /** Settles until the screen shows text (at most about 10 s); the screen as text. */
    private static String until(MainActivity activity, String text) throws InterruptedException {
        String tree = "";
        for (int i = 0; i < 10 && !(tree = ComposeActivitySupport.composerOf(activity).printTree()).contains(text); i++) {
            StoreLauncher.Session.settle();
        }
        return tree;
    }

    private static void tapInstall(MainActivity activity, String appId) throws InterruptedException {
        activity.getNavigation().open("app/" + appId);
        StoreLauncher.Session.settle();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        assertTrue(composer.printTree(), composer.click("Marketplace button"));
    }

    @Test
    /** A free app downloads, is checked and committed (progress notification); the system's success shows Open, removal Install. */
    public void installShowsOpenAndRemovalShowsInstall() throws Exception {
        MainActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();
        tapInstall(activity, "com.example.chess");
        String committed = until(activity, "AwaitingUserConfirmation");
        assertTrue(committed, committed.contains("AwaitingUserConfirmation"));
        // The request went through InstallConfirmationService.install (its event).
        boolean confirmation = false;
        for (android.util.Pair<String, android.os.Bundle> event : com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).recorded) {
            confirmation |= event.first.equals("marketplace_button_install_confirmation_requested") && "com.example.chess".equals(event.second.getString("app_id"));
        }
        assertTrue("install confirmation requested", confirmation);
        boolean notified = false;
        for (Notification notification : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            notified |= notification.getChannelId().equals("onside.installations");
        }
        assertTrue("installation notification", notified);
        StoreLauncher.Session.sessions(context, true);
        String open = until(activity, "\"Open\"");
        assertTrue(open, open.contains("\"Open\""));
        // The button's states reach analytics (ResourceStore.updateStates): the installed app is reported as installed.
        boolean reported = false;
        for (int i = 0; i < 12 && !reported; i++) {
            for (android.util.Pair<String, android.os.Bundle> event : com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).recorded) {
                reported |= event.first.equals("marketplace_button_state_changed") && "com.example.chess".equals(event.second.getString("app_id"))
                        && "installed".equals(event.second.getString("state"));
            }
            if (!reported) StoreLauncher.Session.settle();
        }
        assertTrue("button state reported", reported);
        StoreLauncher.Session.removed(context, "com.example.chess");
        String removed = until(activity, "[icon]");
        assertFalse(removed, removed.contains("\"Open\""));
        assertTrue(removed, removed.contains("[Marketplace button] (clickable)\n  [icon]"));
    }

    @Test
    /** After a cancel and a new install, the abandoned session's failure is not the new session's result: the app ends installed. */
    public void abandonedSessionsResultLeavesTheNextInstall() throws Exception {
        MainActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();
        tapInstall(activity, "com.example.chess");
        assertTrue(until(activity, "AwaitingUserConfirmation").contains("AwaitingUserConfirmation"));
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        assertTrue(composer.click("Marketplace button"));
        StoreLauncher.Session.settle();
        assertTrue(composer.click("Marketplace button"));
        String again = until(activity, "AwaitingUserConfirmation");
        assertTrue(again, again.contains("AwaitingUserConfirmation") && StoreLauncher.HostInstallerSession.COMMITTED.size() == 2);
        StoreLauncher.Session.sessions(context, true);
        String open = until(activity, "\"Open\"");
        assertTrue(open, open.contains("\"Open\"") && !open.contains("Installation failed"));
    }

    @Test
    /** Pausing a download (the button) stops it; continuing asks the backend for the rest (Range) and the APK passes its check. */
    public void pauseAndResumeContinueTheDownload() throws Exception {
        System.setProperty("welbelor.backend.apkBytesPerSecond", "16384");
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        try {
            MainActivity activity = start();
            tapInstall(activity, "com.example.chess");
            assertTrue(until(activity, "Downloading").contains("Downloading"));
            ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
            assertTrue(composer.click("Marketplace button"));
            String paused = until(activity, "Paused");
            assertTrue(paused, paused.contains("\"Paused"));
            System.setOut(new java.io.PrintStream(log, true));
            assertTrue(composer.click("Marketplace button"));
            String committed = until(activity, "AwaitingUserConfirmation");
            assertTrue(committed, committed.contains("AwaitingUserConfirmation"));
        } finally {
            System.setOut(out);
            System.clearProperty("welbelor.backend.apkBytesPerSecond");
        }
        assertTrue(log.toString(), log.toString().contains("GET /apk/com.example.chess-600.apk (Range: bytes="));
    }

    @Test
    /** Without the "install unknown apps" setting the card shows the failure, whose action opens that setting for the store. */
    public void missingInstallPermissionOffersItsSetting() throws Exception {
        MainActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        tapInstall(activity, "com.example.chess");
        String failed = until(activity, "Allow installs from this store");
        assertTrue(failed, failed.contains("Installation failed: InstallPermissionMissing"));
        assertTrue(ComposeActivitySupport.composerOf(activity).click("Allow installs from this store"));
        android.content.Intent started;
        do {
            started = shadowOf((android.app.Application) context).getNextStartedActivity();
        } while (started != null && !"android.settings.MANAGE_UNKNOWN_APP_SOURCES".equals(started.getAction()));
        assertTrue("settings started", started != null && started.getData().getSchemeSpecificPart().equals(context.getPackageName()));
    }

    @Test
    /** An APK whose bytes don't match the catalogue's sha256 fails its check with the digest error. */
    public void corruptedApkFailsItsCheck() throws Exception {
        MainActivity activity = start();
        tapInstall(activity, "com.example.broken");
        String failed = until(activity, "Installation failed");
        assertTrue(failed, failed.contains("Installation failed: DigestMismatch"));
    }

    @Test
    /** The APK check refuses a package whose signer recorded in the package bindings is not the APK's, though none is installed. */
    public void recordedSignerOtherThanTheApksIsRefused() throws Exception {
        java.io.File bindings = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "marketplace/package_bindings.json");
        java.nio.file.Files.writeString(bindings.toPath(), "{\"com.example.chess\":{\"bindingId\":\"" + "0".repeat(64) + "\"}}");
        // The store reads its bindings when it starts: a fresh start, as after the app's process ended.
        ServiceLocator.stop();
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity activity = start();
        tapInstall(activity, "com.example.chess");
        String failed = until(activity, "Installation failed");
        assertTrue(failed, failed.contains("Installation failed: InstallerMismatch"));
    }

    /**
     * The boot broadcast to the manifest's ProcessLifecycleReceiver has the conclusion work (InstallationWorker) run the
     * conclusion step on the process's runner: the journal is read again and its open entries reconciled.
     */
    @Test
    public void bootBroadcastReconcilesTheJournalsOpenInstallation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The work queue runs the start's network-bound update check first.
        StoreLauncher.online(context);
        InstallationRunner runner = CollectionUtils.runner;
        for (int i = 0; i < 100 && !CollectionUtils.initialized; i++) {
            Thread.sleep(50);
        }
        // Left in the journal on disk: an install awaiting confirmation in installer session 99, which the reboot dropped.
        File journal = new File(context.getFilesDir(), "marketplace/installations");
        journal.mkdirs();
        Files.write(new File(journal, "com.example.chess.json").toPath(), ("{\"appId\":\"com.example.chess\",\"packageName\":\"com.example.chess\","
                + "\"version\":{\"code\":600},\"downloadUrl\":\"\",\"signers\":[],\"extras\":{},\"state\":\"AwaitingUserConfirmation\","
                + "\"notificationId\":99,\"followUp\":\"Pending\",\"resultStatus\":\"Pending\"}").getBytes(StandardCharsets.UTF_8));
        // And one being committed in session 98 when the process ended.
        Files.write(new File(journal, "com.example.notes.json").toPath(), ("{\"appId\":\"com.example.notes\",\"packageName\":\"com.example.notes\","
                + "\"version\":{\"code\":600},\"downloadUrl\":\"\",\"signers\":[],\"extras\":{},\"state\":\"Committing\","
                + "\"notificationId\":98,\"followUp\":\"Pending\",\"resultStatus\":\"Pending\"}").getBytes(StandardCharsets.UTF_8));
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        WorkSpec entry = null;
        // The entries are reconciled one after another.
        for (String app : new String[] {"com.example.chess", "com.example.notes"}) {
            for (int i = 0; i < 10 && ((entry = runner.getInstallationStore().find(app)) == null || entry.state != WorkState.Failed); i++) {
                StoreLauncher.Session.settle();
            }
            assertEquals(String.valueOf(entry), WorkState.Failed, entry == null ? null : entry.state);
        }
    }
}
