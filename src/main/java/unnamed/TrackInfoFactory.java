package unnamed;

/**
 * Makes the TrackInfo of every track of a group that a renderer could play.
 */
public interface TrackInfoFactory {
    /** formatSupport[i] tells how well the renderer supports track i (4: fully). */
    FrozenList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
}
