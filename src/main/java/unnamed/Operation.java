package unnamed;

/**
 * One recorded composition change (Compose's Operation): its arguments sit in a CtStorage read
 * through a SlotReader, and execute applies the change to the applier and slot writer.
 */
public abstract class Operation {
    public final int kind;
    public final int variant;
    public final int flags;

    public Operation(int kind, int variant, int flags) {
        this.kind = kind;
        this.variant = variant;
        this.flags = flags;
    }

    /** Applies this change; reader is positioned at its arguments. */
    public abstract void execute(SlotReader reader, Applier applier, Writer writer, Holder slots, Frame frame);
}
