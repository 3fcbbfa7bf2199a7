/*
 * Holds what identifies a callable (bound receiver, declaring class, name, signature and a
 * top-level flag) for subclasses, which build its reflected form in computeReflected. kotlinClass
 * reports the owner differently depending on isTopLevel.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements CallableType, Serializable {
    /**
     * Transient, so a cached reflected object is not serialized along with the reference.
     */
    public transient CallableType reflected;
    public final Object receiver;
    public final String signature;
    public final Class type;
    public final String name;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class type, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract CallableType computeReflected();

    public final KClassType kotlinClass() {
        // For a top-level callable the declaring class is reported as a package reference rather
        // than as a class.
        if (this.isTopLevel) {
            Reflection.factory.getClass();
            return new PackageReference(this.type);
        }
        Class cls = this.type;
        return Reflection.getKClass(cls);
    }
}
