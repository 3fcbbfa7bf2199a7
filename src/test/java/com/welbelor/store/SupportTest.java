/*
 * Drives the store app's support route under Robolectric against the backend server that
 * BackendTest runs, one behaviour per test. Each test starts with supportScreen, which starts
 * MainActivity, opens the "support" route and waits until a given text is composed; it then clicks
 * nodes by their text and waits on the printed compose tree with awaitText, or calls settle
 * between steps. Tests that change shared state (the SDK log listeners, the default
 * uncaught-exception handler, the backend's running state) put it back in finally blocks, so later
 * tests in the same JVM see it as before.
 */
package com.welbelor.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welbelor.store.backend.BackendServer;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeActivitySupport;
import unnamed.ComposeNode;
import unnamed.ComposerImpl;
import unnamed.LogListener;
import unnamed.SdkLogger;
import unnamed.SupportRealtime;
import unnamed.ServiceLocator;

/**
 * Support from the profile's entry: the messenger home's conversations, a video attachment played through the app's player,
 * a ticket's status, a help-article search and a found article, attachments with their limit, a survey answer and its call
 * to action, and the unread badge kept by real-time messages.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends BackendTest {

    @Test
    public void conversationsShowAndTheirVideoPlaysThroughTheExtractor() throws Exception {
        ComposerImpl composer = supportScreen("Video clip.ac4");
        String screen = composer.printTree();
        assertTrue(screen, screen.contains("Conversation conv-1") && screen.contains("Conversation conv-2"));
        // A thread-safe list, because log listeners may be called off the test thread while the
        // loop below reads its size.
        List<String> logged = new CopyOnWriteArrayList<>();
        // The player's lines only: the app's background work logs too.
        LogListener listener = (level, tag, message) -> {
            if (tag.equals("AttachmentVideo")) {
                logged.add(message);
            }
        };
        SdkLogger.listeners.add(listener);
        try {
            assertTrue(screen, composer.click("Video clip.ac4"));
            // At most 20 settle rounds, stopping early once 8 player lines have arrived, so a
            // stalled player fails the assertion below instead of hanging the test.
            for (int i = 0; i < 20 && logged.size() < 8; i++) {
                StoreLauncher.Session.settle();
            }
        } finally {
            // Removed even when the click throws, so the listener never collects lines during
            // later tests.
            SdkLogger.listeners.remove(listener);
        }
        // Exactly 8 lines, the first naming the audio/ac4 format the player detected.
        assertTrue(logged.toString(), logged.size() == 8 && logged.get(0).contains("audio/ac4"));
        assertTrue(logged.toString(), logged.contains("track 0 time=166665 size=104 flags=1"));
        // The track chosen through the app's track selection, its decoder started through the renderer factory.
        assertTrue(logged.toString(), logged.contains("track 0 plays through decoder c2.host.ac4.decoder"));
    }

    @Test
    public void aVideoTappedWithTheBackendDownDoesNotCrashTheApp() throws Exception {
        ComposerImpl composer = supportScreen("Video clip.ac4");
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // The previous handler is saved so the finally block can put it back.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught errors are collected instead of ending the run, so the assertion below can list
        // them.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // The backend stops only after the screen is shown, so only the video's own request meets
        // the outage.
        assertTrue(stopBackend());
        try {
            assertTrue(composer.click("Video clip.ac4"));
            StoreLauncher.Session.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            // Restarted even on failure, since the other tests in this class need the backend up.
            restartBackend();
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    @Test
    public void aTicketShowsItsStatus() throws Exception {
        ComposerImpl composer = supportScreen("Ticket tkt-7");
        assertTrue(composer.printTree(), composer.click("Ticket tkt-7"));
        // awaitText returns the printed tree once the text appears, so the full status line can be
        // checked.
        String screen = StoreLauncher.Session.awaitText(composer, "status:");
        assertTrue(screen, screen.contains("Ticket tkt-7 status: Being looked into (in_progress)"));
    }

    @Test
    public void anArticleSearchFindsAnArticleThatOpens() throws Exception {
        ComposerImpl composer = supportScreen("Search help");
        ComposeNode field = StoreLauncher.Session.textField(composer.rootNode());
        ((Function1<String, ?>) field.onClick).invoke("refund");
        // A recompose lets the entered query reach the composed tree before waiting for results.
        composer.recompose();
        String screen = StoreLauncher.Session.awaitText(composer, "Results for");
        // The count of one and the absence of the other article show that results are filtered by
        // the query.
        assertTrue(screen, screen.contains("Results for refund (1)") && screen.contains("How to request a refund")
                && !screen.contains("Installing apps from the store"));
        // A found article opens (TaskDispatcher 20) and shows its title and text from the stand-in.
        assertTrue(screen, composer.click("How to request a refund"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        IntercomArticleActivity article = Robolectric.buildActivity(IntercomArticleActivity.class, opened).setup().get();
        screen = StoreLauncher.Session.awaitText(ComposeActivitySupport.composerOf(article), "Open My apps");
        assertTrue(screen, screen.startsWith("\"How to request a refund\"") && screen.contains("Open My apps, pick the paid app and tap Request refund."));
    }

    @Test
    public void anAttachmentUploadsAndTheEleventhIsRefused() throws Exception {
        // The file is written to the app's external documents folder under the name the attach
        // button shows.
        java.io.File shared = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "notes.txt");
        java.nio.file.Files.write(shared.toPath(), "The app stops at 50%".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ComposerImpl composer = supportScreen("Attach notes.txt");
        // Each upload is awaited by its own ordinal before the next click, so the ten uploads
        // happen one after another.
        for (int i = 1; i <= 10; i++) {
            assertTrue(composer.click("Attach notes.txt"));
            StoreLauncher.Session.awaitText(composer, "notes.txt #" + i + " uploaded");
        }
        assertTrue(composer.click("Attach notes.txt"));
        String screen = StoreLauncher.Session.awaitText(composer, "Attachment refused");
        // The tenth upload stays shown, and no "#11" line appears, so the eleventh file was
        // refused rather than uploaded.
        assertTrue(screen, screen.contains("notes.txt #10 uploaded") && screen.contains("Attachment refused: at most 10 files")
                && !screen.contains("#11"));
    }

    @Test
    public void aNewTicketsFilesUploadUpToTheQuestionsLimit() throws Exception {
        java.io.File shared = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "log.txt");
        java.nio.file.Files.write(shared.toPath(), "install failed".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ComposerImpl composer = supportScreen("Add log.txt");
        // Three clicks, each followed by settle, the third one reaching the question's limit.
        for (int i = 0; i < 3; i++) {
            assertTrue(composer.printTree(), composer.click("Add log.txt"));
            StoreLauncher.Session.settle();
        }
        String screen = StoreLauncher.Session.awaitText(composer, "All files uploaded");
        // split with limit -1 keeps trailing empty parts, so n matches give n + 1 pieces; length 4
        // means exactly three "log.txt: Uploaded" lines. The add button and the limit hint are
        // gone once the limit is reached.
        assertTrue(screen, screen.contains("All files uploaded") && screen.split("log.txt: Uploaded", -1).length == 4
                && !screen.contains("Add log.txt") && !screen.contains("Up to 3 files"));
    }

    @Test
    public void aSurveyAnswerIsSentThenItsCallToAction() throws Exception {
        ComposerImpl composer = supportScreen("Answer Easy");
        assertTrue(composer.printTree(), composer.printTree().contains("How easy was it to find an app?"));
        assertTrue(composer.click("Answer Easy"));
        String screen = StoreLauncher.Session.awaitText(composer, "Answer sent");
        // The other option is gone once an answer is sent, so the survey takes a single answer.
        assertTrue(screen, screen.contains("Answer sent: Easy") && !screen.contains("Answer Very easy"));
        // The survey's call to action, offered after the answer: its tap sends the CTA stat.
        assertTrue(screen, composer.click("Rate the store"));
        screen = StoreLauncher.Session.awaitText(composer, "Rate the store: sent");
        assertTrue(screen, screen.contains("Rate the store: sent"));
    }

    @Test
    public void aRealtimeMessageUpdatesTheUnreadBadge() throws Exception {
        ComposerImpl composer = supportScreen("Unread conversations: ");
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("Unread conversations: (\\d+)").matcher(composer.printTree());
        assertTrue(shown.find());
        // The badge's current count is read as a baseline rather than assumed, so the checks hold
        // whatever the backend already counts as unread.
        int before = Integer.parseInt(shown.group(1));
        // A new_comment event for conv-9 on the realtime channel must raise the badge by one
        // without any tap.
        assertTrue(BackendServer.publish(url, SupportRealtime.CHANNEL, "new_comment", "conv-9"));
        String screen = StoreLauncher.Session.awaitText(composer, "Unread conversations: " + (before + 1));
        assertTrue(screen, screen.contains("Unread conversations: " + (before + 1)));
        // A conversation_seen event for the same conversation must bring the badge back to the
        // baseline.
        assertTrue(BackendServer.publish(url, SupportRealtime.CHANNEL, "conversation_seen", "conv-9"));
        screen = StoreLauncher.Session.awaitText(composer, "Unread conversations: " + before);
        assertTrue(screen, screen.contains("Unread conversations: " + before));
    }

    /** The app started against the backend stand-in, on the route the profile's Support entry opens, once it shows wanted. */
    static ComposerImpl supportScreen(String wanted) throws Exception {
        // Starts MainActivity through the shared launcher against the running backend.
        MainActivity activity = StoreLauncher.Session.startMain();
        ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
        // What the profile's Support entry does (ProfileScreen.Actions.supportTapped).
        activity.getNavigation().open("support");
        // Returns only once the wanted text is composed, so callers can click or print the tree at
        // once.
        StoreLauncher.Session.awaitText(composer, wanted);
        return composer;
    }
}
