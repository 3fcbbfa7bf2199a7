/*
 * Continuation that, when resumed, stores the incoming result and re-enters the outer
 * ServiceWrapper's process method with itself as the state holder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ResumeContinuation extends Continuation3 {
    public Object current;
    public Object result;
    public int label;
    public ServiceWrapper service;
    public WorkItem item;
    public Map map;
    public Iterator iterator;
    public final ServiceWrapper outer;

    public ResumeContinuation(ServiceWrapper bs, Continuation3 tn) {
        super(tn);
        this.outer = bs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before process runs, so the re-entered call can see it on this
        // object.
        this.result = obj;
        // Sets the sign bit to mark the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(this);
    }
}
