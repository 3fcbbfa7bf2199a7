package unnamed

/** Reads the install state stored in a preferences store. */
class InstallStateReader(val store: PreferencesFlow)
