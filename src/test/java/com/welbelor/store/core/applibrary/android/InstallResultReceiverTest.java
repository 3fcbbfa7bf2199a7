package com.welbelor.store.core.applibrary.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CollectionUtils;
import unnamed.InstallResultInbox;

/** The installer's result broadcast, with no installation runner up, is kept in the inbox. */
@RunWith(RobolectricTestRunner.class)
public class InstallResultReceiverTest {
    /** Each test's Application starts the locator again, as a new process would. */
    @After
    public void stopLocator() {
        unnamed.ServiceLocator.stop();
    }

    private static final String ACTION = "com.welbelor.marketplace.app.INSTALL_RESULT";

    @Test
    public void resultIsKeptForLaterAndOneWithoutPackageIsDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The Application builds the installation runner at start; the result here comes while no runner is up (as in a
        // process that the broadcast itself started).
        CollectionUtils.runner = null;
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("android.content.pm.extra.STATUS", 0)
                .putExtra("android.content.pm.extra.PACKAGE_NAME", "com.example.notes")
                .putExtra("android.content.pm.extra.SESSION_ID", 7));
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("android.content.pm.extra.STATUS", 0));
        shadowOf(Looper.getMainLooper()).idle();

        File inbox = InstallResultInbox.directory(context);
        String[] kept = new String[0];
        for (int i = 0; i < 100 && kept.length == 0; i++) {
            Thread.sleep(50);
            kept = inbox.list((dir, name) -> name.endsWith(".json"));
            kept = kept == null ? new String[0] : kept;
        }
        Thread.sleep(200);
        kept = inbox.list((dir, name) -> name.endsWith(".json"));
        assertEquals(1, kept.length);
        assertTrue(kept[0].endsWith("-com.example.notes-7.json"));
        String json = new String(Files.readAllBytes(new File(inbox, kept[0]).toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"packageName\":\"com.example.notes\"") && json.contains("\"status\":0"));
    }
}
