/*
 * Holds six shared spring specs built once when the class loads. Each passes 0.9 or 1.0 as its
 * first argument and a value from 300 to 3800 as its second.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE;
    public static final SpringSpec mediumSpring;
    public static final SpringSpec stiffSpring;
    public static final SpringSpec softSpring;
    public static final SpringSpec fastSpring;
    public static final SpringSpec rigidSpring;
    public static final SpringSpec defaultSpring;
    static {
        INSTANCE = new SpringSpecs();
        // The trailing null and 4 are the same for every spec, so the specs differ only in their
        // first two arguments.
        mediumSpring = StateHelpers.spring(0.9F, 700.0F, null, 4);
        stiffSpring = StateHelpers.spring(0.9F, 1400.0F, null, 4);
        softSpring = StateHelpers.spring(0.9F, 300.0F, null, 4);
        fastSpring = StateHelpers.spring(1.0F, 1600.0F, null, 4);
        rigidSpring = StateHelpers.spring(1.0F, 3800.0F, null, 4);
        defaultSpring = StateHelpers.spring(1.0F, 800.0F, null, 4);
    }
}
