package com.welbelor.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welbelor.store.backend.BackendServer;

import java.net.BindException;
import java.net.ServerSocket;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CachedFeed;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.FeedHorizontalCategoriesList;
import unnamed.FeedPage;
import unnamed.JsonFormat;
import unnamed.ServiceLocator;

/**
 * The feeds: a failed load retries once the backend is back, Games shows its categories row and
 * More loads page two, a second
 * start serves Now+'s first page from the one-day cache, a search finds an app by a part of its name
 * in other case and accents. The app reads its base URL when the Application starts, so the backend's port is chosen
 * before the first test and the backend comes up during the first one.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FeedTabsTest {
    private static int port;

    @BeforeClass
    public static void choosePort() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("welbelor.store.baseUrl", "http://127.0.0.1:" + port);
        System.setProperty("welbelor.experiments.baseUrl", "http://127.0.0.1:" + port);
    }

    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }

    private static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        StoreLauncher.online(context);
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(context, MainActivity.class)).setup().get();
    }

    /** Starts the backend stand-in on the chosen port unless it already serves there. */
    private static void backendUp() throws Exception {
        try {
            BackendServer.start(port, Paths.get("stubs/backend-data"), null);
        } catch (BindException alreadyServing) {
            // started by an earlier test
        }
    }

    /** Runs the main looper until the screen shows text (at most 15 s); returns the screen. */
    private static String await(ComposerImpl composer, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !composer.printTree().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return composer.printTree();
    }

    @Test
    public void b_gamesLoadsPageTwoOnMore() throws Exception {
        MainActivity activity = start();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        await(composer, "\"Games\"");
        assertTrue(composer.click("Games"));
        String screen = await(composer, "\"Hidden gems\"");
        // The feed's categories row, above its first card (not clickable: a category has no link).
        assertTrue(screen, screen.contains("\"Categories\"\n\"Find your kind of game\"\n\"Board\"\n\"Racing\"\n\"Puzzle\"\n\"Chess Master\""));
        assertFalse(screen, screen.contains("\"Late-night racing\""));
        assertTrue(composer.click("More"));
        screen = await(composer, "\"Late-night racing\"");
        assertTrue(screen, screen.contains("\"Late-night racing\"") && screen.contains("\"Sudoku Zen\""));
    }

    @Test
    public void a_failedLoadShowsRetryThatWorksOnceTheBackendIsBack() throws Exception {
        ComposerImpl composer = ComposeActivitySupport.composerOf(start());
        await(composer, "\"Games\"");
        assertTrue(composer.click("Games"));
        String screen = await(composer, "\"Retry\"");
        assertTrue(screen, screen.contains("\"Could not load the feed\""));
        BackendServer.start(port, Paths.get("stubs/backend-data"), null);
        assertTrue(composer.click("Retry"));
        screen = await(composer, "\"Sudoku Zen\"");
        assertTrue(screen, screen.contains("\"Sudoku Zen\""));
    }

    @Test
    public void c_secondStartServesNowPlusFromTheCacheWithTheBackendDown() throws Exception {
        backendUp();
        ComposerImpl composer = ComposeActivitySupport.composerOf(start());
        String screen = await(composer, "\"Notes Café\"");
        assertTrue(screen, screen.contains("\"Notes Café\""));
        assertTrue(BackendServer.stop(port));
        // A second start, as after the process ended: the Application and its locator anew.
        ServiceLocator.stop();
        RuntimeEnvironment.getApplication().onCreate();
        composer = ComposeActivitySupport.composerOf(start());
        screen = await(composer, "\"Notes Café\"");
        assertTrue(screen, screen.contains("\"Notes Café\"") && !screen.contains("Could not load"));
        backendUp();
    }

    @Test
    public void d_searchFindsAnAppByPartOfItsNameInOtherCaseAndAccents() throws Exception {
        backendUp();
        ComposerImpl composer = ComposeActivitySupport.composerOf(start());
        await(composer, "\"Search\"");
        assertTrue(composer.click("Search"));
        await(composer, "\"Search apps: \"");
        // The field's value handler, as the launcher's "type EDITEUR" calls it.
        ((kotlin.jvm.functions.Function1<String, ?>) composer.rootNode().find("Search apps: ").onClick).invoke("EDITEUR");
        composer.recompose();
        String screen = await(composer, "\"Photo Éditeur\"");
        assertTrue(screen, screen.contains("\"Photo Éditeur\" (clickable)") && !screen.contains("\"Notes Café\""));
        // The result's card shows the result's title while it loads, and reports its origin as search.
        assertTrue(composer.click("Photo Éditeur"));
        composer.recompose();
        assertTrue(composer.printTree(), composer.printTree().startsWith("\"Photo Éditeur\"\n") && com.google.firebase.analytics.FirebaseAnalytics
                .getInstance(RuntimeEnvironment.getApplication()).recorded.stream().anyMatch(e -> "search".equals(e.second.getString("origin"))));
    }

    /** The feed cache writes a page's categories row and reads it back with its categories. */
    @Test
    public void e_cachedPageKeepsItsCategoriesRow() {
        FeedPage page = (FeedPage) JsonFormat.Default.decodeFromString(FeedPage.serializer(), "{\"items\": [{\"type\": "
                + "\"horizontalCategoriesList\", \"header\": {\"title\": \"Browse\"}, \"items\": [{\"id\": \"tools\", \"title\": \"Tools\"}]}]}");
        String written = new CachedFeed("account", "profile", "en", "app", 0L, page, 4).encode();
        CachedFeed read = CachedFeed.decode(written);
        assertTrue(written, written.contains("\"Tools\"") && read != null && read.page.items.get(0) instanceof FeedHorizontalCategoriesList && written.equals(read.encode()));
    }
}
