/*
 * Supplies one fixed value, picked by the index given at construction. get switches on index and
 * returns either a freshly built object (a color palette, style options, handler holders or theme
 * data) or a constant message string.
 */
package unnamed;

public final class DefaultValueProvider implements ValueSupplier {
    public final int index;

    public DefaultValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                long tint;
                // tint is read once from VALUE_M and reused as the 7th and 21st of the 32 palette
                // arguments, so those slots match the places where VALUE_M is passed directly.
                return new ColorPalette(MetricValues.VALUE_H, MetricValues.VALUE_M, MetricValues.VALUE_J, MetricValues.VALUE_B, MetricValues.VALUE_I, MetricValues.VALUE_U, tint = MetricValues.VALUE_M, MetricValues.VALUE_W, MetricValues.VALUE_R, MetricValues.VALUE_AB, MetricValues.VALUE_M, MetricValues.VALUE_AD,
                        MetricValues.VALUE_X, MetricValues.VALUE_AQ, MetricValues.VALUE_AL, MetricValues.VALUE_AQ, MetricValues.VALUE_AL, MetricValues.VALUE_AW, MetricValues.VALUE_AR, MetricValues.VALUE_H, tint, MetricValues.VALUE_AP, MetricValues.VALUE_AI, MetricValues.VALUE_M, MetricValues.VALUE_AK, MetricValues.VALUE_AE,
                        MetricValues.VALUE_AS, MetricValues.VALUE_AV, MetricValues.VALUE_A, MetricValues.VALUE_AO, MetricValues.VALUE_AX, MetricValues.VALUE_AN);
            }
            case 1:
                return "Cannot restore the session, starting without one";
            case 2:
                return new StyleOptions(null, null, null, null, null, null, null, null, 32767);
            case 3:
                return new HandlerHolder(DefaultHandler.INSTANCE);
            case 4:
                // Cases 4 and 5 differ only in the second handler.
                return new HandlerPair(DefaultHandler.INSTANCE, PrimaryHandler.INSTANCE);
            case 5:
                return new HandlerPair(DefaultHandler.INSTANCE, FallbackHandler.INSTANCE);
            case 6:
                return new ThemeData();
            // Any index outside 0 to 6, including negative ones, returns the empty string and does
            // not fail.
            default:
                return "";
        }
    }
}
