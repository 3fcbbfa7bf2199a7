package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.InstallRecord;
import unnamed.InstallResultInbox;
import unnamed.LogListener;
import unnamed.SdkLogger;
import unnamed.ServiceLocator;

/**
 * Installer results that the inbox kept while no installation runner was up reach the runner when the next start brings
 * it up (the first-commit pass of BackgroundJobs.kt); an unreadable entry is dropped, not retried.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallResultInboxTest {
    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }

    @Test
    public void keptResultReachesTheRunnerAtTheNextStartAndAnUnreadableOneIsDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File inbox = InstallResultInbox.directory(context);
        // Listening before the results are kept: under load, the first start's runner may still take them in.
        List<String> logs = new CopyOnWriteArrayList<>();
        LogListener listener = (level, tag, message) -> logs.add(tag + ": " + message);
        SdkLogger.listeners.add(listener);
        try {
            InstallResultInbox.put(context, new InstallRecord("com.example.notes", 7, 0, null, null, null));
            Files.write(new File(inbox, "broken.json").toPath(), "{".getBytes(StandardCharsets.UTF_8));
            // As after the process ended with results kept: the Application starts anew and builds its runner.
            ServiceLocator.stop();
            ((Application) context).onCreate();
            String[] left = new String[0];
            for (int i = 0; i < 400; i++) {
                left = inbox.list((dir, name) -> name.endsWith(".json"));
                if (left.length == 0 && logs.contains("Installer: No installation of com.example.notes for status 0")) {
                    break;
                }
                Thread.sleep(50);
            }
            assertEquals(String.join(",", left), 0, left.length);
            // The runner got the result (no installation of that app is open, so it only notes it).
            assertTrue(logs.toString(), logs.contains("Installer: No installation of com.example.notes for status 0"));
            assertTrue(logs.toString(), logs.stream().anyMatch(line -> line.startsWith("InstallResultInbox: Failed to read") && line.endsWith("broken.json")));
        } finally {
            SdkLogger.listeners.remove(listener);
        }
    }
}
