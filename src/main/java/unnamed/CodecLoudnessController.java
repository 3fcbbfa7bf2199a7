package unnamed;

import android.media.MediaCodec;

/**
 * Keeps a codec's output loudness in step with the stream's loudness data; the device does the
 * adjusting, this only tracks the codec.
 */
public final class CodecLoudnessController {
    public MediaCodec codec;
}
