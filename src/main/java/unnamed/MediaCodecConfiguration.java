package unnamed;

/**
 * What a codec is configured with: the codec (a CodecInfo), the platform MediaFormat, the output
 * Surface (null for none), the MediaCrypto (null when clear) and an optional loudness controller.
 */
public final class MediaCodecConfiguration {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object loudnessController;

    public MediaCodecConfiguration(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object loudnessController) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.loudnessController = loudnessController;
    }
}
