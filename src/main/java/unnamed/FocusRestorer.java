package unnamed;

/** What a text field remembers between key commands: the x position up/down moves keep to (null: none). */
public final class FocusRestorer {
    public Float pending;
}
