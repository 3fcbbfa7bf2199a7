/*
 * A frame that can also expose its current snapshot as a tagged holder.
 */
package unnamed;

public interface SnapshotProvider extends Frame {
   public TaggedHolder getSnapshot();
}
