/*
 * Composes a text into a plain container twice through ComposeViewHelper.composeInto, with the
 * same ViewContext each time. The second call must return the same WrappedComposition and keep the
 * container's single host view. That host's root must then show only the new text. The locator is
 * stopped after each test.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ComposeViewHelper;
import unnamed.Composer;
import unnamed.Container;
import unnamed.HostView;
import unnamed.LocalMap;
import unnamed.RowScope;
import unnamed.Text;
import unnamed.ViewContext;
import unnamed.WrappedComposition;

/** Setting a container's content again keeps its host view and composition and only replaces what they show. */
@RunWith(RobolectricTestRunner.class)
public class ComposeViewHelperTest {
    /** Each test's Application starts the locator again, as a new process would. */
    @After
    public void stopLocator() {
        unnamed.ServiceLocator.stop();
    }

    private static RowScope text(String text) {
        // The lambda casts its composer argument to Composer, as WrappedComposition.setContent
        // does, and emits one Text node.
        return (composer, changed) -> {
            Text.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, (Composer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Test
    public void aSecondComposeIntoReusesTheHostAndItsComposition() {
        Container container = new Container(RuntimeEnvironment.getApplication());
        ViewContext viewContext = new ViewContext(LocalMap.EMPTY);
        WrappedComposition first = ComposeViewHelper.composeInto(container, viewContext, text("First"));
        // The first call adds the host view as the container's only child.
        View host = container.getChildAt(0);
        assertEquals(Collections.singletonList("First"), ((HostView) host).getRoot().texts());

        WrappedComposition second = ComposeViewHelper.composeInto(container, viewContext, text("Second"));
        // Same instance: the second call reused the existing composition instead of building a new
        // one.
        assertSame(first, second);
        // Still one child: no second host view was added.
        assertEquals(1, container.getChildCount());
        assertSame(host, container.getChildAt(0));
        // Only "Second" is shown, so the new content replaced the old text rather than being added
        // next to it.
        assertEquals(Collections.singletonList("Second"), ((HostView) host).getRoot().texts());
    }
}
