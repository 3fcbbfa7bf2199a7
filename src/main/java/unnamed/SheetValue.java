package unnamed;

/** Where a bottom sheet rests: hidden, fully expanded, or partly expanded. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
