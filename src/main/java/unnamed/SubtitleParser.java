package unnamed;

/**
 * Turns a subtitle sample into cues.
 */
public interface SubtitleParser {
}
