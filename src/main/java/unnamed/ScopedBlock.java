package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Blocks run in a coroutine scope (invoked with the scope and a continuation), {@code kind}
 * selecting the body. Kind 1 loads the searchable items of a LocaleSearchHelper: the installed
 * apps, each as package name to label without accents and in lower case; it caches the list on
 * the helper and returns it.
 */
public final class ScopedBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    /** completion is unused: the bodies do not suspend. */
    public ScopedBlock(int kind, Continuation2 completion, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1) {
            LocaleSearchHelper helper = (LocaleSearchHelper) target;
            PackageManager pm = helper.context.getPackageManager();
            List<AbstractMap.SimpleImmutableEntry<String, String>> items = new ArrayList<>();
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                String label = String.valueOf(pm.getApplicationLabel(info));
                items.add(new AbstractMap.SimpleImmutableEntry<>(info.packageName, LocaleSearchHelper.stripAccents(label)));
            }
            helper.cachedItems = items;
            return items;
        }
        throw new IllegalStateException("No scoped block of kind " + kind);
    }
}
