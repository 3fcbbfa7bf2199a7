package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Session settings from one source: whether sessions are on (a), refreshing them (b), the restart
 * timeout (c) and the sampling rate (d); null where the source says nothing.
 */
public interface SessionSettingsProvider {
    Boolean a();

    Object b(Continuation continuation);

    TimeSpan c();

    Double d();
}
