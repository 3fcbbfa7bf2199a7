package com.welbelor.store;

import static org.junit.Assert.assertTrue;


import com.welbelor.store.backend.BackendServer;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeActivitySupport;
import unnamed.ComposeNode;
import unnamed.ComposerImpl;
import unnamed.LogListener;
import unnamed.SdkLogger;
import unnamed.ServiceLocator;

/**
 * Support from the profile's entry: the messenger home's conversations, a video attachment played through the app's player,
 * a ticket's status, and a help-article search.
 */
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
        ComposerImpl composer = supportScreen("Video clip.ac4");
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

    @Test
    public void aTicketShowsItsStatus() throws Exception {
        ComposerImpl composer = supportScreen("Ticket tkt-7");
        assertTrue(composer.printTree(), composer.click("Ticket tkt-7"));
        String screen = StoreLauncher.Session.awaitText(composer, "status:");
        assertTrue(screen, screen.contains("Ticket tkt-7 status: Being looked into (in_progress)"));
    }

    @Test
    public void anArticleSearchFindsAnArticle() throws Exception {
        ComposerImpl composer = supportScreen("Search help");
        ComposeNode field = StoreLauncher.Session.textField(composer.rootNode());
        ((Function1<String, ?>) field.onClick).invoke("refund");
        composer.recompose();
        String screen = StoreLauncher.Session.awaitText(composer, "Results for");
        assertTrue(screen, screen.contains("Results for refund (1)") && screen.contains("How to request a refund")
                && !screen.contains("Installing apps from the store"));
    }

    /** The app started against the backend stand-in, on the route the profile's Support entry opens, once it shows wanted. */
    private static ComposerImpl supportScreen(String wanted) throws Exception {
        MainActivity activity = StoreLauncher.Session.startMain();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        // What the profile's Support entry does (ProfileScreen.Actions.supportTapped).
        activity.getNavigation().open("support");
        StoreLauncher.Session.awaitText(composer, wanted);
        return composer;
    }
}
