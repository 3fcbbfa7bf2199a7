/*
 * Robolectric tests that start MainActivity and check its Compose screen as printed text. The
 * start helper brings the locator online, builds and sets up the activity with the given intent,
 * lets pending work settle, and returns the activity's composer. Tests then search printTree
 * output for quoted labels and click nodes by label. Between them they check the locator's
 * holders, the tabs and their feeds, the SHOW_UPDATES extra at start and through onNewIntent, and
 * the countdown before the notification prompt.
 */
package com.welbelor.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.Holder2;

/** The main screen as the start opens it: the Application starts the locator, MainActivity its content. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {
    /**
     * The locator goes online before the activity is built, so setup finds it started. settle runs
     * after setup, so the returned composer already shows work queued during creation.
     */
    private static ComposerImpl start(Intent intent) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        StoreLauncher.online(context);
        // setClass changes the caller's intent and returns that same intent, so its action and
        // extras reach MainActivity. setup() drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent.setClass(context, MainActivity.class)).setup().get();
        StoreLauncher.Session.settle();
        return ComposeActivitySupport.composerOf(activity);
    }

    /** The started locator builds every object MainActivity asks it for (its lazy holders). */
    @Test
    public void everyDependencyOfMainActivityResolves() throws Exception {
        // The activity is built but not set up, so only construction has run. Each holder is read
        // for the first time through getValue below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // getFields lists only public fields, inherited ones included. A holder that is not public
        // is not checked. The field name is the assertion message, so a failure names the holder
        // that gave null.
        for (Field field : MainActivity.class.getFields()) {
            if (Holder2.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), ((Holder2) field.get(activity)).getValue());
            }
        }
    }

    @Test
    public void showsTheFourTabsWithTheirFeeds() throws Exception {
        // awaitText waits until the quoted text shows and returns the printed tree. Labels are
        // matched with the quotes they carry in printTree output.
        ComposerImpl composer = start(new Intent(Intent.ACTION_MAIN));
        String screen = StoreLauncher.Session.awaitText(composer, "\"Photo Éditeur\"");
        for (String tab : new String[] {"\"Now+\"", "\"Now\"", "\"Games\"", "\"Apps\""}) {
            assertTrue(screen, screen.contains(tab));
        }
        assertTrue(screen, screen.contains("\"Photo Éditeur\""));
        // Sudoku Zen is missing before the tab change, so the first feed shown is not the Games
        // feed.
        assertFalse(screen, screen.contains("\"Sudoku Zen\""));
        // click reports whether it found the label. It is asserted so that a missing tab fails
        // here rather than at the wait.
        assertTrue(composer.click("Games"));
        screen = StoreLauncher.Session.awaitText(composer, "\"Sudoku Zen\"");
        assertTrue(screen, screen.contains("\"Sudoku Zen\""));
    }

    @Test
    public void showUpdatesExtraOpensTheUpdatesView() throws Exception {
        // The tree is read right after start's settle, with no wait for text. With the extra set,
        // the updates view shows in place of the tabs.
        String screen = start(new Intent(Intent.ACTION_MAIN)
                .putExtra("com.welbelor.marketplace.app.extra.SHOW_UPDATES", true)).printTree();
        assertTrue(screen, screen.contains("\"Updates\""));
        assertFalse(screen, screen.contains("\"Games\""));
    }

    /**
     * A snapshot state write recomposes the scope that read it: onNewIntent's SHOW_UPDATES sets the
     * activity's showUpdates, which the main content read, and the screen changes with no tap.
     */
    @Test
    public void aStateWriteRecomposesTheContentThatReadIt() throws Exception {
        MainActivity activity = StoreLauncher.Session.startMain();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        assertTrue(composer.printTree(), composer.printTree().contains("\"Games\""));
        // There is no settle or idle between this write and printTree, so the test expects the
        // recomposition to show at once.
        activity.onNewIntent(new Intent(Intent.ACTION_MAIN).putExtra("com.welbelor.marketplace.app.extra.SHOW_UPDATES", true));
        String screen = composer.printTree();
        assertTrue(screen, screen.contains("\"Updates\""));
        assertFalse(screen, screen.contains("\"Games\""));
        // Writing the state directly, with no intent, brings the tabs back.
        activity.showUpdates.setValue(Boolean.FALSE);
        assertTrue(composer.printTree(), composer.printTree().contains("\"Games\""));
    }

    /** The notification permission is missing: two fresh starts count down, the third asks. */
    @Test
    public void notificationPromptWaitsForItsCountdown() throws Exception {
        // All three starts run in one test's application, so the countdown kept between starts
        // carries over. Only the third start shows the prompt.
        String first = start(new Intent(Intent.ACTION_MAIN)).printTree();
        String second = start(new Intent(Intent.ACTION_MAIN)).printTree();
        ComposerImpl composer = start(new Intent(Intent.ACTION_MAIN));
        assertFalse(first, first.contains("\"Allow notifications\""));
        assertFalse(second, second.contains("\"Allow notifications\""));
        assertTrue(composer.printTree(), composer.printTree().contains("\"Allow notifications\""));
        assertTrue(composer.click("Not now"));
        // settle lets the dismissal apply before the last check.
        StoreLauncher.Session.settle();
        assertFalse(composer.printTree(), composer.printTree().contains("\"Allow notifications\""));
    }
}
