package unnamed;

/** What a flow layout does with items that do not fit: show them anyway, or clip them. */
public enum OverflowType {
    Visible, Clip
}
