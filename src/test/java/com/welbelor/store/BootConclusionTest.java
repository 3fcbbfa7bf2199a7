package com.welbelor.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.welbelor.store.backend.BackendServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CollectionUtils;
import unnamed.InstallationRunner;
import unnamed.ServiceLocator;
import unnamed.WorkSpec;
import unnamed.WorkState;

/**
 * The boot broadcast to the manifest's ProcessLifecycleReceiver has the conclusion work (InstallationWorker) run the
 * conclusion step on the process's installation runner: the journal is read again and its open entries reconciled.
 */
@RunWith(RobolectricTestRunner.class)
public class BootConclusionTest {
    @BeforeClass
    public static void backend() throws Exception {
        String url = BackendServer.start(0, Paths.get("stubs/backend-data"), null);
        System.setProperty("welbelor.store.baseUrl", url);
        System.setProperty("welbelor.experiments.baseUrl", url);
    }

    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }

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
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        WorkSpec entry = null;
        for (int i = 0; i < 10 && ((entry = runner.getInstallationStore().find("com.example.chess")) == null || entry.state != WorkState.Failed); i++) {
            StoreLauncher.Session.settle();
        }
        assertEquals(String.valueOf(entry), WorkState.Failed, entry == null ? null : entry.state);
    }
}
