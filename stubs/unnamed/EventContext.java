/* Stand-in for the analytics transport's context: the backend events go to and their priority. */
package unnamed;

public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        backendName.getClass();
        this.backendName = backendName;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventContext && backendName.equals(((EventContext) other).backendName)
                && priority == ((EventContext) other).priority;
    }

    @Override
    public int hashCode() {
        return backendName.hashCode() * 31 + priority;
    }
}
