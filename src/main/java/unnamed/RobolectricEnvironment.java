package unnamed;

/**
 * Marks that the code runs on Robolectric (the JVM host) rather than on a device:
 * TestHarness.instance holds one only there.
 */
public final class RobolectricEnvironment {
}
