/*
 * Four constants; ordinals run from Up at 0 to Cancel at 3.
 */
package unnamed;

public enum TouchPhase {
    Up,
    Drag,
    Timeout,
    Cancel
}
