/*
 * Builds, on each get() call, a fresh map from every alternative name in a serial descriptor's
 * OptionalAnnotation annotations to the index of the element that carries it. It fails when two
 * different elements claim the same name.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A computation run on demand (get() = compute()). Kind 10: the alternative-names map of a
 * descriptor (each name of an element's OptionalAnnotation -> the element's index).
 */
public final class Handler2 implements ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object context;

    public Handler2(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    public Object compute() {
        SerialDescriptor desc = (SerialDescriptor) target;
        Map<String, Integer> names = new HashMap<>();
        for (int i = 0; i < desc.getElementsCount(); i++) {
            List annotations = desc.getElementAnnotations(i);
            for (Object annotation : annotations) {
                if (annotation instanceof OptionalAnnotation) {
                    for (String name : ((OptionalAnnotation) annotation).names()) {
                        // A name repeated on the same element maps to that index again and is
                        // allowed. Only a clash between two indices throws; for example, a name on
                        // elements 0 and 2 makes previous 0 and i 2.
                        Integer previous = names.put(name, i);
                        if (previous != null && previous != i) {
                            throw new IllegalStateException("The name '" + name + "' is used by elements " + previous + " and " + i + " of " + desc.getSerialName());
                        }
                    }
                }
            }
        }
        return names;
    }

    @Override
    public Object get() {
        return compute();
    }
}
