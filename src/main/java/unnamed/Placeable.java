package unnamed;

/**
 * A child measured under given constraints (Compose's Placeable), ready to be placed by its
 * parent. The stand-in measures nothing, so no subclass exists yet.
 */
public abstract class Placeable {
}
