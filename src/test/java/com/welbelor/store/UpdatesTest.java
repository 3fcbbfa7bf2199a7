package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.welbelor.store.backend.BackendServer;
import com.welbelor.store.work.PeriodicRefreshWorker;

import java.nio.file.Paths;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.PreferencesStore;
import unnamed.Repository;
import unnamed.ServiceLocator;
import unnamed.UpdatePreferencesFile;

/** An older catalogue app on the host: the updates view offers its new version, the background check announces it. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    private Application context;

    @BeforeClass
    public static void backend() throws Exception {
        String url = BackendServer.start(0, Paths.get("stubs/backend-data"), null);
        System.setProperty("welbelor.store.baseUrl", url);
        System.setProperty("welbelor.experiments.baseUrl", url);
    }

    /** Notes Café 2.0.0 (code 200) is installed; the catalogue has 2.3.1 (code 231). */
    @Before
    public void installOlderNotes() throws Exception {
        context = RuntimeEnvironment.getApplication();
        StoreLauncher.online(context);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.versionName = "2.0.0";
        info.setLongVersionCode(200);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        Repository repository = (Repository) ServiceLocator.rootScope().get(Repository.class, null, null);
        for (int i = 0; i < 100 && !repository.getEntries().getValue().containsKey("com.example.notes"); i++) {
            idle();
        }
    }

    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }

    @Test
    public void updatesViewListsTheNewVersion() throws Exception {
        Intent intent = new Intent(context, MainActivity.class).putExtra("com.welbelor.marketplace.app.extra.SHOW_UPDATES", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        for (int i = 0; i < 100 && !composer.printTree().contains("\"Notes Café\""); i++) {
            idle();
        }
        String screen = composer.printTree();
        assertTrue(screen, screen.contains("\"Notes Café\""));
        assertTrue(screen, screen.contains("\"Version 2.3.1\""));
        assertTrue(screen, screen.contains("\"Faster search in long notes.\""));
        assertTrue(screen, screen.contains("\"Store\""));
    }

    @Test
    public void backgroundCheckPostsTheNotificationUnlessTurnedOff() throws Exception {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        PreferencesStore preferences = (PreferencesStore) ServiceLocator.rootScope().get(PreferencesStore.class, null, null);
        preferences.update(prefs -> UpdatePreferencesFile.copy(prefs, null, null, false, 7));
        runCheck();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        preferences.update(prefs -> UpdatePreferencesFile.copy(prefs, null, null, true, 7));
        runCheck();
        assertTrue(shadowOf(manager).getNotification(2001) != null);
    }

    private void runCheck() throws InterruptedException {
        PeriodicRefreshWorker worker = new PeriodicRefreshWorker(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
