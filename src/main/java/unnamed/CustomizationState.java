package unnamed;

/** The support screens' theme as the workspace customizes it: the action colour as #RRGGBB text. */
public final class CustomizationState {
    public final String actionColor;

    public CustomizationState(String actionColor) {
        this.actionColor = actionColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomizationState && java.util.Objects.equals(actionColor, ((CustomizationState) other).actionColor);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(actionColor);
    }
}
