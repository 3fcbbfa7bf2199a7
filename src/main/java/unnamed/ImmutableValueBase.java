package unnamed;

/**
 * Base of MessagePack values that can't change once made.
 */
public abstract class ImmutableValueBase {
}
