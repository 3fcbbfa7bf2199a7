package unnamed;

import android.view.WindowInsets;

/**
 * A window's insets as compose reads them (Compose's WindowInsetsHolder): the system bars and the
 * keyboard (ime), and the keyboard's insets before and after a running animation. consumes: the
 * insets stop at the compose view and do not reach the views inside it.
 */
public final class WindowInsetsHolder {
    public final boolean consumes;
    public final ValueInsets systemBars = new ValueInsets("systemBars");
    public final ValueInsets ime = new ValueInsets("ime");
    public final ValueInsets imeAnimationSource = new ValueInsets("imeAnimationSource");
    public final ValueInsets imeAnimationTarget = new ValueInsets("imeAnimationTarget");

    public WindowInsetsHolder(boolean consumes) {
        this.consumes = consumes;
    }

    /** Takes the system bars' and the keyboard's insets from windowInsets. */
    public static void update(WindowInsetsHolder holder, WindowInsets windowInsets) {
        holder.systemBars.setValue(EdgeInsets.fromInsets(windowInsets.getInsets(WindowInsets.Type.systemBars())));
        holder.ime.setValue(EdgeInsets.fromInsets(windowInsets.getInsets(WindowInsets.Type.ime())));
    }
}
