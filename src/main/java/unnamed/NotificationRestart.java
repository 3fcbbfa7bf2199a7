/*
 * A function object that reruns drawNotification with the stored content, index and animation flag
 * when the composer asks it to redraw that group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts NotificationStack.drawNotification with its arguments (invoked with composer and flags). */
public final class NotificationRestart implements Function2<Object, Object, Object> {
    public final NotificationContent content;
    public final int index;
    public final boolean animating;
    public final int changed;

    public NotificationRestart(NotificationContent content, int index, boolean animating, int changed) {
        this.content = content;
        this.index = index;
        this.animating = animating;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored changed flags are passed with bit 1 set and run through ChangedFlags.update;
        // the flags argument handed to invoke is not used.
        NotificationStack.drawNotification(content, index, animating, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
