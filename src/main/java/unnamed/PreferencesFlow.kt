package unnamed

import kotlinx.coroutines.flow.Flow

/** A preferences store read as a flow: its current preferences first, then each new version. */
fun interface PreferencesFlow {
    fun getData(): Flow<Preferences>
}
