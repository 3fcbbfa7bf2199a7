package unnamed;

import kotlin.Unit;

/**
 * Small blocks without captured values, told apart by kind. Kind 25 is the pull-to-refresh
 * indicator's drawWithContent block: it draws the indicator's content clipped to the area below
 * its top edge (the stand-in draws without clipping). Kind 3 configures SecureStorage's JSON
 * format: unknown keys are ignored, so values stored by another version still read.
 */
public final class SimpleLambda implements DrawBlock {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 3:
                ((FlagHolder) arg).visible = true;
                return Unit.INSTANCE;
            case 25:
                ((ContentDrawScope) arg).drawContent();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SimpleLambda kind " + this.kind);
        }
    }
}
