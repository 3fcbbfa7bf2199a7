/*
 * Declares no members and serves only as a common abstract supertype.
 */
package unnamed;

public abstract class ScreenSpec {
}
