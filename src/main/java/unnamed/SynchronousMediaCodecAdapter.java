package unnamed;

import android.media.MediaCodec;

/**
 * Codec adapter that calls the codec on the caller's thread; the loudness controller, when given,
 * follows this codec.
 */
public final class SynchronousMediaCodecAdapter implements MediaCodecAdapter {
    public final MediaCodec codec;
    public final CodecLoudnessController loudnessController;

    public SynchronousMediaCodecAdapter(MediaCodec codec, CodecLoudnessController loudnessController) {
        this.codec = codec;
        this.loudnessController = loudnessController;
        if (loudnessController != null) {
            loudnessController.codec = codec;
        }
    }
}
