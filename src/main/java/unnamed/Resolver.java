package unnamed;

/**
 * What a binding's factory resolves its own dependencies from: the instance bound to a type and
 * an optional name.
 */
public interface Resolver {
    Object resolve(Object type, NamedQualifier qualifier, Object params);
}
