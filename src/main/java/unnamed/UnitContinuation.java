/*
 * Frame listener that resumes the held ViewportAccess with Unit whenever a frame arrives. The
 * frame value is ignored, and both kinds do the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class UnitContinuation implements FrameListener {
    public final int kind;
    public final ViewportAccess access;

    public UnitContinuation(ViewportAccess access, int i) {
        this.kind = i;
        this.access = access;
    }

    @Override
    public final void resume(Object frame2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ViewportAccess access = this.access;
        switch (i) {
            case 0:
                access.resumeWith(unit);
                return;
            default:
                access.resumeWith(unit);
                return;
        }
    }
}
