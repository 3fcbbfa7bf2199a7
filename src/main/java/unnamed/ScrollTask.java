package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The launched block of a scroll: scrolls the launcher's target by delta (timestamp: when the delta was taken). */
public final class ScrollTask implements Function2<Object, Object, Object> {
    public final ScrollLauncher scroller;
    public final float delta;
    public final float timestamp;

    public ScrollTask(ScrollLauncher scroller, float delta, float timestamp, Object completion) {
        this.scroller = scroller;
        this.delta = delta;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        scroller.target.scrollBy(delta);
        return Unit.INSTANCE;
    }
}
