package unnamed;

public final class DefaultValueProvider implements ValueSupplier {
    public final int index;

    public DefaultValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            // tint is passed twice, at the seventh and twenty-first positions.
            case 0: {
                long tint;
                return new ColorPalette(BrandColors.base, BrandColors.onBase, BrandColors.container, BrandColors.onContainer, BrandColors.inverse, AccentColors.accent, tint = SurfaceColors.tint, NeutralColors.strong, NeutralColors.onStrong, HighlightColors.highlight, HighlightColors.onHighlight, HighlightColors.highlightContainer,
                        BackgroundColors.background, NeutralColors.subtle, BrandColors.low, BrandColors.mid, BrandColors.high, NeutralColors.faint, AccentColors.accentVariant, SurfaceColors.inverse, tint, StatusColors.error, StatusColors.onError, NeutralColors.shadow, HighlightColors.warning, HighlightColors.onWarning,
                        StatusColors.lowest, StatusColors.low, StatusColors.normal, StatusColors.high, StatusColors.highest, PaletteExtras.value);
            }
            case 1:
                // Indexes 1 and 7 up return Strings instead of objects; any index above 6 yields
                // the empty string.
                return "Cannot restore the session, starting without one";
            case 2:
                return new StyleOptions(null, null, null, null, null, null, null, null, 32767);
            case 3:
                return new HandlerHolder(DefaultHandler.INSTANCE);
            case 4:
                return new HandlerPair(DefaultHandler.INSTANCE, PrimaryHandler.INSTANCE);
            case 5:
                return new HandlerPair(DefaultHandler.INSTANCE, FallbackHandler.INSTANCE);
            case 6:
                return new ThemeData();
            default:
                return "";
        }
    }
}
