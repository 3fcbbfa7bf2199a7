/*
 * Emitter whose behaviour depends on mode. In mode 0 it maps Boolean.FALSE to an unspecified
 * ColorValue and casts any other value to Integer, converting it through Utils.colorFromInt. Mode
 * 1 and every other mode return null.
 */
package unnamed;

public final class ColorConverter implements Emitter {
    /**
     * ColorOrDefault uses mode 0, so an input that is neither Boolean.FALSE nor an Integer fails
     * the cast.
     */
    public static final ColorConverter ColorOrDefault = new ColorConverter(0);
    public static final ColorConverter NullOutput = new ColorConverter(1);
    public final int mode;

    public ColorConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                Object obj = value;
                if (Equality.areEqual(obj, Boolean.FALSE)) {
                    return new ColorValue(ColorValue.unspecified);
                } else {
                    return new ColorValue(Utils.colorFromInt((Integer) obj));
                }
            default:
                return null;
        }
    }
}
