/*
 * Opens the support messenger through SupportTest.supportScreen and checks two things a message
 * does there: its HTML body renders as text next to its attachment's name and its link starts a
 * view intent, and a tapped message starts a post activity, which the test then builds by hand to
 * read its composed tree and close it.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.intercom.android.sdk.post.IntercomPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;

/** How the support messenger shows a message: its HTML text with a link that opens, and the message read as a post. */
@RunWith(RobolectricTestRunner.class)
public class SupportMessagesTest extends BackendTest {
    @Test
    public void aMessagesHtmlTextShowsAndItsLinkOpens() throws Exception {
        // Waiting for the link text means the message body has been composed before the tree is
        // printed and searched.
        ComposerImpl composer = SupportTest.supportScreen("Refund guide");
        String screen = composer.printTree();
        assertTrue(screen, screen.contains("Thanks! Our refund guide explains the steps: Refund guide") && screen.contains("receipt.pdf"));
        assertTrue(screen, composer.click("Refund guide"));
        // Robolectric records started activities instead of launching them, so the click's intent
        // is read back here, after the click.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://help.example.com/refunds", opened.getDataString());
    }

    @Test
    public void aTappedMessageOpensAsAPost() throws Exception {
        ComposerImpl composer = SupportTest.supportScreen("Support team");
        assertTrue(composer.printTree(), composer.click("Support team"));
        Intent post = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the recorded intent through create, start and resume so the post's
        // composed content exists to be printed.
        IntercomPostActivity activity = Robolectric.buildActivity(IntercomPostActivity.class, post).setup().get();
        ComposerImpl shown = ComposeActivitySupport.composerOf(activity);
        String screen = shown.printTree();
        assertTrue(screen, screen.contains("Support team from Store") && screen.contains("Reply"));
        assertTrue(screen, shown.click("Close"));
        // The Close tap must finish the activity, not only hide the post.
        assertTrue(activity.isFinishing());
    }
}
