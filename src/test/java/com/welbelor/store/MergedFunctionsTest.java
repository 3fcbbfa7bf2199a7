/*
 * Tests for the derived install and update status. One test runs the full app on the updates view
 * and reports host installs of Notes Café at version codes 200 and 231, polling the screen after
 * each. The other builds a TaskOwner and an ImageRequestKey directly and writes to the owner's
 * state holders by hand. After each write it reads the AppStatusItem that key.job holds. The
 * helpers build install records, read that status, report a host install and run the main looper.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppIdentity;
import unnamed.AppInstallRecord;
import unnamed.AppStatusItem;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.DownloadPhase;
import unnamed.DownloadProgress;
import unnamed.DownloadStatus;
import unnamed.ImageRequestKey;
import unnamed.InstallationStatus;
import unnamed.PackageId;
import unnamed.ProgressInfo;
import unnamed.TaskOwner;

/**
 * The rules that the merged two-argument function (CombinedFunction) holds for the install and
 * update jobs: kind 1 offers an update only over an older installed version (the updates view),
 * kinds 7 and 0 give a package's install status (who may update it, live download progress).
 */
@RunWith(RobolectricTestRunner.class)
public class MergedFunctionsTest extends BackendTest {
    /**
     * This package is the key in every record and map below, and the package the host install
     * reports.
     */
    private static final String NOTES = "com.example.notes";

    /**
     * Notes Café 2.0.0 is offered 2.3.1; once the host has 2.3.1 installed, the offer leaves the
     * updates view (CombinedFunction kind 1 drops an offer not newer than what is installed).
     */
    @Test
    public void anOfferLeavesTheUpdatesViewOnceItsVersionIsInstalled() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The install at code 200 is reported before the locator is online and before the activity
        // starts. The updates view is therefore first built with that version installed.
        install(context, 200);
        StoreLauncher.online(context);
        Intent intent = new Intent(context, MainActivity.class).putExtra("com.welbelor.marketplace.app.extra.SHOW_UPDATES", true);
        ComposerImpl composer = ComposeActivitySupport.composerOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        // This polls up to 200 rounds, each sleeping 50 ms or more, until the offer's version
        // shows. A loop that runs out ends quietly, and the next assertion then fails with the
        // printed tree.
        for (int i = 0; i < 200 && !composer.printTree().contains("\"Version 2.3.1\""); i++) {
            idle();
        }
        assertTrue(composer.printTree(), composer.printTree().contains("\"Notes Café\""));
        // Code 231 is the installed 2.3.1 named in the method comment, equal to the offer. Kind 1
        // stops treating the offer as newer.
        install(context, 231);
        // This waits the same bounded way for the offer to leave the screen.
        for (int i = 0; i < 200 && composer.printTree().contains("\"Notes Café\""); i++) {
            idle();
        }
        String screen = composer.printTree();
        assertFalse(screen, screen.contains("\"Notes Café\""));
    }

    /** Only the store (as update owner, or as installer when there is no owner) may update; live bytes drive the fraction. */
    @Test
    public void installStatusSaysWhoMayUpdateAndTakesLiveProgress() {
        Application context = RuntimeEnvironment.getApplication();
        String self = context.getPackageName();
        TaskOwner owner = new TaskOwner(context, null, null);
        ImageRequestKey key = new ImageRequestKey(owner, "status:" + NOTES, NOTES);
        // With no install record yet, the derived item has no itemState.
        assertNull(((AppStatusItem) key.job.getValue()).itemState);

        // Cases traced: installer self, no owner gives may update; installer vending, owner self
        // gives may update; installer self, owner vending gives no update and ownedByOther;
        // installer vending, no owner gives no update. A set owner decides, and the installer
        // decides only when there is no owner.
        owner.stateHolder.installedPackages.setValue(record(self, null));
        assertTrue(status(key).itemState.canUpdate);
        owner.stateHolder.installedPackages.setValue(record("com.android.vending", self));
        assertTrue(status(key).itemState.canUpdate);
        owner.stateHolder.installedPackages.setValue(record(self, "com.android.vending"));
        assertFalse(status(key).itemState.canUpdate);
        assertTrue(status(key).itemState.ownedByOther);
        owner.stateHolder.installedPackages.setValue(record("com.android.vending", null));
        assertFalse(status(key).itemState.canUpdate);

        // The stored progress is fraction 0.1 with 100 of 1000 bytes.
        ProgressInfo queued = new ProgressInfo(0.1f, false, null, 100L, 1000L);
        owner.stateHolder.installations.setValue(Collections.singletonMap(new PackageId(NOTES),
                new InstallationStatus(new DownloadStatus(DownloadPhase.Downloading, queued), null)));
        // While Downloading, the live 250 of 1000 replaces the stored values: the fraction becomes
        // 0.25 and the bytes 250.
        owner.profileHolder.profileState.setValue(Collections.singletonMap(new PackageId(NOTES), new DownloadProgress(250L, 1000L, null)));
        assertEquals(0.25f, status(key).downloadStatus.getProgress().getFraction(), 0.0001f);
        assertEquals(250L, status(key).downloadStatus.getProgress().downloadedBytes);
        // With 1500 of 1000 bytes, the fraction is capped at 1.0.
        owner.profileHolder.profileState.setValue(Collections.singletonMap(new PackageId(NOTES), new DownloadProgress(1500L, 1000L, null)));
        assertEquals(1.0f, status(key).downloadStatus.getProgress().getFraction(), 0.0001f);

        // In the Installing phase the live 1500 of 1000 is still set but ignored. The fraction
        // comes back to the stored 0.1.
        owner.stateHolder.installations.setValue(Collections.singletonMap(new PackageId(NOTES),
                new InstallationStatus(new DownloadStatus(DownloadPhase.Installing, queued), null)));
        assertEquals(0.1f, status(key).downloadStatus.getProgress().getFraction(), 0.0001f);
    }

    /**
     * Each call replaces the whole installedPackages map with one entry: this installer and owner,
     * and version 2.0.0 at code 200.
     */
    private static java.util.Map<Object, Object> record(String installer, String updateOwner) {
        return Collections.singletonMap(new PackageId(NOTES), new AppInstallRecord(installer, updateOwner, new AppIdentity("2.0.0", 200)));
    }

    /**
     * The value is read with no looper idle, so each assertion relies on the job recomputing on
     * the state write itself.
     */
    private static AppStatusItem status(ImageRequestKey key) {
        return (AppStatusItem) key.job.getValue();
    }

    /**
     * The array is the form Session.installed takes here: event name, package, then the version
     * code as text.
     */
    private static void install(Application context, long versionCode) throws InterruptedException {
        StoreLauncher.Session.installed(context, new String[] {"installed", NOTES, String.valueOf(versionCode)});
        idle();
    }

    /**
     * idle runs queued main-looper tasks. The sleep gives other threads time to post results,
     * which the next idle runs.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
