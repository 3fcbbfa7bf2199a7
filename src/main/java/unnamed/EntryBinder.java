package unnamed;

/** Binds a text field's current text to where it is shown (SuspendLambda kind 2). */
public final class EntryBinder {
    private EntryBinder() {
    }

    /** Shows text on target, marked as the preset's while it is the preset text; edits go to onEdit. */
    public static void bind(String text, PresetEntry preset, EntryTarget target, Emitter onEdit) {
        target.show(text, preset != null && text.equals(preset.text), onEdit);
    }
}
