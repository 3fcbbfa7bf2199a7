package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.Installations;

/** An app's card opened on the main screen: the backend's card with Install for a free app, Buy for a paid one, the age gate. */
@RunWith(RobolectricTestRunner.class)
public class AppCardTest extends BackendTest {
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
        assertTrue(chess, chess.contains("\"Age 3+\"") && !chess.contains("Privacy policy"));
        // The developer's other apps leave out the shown one.
        assertTrue(chess, chess.contains("\"Other apps: Puzzle Pop\""));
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

    @Test
    /** Back from a card opened in the Apps tab shows the Apps tab again. */
    public void backFromACardKeepsTheTabItWasOpenedFrom() throws Exception {
        MainActivity activity = start();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        assertTrue(composer.click("Apps"));
        String apps = StoreLauncher.Session.awaitText(composer, "\"Podcast Player\"");
        int collectors = Installations.failed.getSubscriptionCount().getValue();
        assertTrue(apps, composer.click("Podcast Player"));
        StoreLauncher.Session.settle();
        assertTrue(Installations.failed.getSubscriptionCount().getValue() > collectors);
        activity.onBackPressed();
        StoreLauncher.Session.settle();
        assertTrue(composer.printTree(), composer.printTree().contains("[icon: Apps, selected]"));
        // The card's collectors stop with it.
        assertEquals(collectors, (int) Installations.failed.getSubscriptionCount().getValue());
    }

    @Test
    /** Destroying the activity ends its composition: the card it shows stops collecting. */
    public void destroyingTheActivityStopsTheOpenCardsCollectors() throws Exception {
        start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        int collectors = Installations.failed.getSubscriptionCount().getValue();
        assertTrue(open(controller.get(), "com.example.chess").contains("\"Chess Master\""));
        assertTrue(Installations.failed.getSubscriptionCount().getValue() > collectors);
        controller.pause().stop().destroy();
        StoreLauncher.Session.settle();
        assertEquals(collectors, (int) Installations.failed.getSubscriptionCount().getValue());
    }

    @Test
    /** Share offers the app's link in the chooser; the developer contact's e-mail writes to it and "Copy Email" copies it. */
    public void shareAndTheDevelopersContactStartTheirIntents() throws Exception {
        MainActivity activity = start();
        open(activity, "com.example.notes");
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(composer.printTree(), composer.click("Share") && composer.click("Developer contact"));
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://store.example/store/app/com.example.notes", shared.getStringExtra(Intent.EXTRA_TEXT));
        StoreLauncher.Session.settle();
        assertTrue(composer.printTree(), composer.click("Email: hello@quill.example") && composer.click("Copy Email"));
        assertEquals("mailto:hello@quill.example", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("hello@quill.example", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
