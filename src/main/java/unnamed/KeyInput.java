package unnamed;

import android.view.KeyEvent;

/** A hardware key event as Compose hands it to a text field (its Android KeyEvent). */
public final class KeyInput {
    public final KeyEvent event;

    public KeyInput(KeyEvent event) {
        this.event = event;
    }
}
