package unnamed;

/** A size token in dp (a design-token size such as an icon size). */
public final class SizeSpec {
    public final float value;

    public SizeSpec(float value) {
        this.value = value;
    }
}
