/*
 * An operation that reads a Holder from object slot 0 and pushes the writer's index for it.
 */
package unnamed;

public final class ReferenceNodeOp extends Operation {
    public static final ReferenceNodeOp DEFAULT = new ReferenceNodeOp(0, 1, 1);

    @Override
    public final void execute(SlotReader reader, Applier applier, Writer writer, Holder slots, Frame frame) {
        Holder ref = (Holder) reader.getObjectAt(0);
        // A null slot throws NullPointerException here.
        ref.getClass();
        writer.push(writer.indexOf(ref));
    }

    public ReferenceNodeOp(int id, int action, int command) {
        super(id, action, command);
    }
}
