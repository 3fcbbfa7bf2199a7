package unnamed;

/** Material typography roles that design tokens name. */
public enum TypographyToken {
    TitleLarge
}
