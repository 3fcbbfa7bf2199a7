/*
 * A keyed base type that exposes a Spec and a Style.
 */
package unnamed;

public abstract class ResultHolder implements Keyed {
    public abstract Spec getSpec();

    public abstract Style getStyle();
}
