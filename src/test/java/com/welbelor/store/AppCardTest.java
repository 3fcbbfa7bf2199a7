package com.welbelor.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.welbelor.store.backend.BackendServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.ServiceLocator;

/** An app's card opened on the main screen: the backend's card with Install for a free app, Buy for a paid one, the age gate. */
@RunWith(RobolectricTestRunner.class)
public class AppCardTest {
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

    private static String open(MainActivity activity, String appId) throws InterruptedException {
        activity.getNavigation().open("app/" + appId);
        StoreLauncher.Session.settle();
        return ComposeActivitySupport.composerOf(activity).printTree();
    }

    private static MainActivity start() throws InterruptedException {
        return StoreLauncher.Session.startMain();
    }

    @Test
    /** A free app's button is the install icon (no price); a paid one's shows its price (unpaid: billing stand-in). */
    public void freeAppShowsInstallPaidAppShowsBuy() throws Exception {
        MainActivity activity = start();
        String chess = open(activity, "com.example.chess");
        assertTrue(chess, chess.contains("\"Chess Master\""));
        assertTrue(chess, chess.contains("(clickable)\n  [icon]") && !chess.contains("Buy for"));
        assertTrue(chess, chess.contains("\"Age 3+\""));
        // The long description shows cut with "More"; a tap shows all of it and "Less".
        assertFalse(chess, chess.contains("on all your devices."));
        ComposeActivitySupport.composerOf(activity).click("More");
        StoreLauncher.Session.settle();
        String expanded = ComposeActivitySupport.composerOf(activity).printTree();
        assertTrue(expanded, expanded.contains("keep your rating on all your devices.\"") && expanded.contains("\"Less\""));
        activity.onBackPressed();
        StoreLauncher.Session.settle();
        String sudoku = open(activity, "com.example.sudoku");
        assertTrue(sudoku, sudoku.contains("\"Sudoku Zen\""));
        assertTrue(sudoku, sudoku.contains("(clickable)\n  \"€0.99\""));
        assertFalse(sudoku, sudoku.contains("\"Chess Master\""));
    }
}
