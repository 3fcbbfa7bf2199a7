package unnamed

/** Trims a set of observed scopes. */
interface ScopeMaintenance {
    fun evictStaleEntries(pp: ScopeSet)
}
