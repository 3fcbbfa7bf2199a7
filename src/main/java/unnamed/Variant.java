package unnamed;

/**
 * Abstract base of variants; it declares no members and only serves as their common type.
 */
public abstract class Variant {
}
