package com.welbelor.store;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.welbelor.store.backend.BackendServer;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.LogListener;
import unnamed.SdkLogger;
import unnamed.ServiceLocator;

/** Support from the profile's entry: the messenger home's conversations, and a video attachment played through the app's player. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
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
    public void conversationsShowAndTheirVideoPlaysThroughTheExtractor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StoreLauncher.online(context);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(context, MainActivity.class)).setup().get();
        StoreLauncher.Session.settle();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        // What the profile's Support entry does (ProfileScreen.Actions.supportTapped).
        activity.getNavigation().open("support");
        for (int i = 0; i < 20 && !composer.printTree().contains("Video clip.ac4"); i++) {
            StoreLauncher.Session.settle();
        }
        String screen = composer.printTree();
        assertTrue(screen, screen.contains("Conversation conv-1") && screen.contains("Conversation conv-2"));
        List<String> logged = new CopyOnWriteArrayList<>();
        LogListener listener = (level, tag, message) -> logged.add(message);
        SdkLogger.listeners.add(listener);
        try {
            assertTrue(screen, composer.click("Video clip.ac4"));
            for (int i = 0; i < 20 && logged.size() < 7; i++) {
                StoreLauncher.Session.settle();
            }
        } finally {
            SdkLogger.listeners.remove(listener);
        }
        assertTrue(logged.toString(), logged.size() == 7 && logged.get(0).contains("audio/ac4"));
        assertTrue(logged.toString(), logged.contains("track 0 time=166665 size=104 flags=1"));
    }
}
