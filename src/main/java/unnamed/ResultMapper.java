/*
 * One-argument Emitter whose branch is fixed by kind. It builds a MinimizedPlayerByHtc from a
 * three-element list, or makes prefixed string keys for available and recent items. Kinds 4 to 8
 * each read one String field of AppDetails, and the remaining kinds return Unit or true after a
 * null check.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ResultMapper implements Emitter {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                Object first = obj;
                // The list must hold two Integers and then a Boolean at indexes 0 to 2; a null
                // element throws, and the Boolean is passed to the constructor first.
                List list = (List) first;
                Object obj2 = list.get(0);
                obj2.getClass();
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = list.get(1);
                obj3.getClass();
                int intValue2 = ((Integer) obj3).intValue();
                Object obj4 = list.get(2);
                obj4.getClass();
                boolean booleanValue = ((Boolean) obj4).booleanValue();
                return new MinimizedPlayerByHtc(booleanValue, intValue, intValue2);
            case 1:
                AvailableItem p0 = (AvailableItem) obj;
                p0.getClass();
                String it = p0.item.id;
                it.getClass();
                // The id "42" gives "available:42"; the different prefixes keep available and
                // recent keys from ever being equal.
                return "available:".concat(it);
            case 2:
                Match p02 = (Match) obj;
                p02.getClass();
                String it2 = p02.item.name;
                it2.getClass();
                return "recent:".concat(it2);
            case 3:
                Trigger p03 = (Trigger) obj;
                p03.getClass();
                return Unit.INSTANCE;
            case 4:
                AppDetails p04 = (AppDetails) obj;
                // Kinds 4 to 8 read fields with no null check, so a null argument throws and a
                // null field gives null.
                str = p04.title;
                return str;
            case 5:
                AppDetails p05 = (AppDetails) obj;
                str = p05.subtitle;
                return str;
            case 6:
                AppDetails p06 = (AppDetails) obj;
                str = p06.getDescription();
                return str;
            case 7:
                AppDetails p07 = (AppDetails) obj;
                str = p07.icon;
                return str;
            case 8:
                AppDetails p08 = (AppDetails) obj;
                str = p08.url;
                return str;
            // Any kind above 8 lands here and returns true for every non-null Checkable.
            default:
                Checkable p09 = (Checkable) obj;
                p09.getClass();
                return true;
        }
    }
}
