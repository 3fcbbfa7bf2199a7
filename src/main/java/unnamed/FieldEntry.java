package unnamed;

/**
 * Three-part entry. As a map entry of the field encoder: key type (first), value type (second) and
 * default value (writer), with its kind. As the caption part of a video reader: writer is the
 * SampleWriter that receives its SEI messages.
 */
public final class FieldEntry {
    public final Object first;
    public final Object second;
    public final Object writer;
    public final int kind;

    public FieldEntry(Object first, Object second, Object writer, int kind) {
        this.first = first;
        this.second = second;
        this.writer = writer;
        this.kind = kind;
    }

    /** Makes the caption track of the SampleWriter. */
    public final void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        ((SampleWriter) this.writer).createTracks(output, idGenerator);
    }
}
