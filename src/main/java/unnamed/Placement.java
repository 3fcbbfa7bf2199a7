package unnamed;

/**
 * Where a piece of content is placed; ModuleDispatcher's case 21 hands one on unchanged.
 */
public interface Placement {
}
