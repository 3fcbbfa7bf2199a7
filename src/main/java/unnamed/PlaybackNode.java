package unnamed;

/**
 * A modifier node of a media player's seek bar: a drag hands its new offset (packed x/y pixels)
 * to the SeekCoordinator above it, which applies it here as position.
 */
public class PlaybackNode extends ModifierNode {
    /** The last applied seek offset (a PointerPosition's packed value). */
    public long position;
}
