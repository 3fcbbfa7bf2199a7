/*
 * Holds the saved locals of a suspended SuspendWorker.run call: list, input, output and work item
 * references, two ints, a flag, the last result and a label. invokeSuspend stores the incoming
 * result, sets the top bit of label, and re-enters run with null and zero arguments and this
 * object as its continuation.
 */
package unnamed;

import java.util.List;

public final class ContinuationState extends ContinuationImpl {
    public WorkItem L$4;
    public WorkOutput L$5;
    public WorkItem L$6;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public List L$0;
    public WorkInput L$1;
    public WorkInput L$2;
    public WorkOutput L$3;
    public final SuspendWorker this$0;

    public ContinuationState(SuspendWorker owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.run(null, 0, 0, false, null, null, null, this);
    }
}
