/*
 * Holds the state of a suspended Worker.process call: invokeSuspend stores the resumed value, sets
 * label's top bit and calls process again with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation3 {
    public Object result;
    public int label;
    public final Worker owner;

    public ContinuationWrapper3(Worker worker, Continuation2 continuation2) {
        super(continuation2);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
