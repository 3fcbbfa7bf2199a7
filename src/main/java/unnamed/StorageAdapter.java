package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A migration of old SharedPreferences values into a Preferences store: hasStoredData says
 * whether there is anything to move, restoreAttributes returns the store with the old values
 * copied in, clearPreferences drops the old values afterwards.
 */
public interface StorageAdapter {
    Object hasStoredData(Continuation continuation, Object prefs);

    Object restoreAttributes(Object prefs, Continuation continuation);

    UnitResult clearPreferences();
}
