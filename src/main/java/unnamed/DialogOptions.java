/*
 * Holds a dialog's options as a value. Equality compares all four fields. hashCode packs the three
 * flags into the low bits under mask times 8, so options that share a mask and differ in any flag
 * never collide. For example, mask 1 with every flag true hashes to 8+4+2+1 = 15.
 */
package unnamed;

/**
 * How a dialog behaves (Compose's DialogProperties): mask holds the defaulted arguments;
 * dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth.
 */
public final class DialogOptions {
    public final int mask;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions(int mask, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.mask = mask;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DialogOptions && ((DialogOptions) other).mask == mask && ((DialogOptions) other).dismissOnBackPress == dismissOnBackPress
                && ((DialogOptions) other).dismissOnClickOutside == dismissOnClickOutside && ((DialogOptions) other).usePlatformDefaultWidth == usePlatformDefaultWidth;
    }

    @Override
    public int hashCode() {
        return mask * 8 + (dismissOnBackPress ? 4 : 0) + (dismissOnClickOutside ? 2 : 0) + (usePlatformDefaultWidth ? 1 : 0);
    }
}
