package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE;
    public static final sk7 mediumSpring;
    public static final sk7 stiffSpring;
    public static final sk7 softSpring;
    public static final sk7 fastSpring;
    public static final sk7 rigidSpring;
    public static final sk7 defaultSpring;
    static {
        INSTANCE = new SpringSpecs();
        mediumSpring = fh2.c0(0.9F, 700.0F, null, 4);
        stiffSpring = fh2.c0(0.9F, 1400.0F, null, 4);
        softSpring = fh2.c0(0.9F, 300.0F, null, 4);
        fastSpring = fh2.c0(1.0F, 1600.0F, null, 4);
        rigidSpring = fh2.c0(1.0F, 3800.0F, null, 4);
        defaultSpring = fh2.c0(1.0F, 800.0F, null, 4);
    }
}
