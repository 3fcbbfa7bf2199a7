/*
 * Operation whose execution reads two ints from argument slots 0 and 1 and passes them to the
 * applier; DEFAULT uses kind 2, variant 0 and flags 2.
 */
package unnamed;

public final class ResultRule extends Operation {
    public static final ResultRule DEFAULT = new ResultRule(2, 0, 2);

    public ResultRule(int kind, int variant, int flags) {
        super(kind, variant, flags);
    }

    @Override
    public final void execute(SlotReader args, Applier target, Writer editor, Holder tracker, Frame context) {
        target.apply(args.getIntAt(0), args.getIntAt(1));
    }
}
