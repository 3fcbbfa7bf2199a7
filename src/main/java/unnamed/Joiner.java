/*
 * Joins list elements into one string with a separator, prefix and postfix, where bits of a flags
 * word replace arguments with fixed defaults. Two helpers always throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class Joiner {

    // Each set bit in flags selects the default for the separator, prefix, postfix or transformer.
    public static String join(List list, String separator, ClientFactory transformer, int flags) {

        if ((flags & 1) != 0) {
            separator = ", ";
        }
        // Bit 2 gives an empty prefix and bit 4 an empty postfix; otherwise the bracketed
        // multi-line framing is used. So flags 1 on ["a", "b"] gives "[\n\ta, b\n]", and flags 39
        // gives "a, b".
        String prefix = (flags & 2) != 0 ? "" : "[\n\t";
        String postfix = (flags & 4) != 0 ? "" : "\n]";
        if ((flags & 32) != 0) {
            transformer = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        int size = list.size();
        int index = 0;

        while (index < size) {
            Object element = list.get(index);
            count += 1;
            // The separator goes before every element after the first, so an empty list yields
            // just the prefix plus the postfix.
            if (count > 1) {
                builder.append(separator);
            }

            if (transformer != null) {
                builder.append((CharSequence) transformer.apply(element));
            } else if (element instanceof CharSequence || element == null) {
                builder.append(element);
            } else if (element instanceof Character) {
                builder.append(element);
            } else {
                builder.append(element.toString());
            }

            ++index;
        }

        builder.append(postfix);
        String result = builder.toString();
        return result;
    }

    public static final Void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
