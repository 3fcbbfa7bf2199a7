/*
 * Suspended state for ServiceClient.delay. invokeSuspend saves the result, sets the sign bit of
 * label to mark a resumption, and calls delay again with this object to continue.
 */
package unnamed;

import java.util.ArrayList;

public final class DelayContinuation extends Continuation3 {
    public int label;
    public long delayMillis;
    public Object result;
    public kotlinx.coroutines.sync.Mutex channel;
    public ArrayList pending;
    public final ServiceClient coroutine;

    public DelayContinuation(ServiceClient serviceClient, Continuation3 completion) {
        super(completion);
        this.coroutine = serviceClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.delay(0L, this);
    }
}
