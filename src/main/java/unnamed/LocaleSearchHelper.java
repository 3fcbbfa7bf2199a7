/*
 * Supports locale-aware text search with a collator for the default locale and an accent-stripping
 * normaliser. It also has a loader that returns the cached items or loads them on the IO
 * dispatcher.
 */
package unnamed;

import android.content.Context;

import java.text.Collator;
import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class LocaleSearchHelper {
    public final Context context;
    public final kotlin.Lazy lazyValue;
    public final Collator collator = Collator.getInstance(Locale.getDefault());
    public List cachedItems;

    public LocaleSearchHelper(Context context) {
        context.getClass();
        this.context = context;
        this.lazyValue = Helpers.lazyOf(new LazyInitializer(21));
        // Strength 1 is Collator.SECONDARY, so accent differences count and case differences do
        // not.
        this.collator.setStrength(1);
    }

    public static String stripAccents(String str) {
        // NFD splits accented letters into a base letter plus combining marks, and the marks are
        // removed before lowercasing with the root locale; "Café" becomes "cafe".
        String lowerCase = Pattern.compile("\\p{InCombiningDiacriticalMarks}").matcher(Normalizer.normalize(str, Normalizer.Form.NFD)).replaceAll("").toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }

    public final Object loadItems(Continuation3 continuation) {
        List list = this.cachedItems;
        if (list != null) {
            return list;
        }
        Scope defaultScope = Dispatchers2.DEFAULT;
        return CoroutineLauncher.runWith(Dispatchers.IO, new ScopedBlock(1, null, this), continuation);
    }
}
