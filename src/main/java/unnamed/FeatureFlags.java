/*
 * Registers one flag with FlagRegistry.DEFAULT at class load, passing false.
 */
package unnamed;

public final class FeatureFlags {
    public static final FlagValue FLAG = FlagRegistry.DEFAULT.flag("45767976", false);
}
