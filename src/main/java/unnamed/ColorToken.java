package unnamed;

/** Material colour-scheme roles that design tokens name. */
public enum ColorToken {
    Primary, OnSurface, OnSurfaceVariant, Outline, OutlineVariant, Error
}
