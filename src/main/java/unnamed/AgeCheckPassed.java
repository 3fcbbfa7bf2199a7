package unnamed;

/**
 * The age check's answer when an app may be installed or opened.
 */
public final class AgeCheckPassed {
    public static final AgeCheckPassed INSTANCE = new AgeCheckPassed();

    private AgeCheckPassed() {
    }

    @Override
    public String toString() {
        return "AgeCheckPassed";
    }
}
