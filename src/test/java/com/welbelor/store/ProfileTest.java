package com.welbelor.store;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.welbelor.store.backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManagerImpl;
import unnamed.AuthTokens;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.Reflection;
import unnamed.ServiceLocator;

/** The account job from the start: phone sign-in with the stand-in's texted code, and the sign-out after a refused refresh. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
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
    public void signsInWithTheTextedCodeAndShowsTheProfileName() throws Exception {
        ComposerImpl composer = start();
        tap(composer, "Profile");
        assertTrue(composer.printTree(), composer.printTree().contains("Sign in with your phone number"));
        for (char digit : "4915112345678".toCharArray()) {
            tap(composer, String.valueOf(digit));
        }
        // The stand-in texts the code by printing it: read it from the output, as a person reads the SMS.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new Tee(out, sms), true));
        try {
            tap(composer, "Send code");
            waitFor(composer, "Enter the code sent to +4915112345678");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("your sign-in code is (\\d+)").matcher(sms.toString());
        assertTrue(sms.toString(), code.find());
        for (char digit : code.group(1).toCharArray()) {
            tap(composer, String.valueOf(digit));
        }
        tap(composer, "Verify");
        String screen = waitFor(composer, "\"Mia Keller\"");
        assertTrue(screen, screen.contains("\"Mia Keller\""));
        assertTrue(screen, screen.contains("\"Settings\""));
    }

    @Test
    public void aRefusedRefreshSignsOut() throws Exception {
        ComposerImpl composer = start();
        AccountManagerImpl accounts = (AccountManagerImpl) ServiceLocator.rootScope().get(Reflection.kotlinClass(AccountManagerImpl.class), null, null);
        accounts.saveSession(new AuthTokens("lapsed-access", "revoked-refresh"));
        tap(composer, "Profile");
        waitFor(composer, "Sign in with your phone number");
        assertTrue(String.valueOf(accounts.getAuthTokenStore().tokens.getValue()), accounts.getAuthTokenStore().tokens.getValue() == null);
    }

    private static ComposerImpl start() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        StoreLauncher.online(context);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(context, MainActivity.class)).setup().get();
        StoreLauncher.Session.settle();
        return ComposeActivitySupport.composerOf(activity);
    }

    private static void tap(ComposerImpl composer, String label) throws InterruptedException {
        assertTrue(label + " in\n" + composer.printTree(), composer.click(label));
        StoreLauncher.Session.settle();
    }

    /** The screen once it shows text, waiting up to 20 s for the network; fails with the screen otherwise. */
    private static String waitFor(ComposerImpl composer, String text) throws InterruptedException {
        for (int i = 0; i < 20 && !composer.printTree().contains(text); i++) {
            StoreLauncher.Session.settle();
        }
        assertTrue(text + " in\n" + composer.printTree(), composer.printTree().contains(text));
        return composer.printTree();
    }

    /** Writes to both streams. */
    private static final class Tee extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        Tee(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws java.io.IOException {
            first.write(b);
            second.write(b);
        }
    }
}
