/*
 * Immutable holder for one card state; its equality, hash code and string form all delegate to
 * that state.
 */
package unnamed;

public final class ApplicationCardViewState {
    public final CardStateValue state;

    public ApplicationCardViewState(CardStateValue state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApplicationCardViewState && state.equals(((ApplicationCardViewState)other).state)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplicationCardViewState(state=" + state + ")";
    }
}
