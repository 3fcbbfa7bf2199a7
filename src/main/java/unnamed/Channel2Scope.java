package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectClause1;
import kotlinx.coroutines.selects.SelectImplementation;

/**
 * One select over channel clauses (kotlinx's SelectImplementation): invokeClause registers a
 * clause with the block that runs on its element; selectFast/selectSuspend wait for the first
 * clause chosen and return its block's result, or the suspension marker.
 */
public final class Channel2Scope extends SelectImplementation<Object> {
    /** The offset of the select's state (kotlinx keeps the chosen clause there). */
    public static final long STATE_OFFSET = UnsafeHolder.offset(SelectImplementation.class, "state$volatile");

    public Channel2Scope(CoroutineContext context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public void invokeClause(SelectClause1 clause, Function2 block) {
        invoke(clause, block);
    }

    /** A clause is already chosen: completes it (its block may still suspend). */
    public Object selectFast(Continuation2 completion) {
        return doSelect(completion);
    }

    /** Waits for a clause to be chosen, then completes it. */
    public Object selectSuspend(Continuation2 completion) {
        return doSelect(completion);
    }
}
