/*
 * A value compared by its single flag, so two states with the same enabled value are equal and
 * hash alike.
 */
package unnamed;

/** What a settings switch shows: on or off. */
public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleState && ((ToggleState) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return enabled ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ToggleState(enabled=" + enabled + ")";
    }
}
