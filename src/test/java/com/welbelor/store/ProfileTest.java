package com.welbelor.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welbelor.store.work.PeriodicRefreshWorker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManagerImpl;
import unnamed.AuthTokens;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.Reflection;
import unnamed.ServiceLocator;

/**
 * The account job from the start: phone sign-in with the stand-in's texted code (the number's country detected), My apps,
 * the sign-out after a refused refresh, and the signed-in background refresh of the Now+ feed's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendTest {
    @Test
    public void signsInWithTheTextedCodeAndShowsTheProfileName() throws Exception {
        String screen = signIn(start());
        assertTrue(screen, screen.contains("\"Mia Keller\""));
        assertTrue(screen, screen.contains("\"Settings\""));
    }

    @Test
    public void myAppsListsTheOwnedAppsThisStoreInstalled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.racing", "Night Racer", context.getPackageName());
        install(context, "com.example.other", "Other Store App", "com.other.store");
        ComposerImpl composer = start();
        signIn(composer);
        tap(composer, "Apps");
        String screen = waitFor(composer, "My apps");
        assertTrue(screen, screen.contains("\"Night Racer\""));
        assertTrue(screen, !screen.contains("Other Store App"));
        tap(composer, "Night Racer");
        waitFor(composer, "[Marketplace button]");
    }

    /** Signed in, the background refresh refreshes Now+'s cache and prefetches its cards' images (a carousel's too) into the image cache. */
    @Test
    public void backgroundRefreshPrefetchesTheNowPlusImagesWhenSignedIn() throws Exception {
        signIn(start());
        PeriodicRefreshWorker worker = new PeriodicRefreshWorker(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
        String url = System.getProperty("welbelor.experiments.baseUrl") + "/img/com.example.chess.png";
        File image = new File(System.getProperty("java.io.tmpdir"), "image_cache/" + ByteString.encodeUtf8(url).sha256().hex());
        for (int i = 0; i < 400 && !image.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(url, image.exists());
    }

    /** Signs in from the tabs with the code the stand-in texts; the number's country shows as it is typed. */
    private static String signIn(ComposerImpl composer) throws Exception {
        tap(composer, "Profile");
        assertTrue(composer.printTree(), composer.printTree().contains("Sign in with your phone number"));
        for (char digit : "4915112345678".toCharArray()) {
            tap(composer, String.valueOf(digit));
        }
        assertTrue(composer.printTree(), composer.printTree().contains("\"Germany (+49)\""));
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
        return waitFor(composer, "\"Mia Keller\"");
    }

    /** The host has the app installed, by the given installer. */
    private static void install(Context context, String packageName, String label, String installer) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.setLongVersionCode(100);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        context.getPackageManager().setInstallerPackageName(packageName, installer);
    }

    @Test
    public void aRefusedRefreshSignsOut() throws Exception {
        ComposerImpl composer = start();
        AccountManagerImpl accounts = lapsedSession();
        tap(composer, "Profile");
        waitFor(composer, "Sign in with your phone number");
        assertTrue(String.valueOf(accounts.getAuthTokenStore().tokens.getValue()), accounts.getAuthTokenStore().tokens.getValue() == null);
    }

    @Test
    /** A profile that can't load because the backend is down keeps the session: only a 4xx signs out. */
    public void aProfileLoadWithTheBackendDownKeepsTheSession() throws Exception {
        ComposerImpl composer = start();
        AccountManagerImpl accounts = lapsedSession();
        assertTrue(stopBackend());
        try {
            FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).recorded.clear();
            tap(composer, "Profile");
            boolean failed = false;
            for (int i = 0; i < 20 && !failed; i++) {
                StoreLauncher.Session.settle();
                for (android.util.Pair<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).recorded) {
                    failed |= event.first.equals("account_manager_profile_remote_load_failed");
                }
            }
            assertTrue("profile load failed", failed);
            assertTrue("session kept", accounts.getAuthTokenStore().tokens.getValue() != null);
        } finally {
            restartBackend();
        }
    }

    /**
     * Keeps a session whose refresh the stand-in refuses. The account state follows the tokens off the main thread, and
     * the Profile tab reads it when it opens, so this settles before returning.
     */
    private static AccountManagerImpl lapsedSession() throws InterruptedException {
        AccountManagerImpl accounts = (AccountManagerImpl) ServiceLocator.rootScope().get(Reflection.kotlinClass(AccountManagerImpl.class), null, null);
        accounts.saveSession(new AuthTokens("lapsed-access", "revoked-refresh"));
        StoreLauncher.Session.settle();
        return accounts;
    }

    private static ComposerImpl start() throws InterruptedException {
        return ComposeActivitySupport.composerOf(StoreLauncher.Session.startMain());
    }

    private static void tap(ComposerImpl composer, String label) throws InterruptedException {
        assertTrue(label + " in\n" + composer.printTree(), composer.click(label));
        StoreLauncher.Session.settle();
    }

    /** The screen once it shows text, waiting up to 20 s for the network; fails with the screen otherwise. */
    private static String waitFor(ComposerImpl composer, String text) throws InterruptedException {
        String screen = StoreLauncher.Session.awaitText(composer, text);
        assertTrue(text + " in\n" + screen, screen.contains(text));
        return screen;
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
