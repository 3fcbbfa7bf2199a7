/*
 * Sets a semantics label on a SemanticsConfiguration by joining the two stored strings, first then
 * second. The separator depends on kind.
 */
package unnamed;

import kotlin.Unit;

public final class PairFormatter implements ClientFactory {
    public final int kind;
    public final String first;
    public final String second;

    public PairFormatter(int i, String str, String str2) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object accept(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = this.second;
        String str2 = this.first;
        SemanticsConfiguration receiver = (SemanticsConfiguration) obj;
        // Kind 0 joins with a comma and space ("Home, Settings"); any other kind joins with a
        // single space ("Home Settings").
        switch (i) {
            case 0:
                SemanticsProps.setLabel(receiver, str2 + ", " + str);
                return unit;
            default:
                receiver.getClass();
                SemanticsProps.setLabel(receiver, str2 + " " + str);
                return unit;
        }
    }
}
