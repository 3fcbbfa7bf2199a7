package unnamed;

/**
 * Shows a title and two content blocks under one text style: the title and content in the start
 * colour, the inner block in the end colour (each block sees its colour as the content tint).
 */
public final class ThemedContents {
    private ThemedContents() {
    }

    public static void show(ComposableContent title, Function2 content, Function2 inner, TextStyleSpec style, long startColor, long endColor, Composer composer, int changed) {
        composer.startReplaceGroup(-1513041297);
        composer.providing(AppLocals.style, style);
        composer.providing(ContentTint.local, new ColorValue(startColor));
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.providing(ContentTint.local, new ColorValue(endColor));
        if (inner != null) {
            inner.invoke(composer, 0);
        }
        composer.end(false);
    }
}
