/*
 * Reads inset sizes for a type mask from the WindowInsets it holds, converting them to EdgeInsets.
 */
package unnamed;

import android.view.WindowInsets;

/** A window's insets, read by type mask (android.view.WindowInsets.Type). */
public final class InsetsSource {
    public final WindowInsets insets;

    public InsetsSource(WindowInsets insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        // With no WindowInsets held, every mask gives EdgeInsets.ZERO.
        return insets == null ? EdgeInsets.ZERO : EdgeInsets.fromInsets(insets.getInsets(typeMask));
    }
}
