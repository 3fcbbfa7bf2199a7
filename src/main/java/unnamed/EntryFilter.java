package unnamed;

import kotlin.jvm.functions.Function1;

/** Chooses zip entries by kind; kind 19 keeps class-path resources (no .class files). */
public final class EntryFilter implements Function1 {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entryName) {
        return !String.valueOf(entryName).endsWith(".class");
    }
}
