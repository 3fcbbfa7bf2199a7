package unnamed

/**
 * Kind 3: the clean-up InstallationFlow.installer runs when its block ends (normally or not):
 * clears the target [state] that the block was given.
 */
class TaskWrapper(private val state: NavigationState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
