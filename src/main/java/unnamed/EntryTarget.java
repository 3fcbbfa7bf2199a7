package unnamed;

/** Shows a text field's text; onEdit gets each text the person types. */
public interface EntryTarget {
    void show(String text, boolean fromPreset, Emitter onEdit);
}
