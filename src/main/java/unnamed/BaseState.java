/*
 * Empty abstract base type that declares no state or behavior.
 */
package unnamed;

public abstract class BaseState {
}
