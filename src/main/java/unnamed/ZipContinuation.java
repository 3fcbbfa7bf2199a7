/*
 * Resumption callback for a Zip: invokeSuspend saves the incoming result and sets the top bit of
 * label, keeping its lower bits. It then re-enters owner.run with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ZipContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final Zip owner;

    public ZipContinuation(Zip zip, Continuation continuation) {
        super(continuation);
        this.owner = zip;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
