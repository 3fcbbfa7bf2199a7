package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Finds what a tap hit (SuspendLambda kind 6): the views under a screen position, from root down,
 * are offered to each locator (a function of a View answering a target or null); the deepest
 * answer wins. A locator that throws is logged and skipped.
 */
public final class ViewTargets {
    private ViewTargets() {
    }

    public static Object locate(View root, PointF position, List locators, Logger logger) {
        Object found = null;
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        int[] location = new int[2];
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            view.getLocationOnScreen(location);
            if (position.x < location[0] || position.y < location[1]
                    || position.x >= location[0] + view.getWidth() || position.y >= location[1] + view.getHeight()) {
                continue;
            }
            for (Object locator : locators) {
                try {
                    Object target = ((Function1) locator).invoke(view);
                    if (target != null) {
                        found = target;
                    }
                } catch (RuntimeException e) {
                    if (logger != null) {
                        logger.log("View target locator failed: " + e);
                    }
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return found;
    }
}
