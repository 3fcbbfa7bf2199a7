package unnamed;

/** EXACT decodes at the target size; INEXACT may stay smaller and never upscales. */
public enum Precision {
    EXACT,
    INEXACT
}
