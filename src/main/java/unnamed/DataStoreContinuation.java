/*
 * Suspension state for DataStoreImpl.execute: the fields keep the step label and intermediate
 * values across a suspension, and invokeSuspend resumes by calling execute again with this object.
 */
package unnamed;

public final class DataStoreContinuation extends Continuation3 {
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public StoreEntry entry;
    public Object result;
    public final DataStoreImpl store;

    public DataStoreContinuation(DataStoreImpl dataStoreImpl, Continuation3 continuation3) {
        super(continuation3);
        this.store = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, before execute is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.store.execute(null, this);
    }
}
