/*
 * Names the two ends a bound can have: a minimum or a maximum.
 */
package unnamed;

public enum BoundKind {
    Min,
    Max;

    BoundKind () {}
}
