/* Stand-in for Firebase components' qualified type: a dependency's class (with an optional qualifier), compared by value. */
package unnamed;

public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        return new QualifiedType(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedType && ((QualifiedType) other).type.equals(type)
                && ((QualifiedType) other).qualifier.equals(qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }

    private @interface Unqualified {
    }
}
