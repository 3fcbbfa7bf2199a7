/* Stand-in for Firebase components' dependency: the type a component needs, how it is injected (0 direct, 1 provider, 2 deferred) and its kind (2 = a set). */
package unnamed;

public final class Dependency {
    public final QualifiedType qualifiedType;
    public final int kind;
    public final int injection;

    public Dependency(QualifiedType qualifiedType, int kind, int injection) {
        this.qualifiedType = qualifiedType;
        this.kind = kind;
        this.injection = injection;
    }
}
