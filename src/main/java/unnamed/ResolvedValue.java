package unnamed;

/**
 * A value that is worked out once, when it is first asked for, and kept.
 */
public interface ResolvedValue {
}
