/*
 * Resume point for awaitInstallResult. invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters that method with itself and null arguments.
 */
package unnamed;

public final class OwnedContinuation extends Continuation3 {
    public InputCallback savedInput;
    public ResultSource savedSource;
    public Object savedResult;
    public int label;

    public final InstallConfirmationService owner;

    public OwnedContinuation(InstallConfirmationService owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitInstallResult(null, null, this);
    }
}
