package unnamed;

/** Makes the screen states that view models publish. */
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableProfileState newState(Object initial) {
        return new MutableProfileState(initial);
    }
}
