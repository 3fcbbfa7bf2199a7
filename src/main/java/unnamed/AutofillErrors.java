package unnamed;

/** Failures of the autofill stand-in. */
public final class AutofillErrors {
    private AutofillErrors() {
    }

    /** Autofill of a tracked node is not supported: throws. */
    public static void fail() {
        throw new IllegalStateException("Autofill of this node is not supported");
    }
}
