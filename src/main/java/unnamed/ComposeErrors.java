package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Failures of compiled composables: a `when` over a sealed state that met a value it does not
 * know.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /**
     * Opens and closes the branch's group with key (as the compiled `when` does before it fails)
     * and gives the exception for the caller to throw.
     */
    public static NoWhenBranchMatchedException unexpectedState(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endGroup(isNode);
        return new NoWhenBranchMatchedException();
    }
}
