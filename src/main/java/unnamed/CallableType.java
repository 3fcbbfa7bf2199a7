package unnamed;

/**
 * A function or property as reflection sees it; CallableReference is one that code refers to
 * (Foo::bar).
 */
public interface CallableType {
}
