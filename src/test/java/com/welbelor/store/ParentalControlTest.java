/*
 * Drives parental control through MainActivity's screens by clicking labels and waiting for texts.
 * One test opens settings and picks a PIN length, backs out mid-entry, and creates and confirms a
 * 4-digit PIN. It then picks 9+, checks the PinRepository, and reenters with a wrong PIN and then
 * the right one. The other test sets the age limit on the repository and opens an app page whose
 * install is held back. The repository is the one the locator's root scope resolves.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AgeLimitState;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.PinRepository;
import unnamed.Reflection;
import unnamed.ServiceLocator;

/** Parental control from Settings: PIN length (Back while creating the PIN shows it again), create and confirm the PIN, the age limit, the PIN asked again; the age gate on a card. */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest extends BackendTest {
    @Test
    public void setsAPinAndAnAgeLimitThenAsksForThePin() throws Exception {
        MainActivity activity = start();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        activity.getNavigation().open("settings");
        StoreLauncher.Session.settle();
        tap(composer, "Parental Control");
        // Only two of the six digits are typed before Back, which returns to the length choice.
        tap(composer, "6 digits");
        type(composer, "12");
        tap(composer, "Back");
        see(composer, "PIN length");
        tap(composer, "4 digits");
        see(composer, "Create a PIN");
        // The first entry leads to the repeat step; the matching second entry leads to the age
        // choice.
        type(composer, "2468");
        see(composer, "Repeat the PIN");
        type(composer, "2468");
        tap(composer, "9+");
        // The value is read right after the tap's settle, with no wait for text.
        assertEquals(Integer.valueOf(9), ((AgeLimitState) repository().ageLimit.getValue()).minAge);
        tap(composer, "Back");
        tap(composer, "Parental Control");
        see(composer, "Enter PIN");
        // A wrong 4-digit entry shows the error. The right one then opens the age screen.
        type(composer, "1357");
        see(composer, "Wrong PIN. Try again.");
        type(composer, "2468");
        see(composer, "Age limit");
    }

    @Test
    public void theInstallButtonIsHeldBackAboveTheAgeLimit() throws Exception {
        MainActivity activity = start();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        // The limit is set directly before the page opens. Night Racer, rated 12+, is above 9+.
        repository().setAgeLimit(9);
        activity.getNavigation().open("app/com.example.racing");
        StoreLauncher.Session.settle();
        see(composer, "Night Racer");
        tap(composer, "Marketplace button");
        see(composer, "Blocked by parental control: Night Racer is rated 12+, the age limit is 9+");
    }

    private static PinRepository repository() {
        // This resolves the PinRepository by its Kotlin class from the root scope, with no
        // qualifier and no parameters.
        return (PinRepository) ServiceLocator.rootScope().get(Reflection.kotlinClass(PinRepository.class), null, null);
    }

    private static MainActivity start() throws InterruptedException {
        return StoreLauncher.Session.startMain();
    }

    /**
     * Each digit is its own key label, tapped and settled in turn.
     */
    private static void type(ComposerImpl composer, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            tap(composer, String.valueOf(digit));
        }
    }

    private static void tap(ComposerImpl composer, String label) throws InterruptedException {
        // The message carries the printed tree, so a missing label shows what was on screen.
        assertTrue(label + " in\n" + composer.printTree(), composer.click(label));
        StoreLauncher.Session.settle();
    }

    /** The screen shows text, once the network answered. */
    private static void see(ComposerImpl composer, String text) throws InterruptedException {
        // The text is matched with its quotes, as printTree prints it.
        String screen = StoreLauncher.Session.awaitText(composer, "\"" + text + "\"");
        assertTrue(text + " in\n" + screen, screen.contains("\"" + text + "\""));
    }
}
