package unnamed

/** The dependency scope a composable resolves from (Koin's LocalKoinScope): the started root scope. */
object ScopeLocator {
    @JvmStatic
    fun current(): DiScope = ServiceLocator.rootScope()
}
