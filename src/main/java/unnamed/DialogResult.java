package unnamed;

/** What a dialog answers when it closes (each dialog has its own kinds of answer). */
public interface DialogResult {
}
