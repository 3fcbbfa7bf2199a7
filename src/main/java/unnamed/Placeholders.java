/*
 * Loading and message each open a restart group under a fixed key. They draw their content unless
 * the composer reports the inputs unchanged, in which case they skip to the group's end. After
 * closing the group, they store a block on the returned scope that reruns the same call with the
 * same arguments. The four message placeholders all go through message and differ only in key and
 * text.
 */
package unnamed;

import kotlin.Unit;

/**
 * Whole-area placeholders of a list screen: a centred spinner while loading, and a one-line
 * message for an error, an empty result, a retry hint and no connection. Each reruns itself
 * as its own restart scope.
 */
public final class Placeholders {
    private Placeholders() {
    }

    public static void Loading(int changed, Composer composer) {
        composer.startRestartGroup(-1780040001);
        // shouldExecute receives bit 0 of changed and whether any bit is set; when it declines,
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 40.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup can return null, and then no rerun block is stored.
            scope.updateBlock = (c, f) -> { Loading(ChangedFlags.update(changed | 1), (Composer) c); return Unit.INSTANCE; };
        }
    }

    public static void Error(int changed, Composer composer) {
        message(-1780040002, "Something went wrong", changed, composer);
    }

    public static void Empty(int changed, Composer composer) {
        message(-1780040003, "Nothing here yet", changed, composer);
    }

    public static void Retry(int changed, Composer composer) {
        message(-1780040004, "Tap to retry", changed, composer);
    }

    public static void Offline(int changed, Composer composer) {
        message(-1780040005, "You're offline", changed, composer);
    }

    private static void message(int key, String text, int changed, Composer composer) {
        // Each placeholder passes its own key, so Error, Empty, Retry and Offline never share a
        // group.
        composer.startRestartGroup(key);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Text.show(text, PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, 16.0F, 16.0F, 16.0F, 0), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { message(key, text, ChangedFlags.update(changed | 1), (Composer) c); return Unit.INSTANCE; };
        }
    }
}
