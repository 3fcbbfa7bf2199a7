package unnamed;

/**
 * Limits that track selection applies: largest audio channel count and picture size.
 */
public final class SelectorParameters {
    public final int maxAudioChannelCount;
    public final int maxVideoWidth;
    public final int maxVideoHeight;

    public SelectorParameters(int maxAudioChannelCount, int maxVideoWidth, int maxVideoHeight) {
        this.maxAudioChannelCount = maxAudioChannelCount;
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
    }
}
