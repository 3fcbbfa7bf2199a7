package unnamed;

/**
 * Subtitle cues shown at one time.
 */
public final class CueGroupInfo {
    public final java.util.List cues;

    public CueGroupInfo(java.util.List cues) {
        this.cues = cues;
    }
}
