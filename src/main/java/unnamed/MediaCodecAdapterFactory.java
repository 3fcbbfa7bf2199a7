package unnamed;

import java.io.IOException;

/**
 * Makes a started codec adapter for a configuration.
 */
public interface MediaCodecAdapterFactory {
    MediaCodecAdapter createAdapter(MediaCodecConfiguration configuration) throws IOException;
}
