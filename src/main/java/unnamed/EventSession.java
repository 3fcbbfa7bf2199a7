package unnamed;

/**
 * One back gesture as the system reports it: the touch point, the progress (0..1) and the edge
 * it started from.
 */
public final class EventSession {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public EventSession(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
