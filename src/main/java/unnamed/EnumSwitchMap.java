package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$wu4;

    static {
        // Indices 0 to 2 map to case numbers 1 to 3. Each NoSuchFieldError is swallowed.
        int[] is = new int[wu4.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$wu4 = is;
    }
}
