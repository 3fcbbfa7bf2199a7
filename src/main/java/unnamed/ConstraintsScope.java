package unnamed;

/** Stand-in for Compose's BoxWithConstraintsScope: the constraints the box's content is measured with. */
public final class ConstraintsScope {
    public final LayoutConstraints constraints;

    public ConstraintsScope(LayoutConstraints constraints) {
        this.constraints = constraints;
    }
}
