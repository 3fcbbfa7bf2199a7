package unnamed;

/**
 * A configured, started media codec that a renderer feeds.
 */
public interface MediaCodecAdapter {
}
