package unnamed

/** The action InstallationFlow.blockInput runs (for at most 1.5 s) while user input is held off. */
fun interface ActionContext {
    suspend fun run()
}
