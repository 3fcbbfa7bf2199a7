package unnamed;

/**
 * One command of a vector path (Compose's PathNode); subclasses hold the command's coordinates.
 * flags are the bits each subclass passes for its kind of command.
 */
public abstract class PathSegment {
    public final int flags;

    protected PathSegment(int flags) {
        this.flags = flags;
    }
}
