package unnamed;

/**
 * Makes subtitle parsers for the formats it supports.
 */
public interface SubtitleParserFactory {
    boolean supportsFormat(Format format);

    SubtitleParser create(Format format);

    /** 1: each cue replaces the ones before; 2: cues stay until their end time. */
    int getCueReplacementBehavior(Format format);
}
