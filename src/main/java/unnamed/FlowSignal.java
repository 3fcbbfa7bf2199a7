package unnamed;

/**
 * The state of a select whose clause is already chosen, as the project's select loops test for it
 * before taking selectFast. kotlinx keeps that state as its SelectImplementation.ClauseData,
 * which Kotlin code can't name, so a Channel2Scope never holds a FlowSignal: the loops take
 * selectSuspend, whose doSelect completes an already chosen clause without suspending.
 */
public final class FlowSignal {
    private FlowSignal() {
    }
}
