package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failures raised inside composable functions. */
public final class ComposeFailures {
    private ComposeFailures() {
    }

    /** Closes the group just opened (key) and gives the error for a value that no branch handles. */
    public static NoWhenBranchMatchedException endGroupAndFail(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endGroup(isNode);
        return new NoWhenBranchMatchedException();
    }
}
