/*
 * Acts as a Predicate over Format objects. A format passes when its channel count, width and
 * height are each either unknown or no greater than the parameters' maxima.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Tells whether a format stays within the selection limits.
 */
public final class TrackFilter implements Predicate {
    public final SelectorParameters parameters;
    public final SelectionConfig config;

    public TrackFilter(SelectorParameters parameters, SelectionConfig config) {
        this.parameters = parameters;
        this.config = config;
    }

    @Override
    public final boolean test(Object value) {
        Format format = (Format) value;
        SelectorParameters parameters = this.parameters;
        // A value of -1 means unknown, and an unknown value never rules a format out. For example,
        // width 1920 against maxVideoWidth 1280 fails, while width -1 passes.
        return (format.channelCount == -1 || format.channelCount <= parameters.maxAudioChannelCount)
                && (format.width == -1 || format.width <= parameters.maxVideoWidth)
                && (format.height == -1 || format.height <= parameters.maxVideoHeight);
    }
}
