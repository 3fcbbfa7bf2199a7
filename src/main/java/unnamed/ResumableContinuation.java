/*
 * Keeps the state of ResponseStatus.process across suspensions, with fields for a pending value
 * and an iterator. The sign bit of label is set on each resume, and process is then re-entered
 * with two null arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

// Continuation for ResponseStatus.process: stores the resumed result and re-enters the call.
public final class ResumableContinuation extends Continuation3 {

    public int label;
    public final ResponseStatus owner;
    public Object result;
    public Serializable pendingValue;
    public Iterator iterator;

    public ResumableContinuation(ResponseStatus responseStatus, Continuation3 continuation) {
        super(continuation);
        owner = responseStatus;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(null, null, this);
    }
}
