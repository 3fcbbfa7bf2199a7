/*
 * Function reference to TimeoutClause.register, invoked by select with a clause and a select
 * instance. A non-positive timeout completes the select at once by storing unit as its result.
 * Otherwise it schedules a TimeoutAction through the context's delay support and keeps the
 * returned handle in the select state's disposable.
 */
package unnamed;

import kotlin.Unit;

public final class SelectRegisterFunction extends FunctionReferenceBase implements Lambda3 {

    /**
     * Arity 3 matches invoke's three parameters; the third one is ignored.
     */
    public static final SelectRegisterFunction REGISTER_REF = new SelectRegisterFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",0);

    @Override
    public final Object invoke(Object clauseArg, Object selectArg, Object ignored) {
        TimeoutClause clause = (TimeoutClause)clauseArg;
        SelectHandle select = (SelectHandle)selectArg;
        long timeout = clause.timeoutMillis;
        UnitValue result = UnitValue.INSTANCE;
        // Zero and negative timeouts never schedule anything, so 0 ms behaves as already expired.
        if (timeout <= 0L) {
            ((SelectState) select).result = result;
            return result;
        } else {
            TimeoutAction action = new TimeoutAction(21, select, clause);
            SelectState state = (SelectState)select;
            CoroutineContextHolder context = state.context;
            state.disposable = DelayHelper.delayOf(context).invokeOnTimeout(timeout, action, context);
            return result;
        }
    }

    public SelectRegisterFunction(int arity, Class owner, String name, String signature, int flags) {

        super(arity, owner, name, signature, flags);

    }
}
