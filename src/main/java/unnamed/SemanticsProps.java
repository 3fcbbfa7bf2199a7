/*
 * Static setters that store a node's content description, label and float value in a
 * SemanticsConfiguration, each under a fixed key, replacing any earlier value.
 */
package unnamed;

/**
 * Setters of common semantics properties (Compose's SemanticsPropertyReceiver extensions) on a
 * SemanticsConfiguration.
 */
public final class SemanticsProps {
    /**
     * Plain strings serve as keys here, so reading a property back with get needs the same string.
     */
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String LABEL = "Label";
    public static final String FLOAT_VALUE = "FloatValue";

    private SemanticsProps() {
    }

    public static void setContentDescription(SemanticsConfiguration semantics, String description) {
        semantics.set(CONTENT_DESCRIPTION, description);
    }

    public static void setLabel(SemanticsConfiguration semantics, String label) {
        semantics.set(LABEL, label);
    }

    public static void setFloatValue(SemanticsConfiguration semantics, float value) {
        semantics.set(FLOAT_VALUE, value);
    }
}
