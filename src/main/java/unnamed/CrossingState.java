/*
 * Three states whose ordinals, 0 to 2, EnumSwitchMap maps to switch labels 1 to 3.
 */
package unnamed;

public enum CrossingState {

    CROSSED,
    NOT_CROSSED,
    COLLAPSED;

    CrossingState() {
    }
}
