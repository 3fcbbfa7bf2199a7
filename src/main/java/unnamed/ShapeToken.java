package unnamed;

/** Material shape roles that design tokens name. */
public enum ShapeToken {
    CornerExtraSmall
}
