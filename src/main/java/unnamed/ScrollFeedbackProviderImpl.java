package unnamed;

/**
 * Gives feedback (such as haptics) when a scroll hits its limit or moves.
 */
public interface ScrollFeedbackProviderImpl {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
