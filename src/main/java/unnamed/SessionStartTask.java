/*
 * Runs SessionStarter.start(session) as a coroutine body: invoke builds a fresh copy through
 * create, bound to the caller's continuation, and runs its invokeSuspend at once with Unit, so the
 * body never suspends.
 */
package unnamed;

import kotlin.Unit;

/** The launched block that hands a new session to its starter. */
public final class SessionStartTask extends CoroutineImpl implements Function2 {
    public final SessionStarter starter;
    public final SessionDetails session;

    public SessionStartTask(SessionStarter starter, SessionDetails session, Continuation2 completion) {
        super(2, completion);
        this.starter = starter;
        this.session = session;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        // The copy keeps the same starter and session, and only the completion differs, so each
        // invoke gets its own instance.
        return new SessionStartTask(starter, session, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        starter.start(session);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionStartTask) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
