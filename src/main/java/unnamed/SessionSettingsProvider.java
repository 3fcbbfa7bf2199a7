package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Session settings from one source: whether sessions are on, refreshing them, the restart timeout
 * and the sampling rate; null where the source says nothing.
 */
public interface SessionSettingsProvider {
    Boolean getSessionEnabled();

    Object updateSettings(Continuation continuation);

    TimeSpan getSessionRestartTimeout();

    Double getSamplingRate();
}
