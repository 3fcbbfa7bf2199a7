/*
 * Immutable value holding the four pieces of bottom-bar state, with equality, hashing and text
 * output all built from the same four fields.
 */
package unnamed;

public final class BottomBarUiState {
    public final ComposerState composerState;
    public final TypingState currentlyTypingState;
    public final InputTypeState inputTypeState;
    public final BottomBadge bottomBadge;

    public BottomBarUiState(ComposerState composerState,
                            TypingState currentlyTypingState,
                            InputTypeState inputTypeState,
                            BottomBadge bottomBadge) {
        this.composerState = composerState;
        this.currentlyTypingState = currentlyTypingState;
        this.inputTypeState = inputTypeState;
        this.bottomBadge = bottomBadge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomBarUiState)) {
            return false;
        }
        BottomBarUiState that = (BottomBarUiState) other;
        // The composer state is compared through Checks.areEqual, while the other three fields
        // call equals directly, so those three must be non-null.
        return Checks.areEqual(this.composerState, that.composerState)
                && this.currentlyTypingState.equals(that.currentlyTypingState)
                && this.inputTypeState.equals(that.inputTypeState)
                && this.bottomBadge.equals(that.bottomBadge);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order composer, typing, input type, badge with multiplier 31:
        // with hashes 1, 2, 3 and 4, the result is ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
        // composerState.hashCode is called directly here, so hashing needs that field non-null as
        // well.
        return this.bottomBadge.hashCode()
                + (this.inputTypeState.hashCode()
                + ((this.currentlyTypingState.hashCode()
                + (this.composerState.hashCode() * 31))
                * 31))
                * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomBarUiState(composerState=");
        sb.append(this.composerState);
        sb.append(", currentlyTypingState=");
        sb.append(this.currentlyTypingState);
        sb.append(", inputTypeState=");
        sb.append(this.inputTypeState);
        sb.append(", bottomBadge=");
        sb.append(this.bottomBadge);
        sb.append(')');
        return sb.toString();
    }
}
