package unnamed;

/**
 * Reads one elementary stream from the payloads of its packets.
 */
public interface PacketReader {
    void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator);

    /** Sets the time of the packet that starts next; flags are the packet's flags. */
    void setTimestamp(int flags, long timeUs);

    void consume(NalUnit data);

    void packetFinished(boolean endOfInput);

    void seek();
}
