package unnamed;

/**
 * Runs when a select's timeout is up (kind 21): when no clause has won yet, the timeout clause
 * does, with the unit value as its result; a later run changes nothing.
 */
public final class TimeoutAction implements Runnable {
    public final int kind;
    public final SelectHandle select;
    public final TimeoutClause clause;

    public TimeoutAction(int kind, SelectHandle select, TimeoutClause clause) {
        this.kind = kind;
        this.select = select;
        this.clause = clause;
    }

    @Override
    public void run() {
        SelectState state = (SelectState) select;
        synchronized (state) {
            if (state.result == null) {
                state.result = UnitValue.INSTANCE;
            }
        }
    }
}
