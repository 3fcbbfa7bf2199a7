package unnamed;

import android.text.Html;

/** Turns message text held as HTML markup into plain text (tags dropped, entities decoded). */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String toPlainText(ValueHolder text) {
        return Html.fromHtml(String.valueOf(text.value), Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
