/*
 * Holds a table indexed by CrossingState ordinal that gives switch labels 1, 2 and 3 for CROSSED,
 * NOT_CROSSED and COLLAPSED. It is filled once in the static initializer.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$CrossingState;

    static {
        int[] is = new int[CrossingState.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CrossingState = is;
    }
}
