package unnamed;

import java.util.Objects;

/**
 * A reference to a named function (Kotlin's FunctionReference, what Foo::bar compiles to): its
 * arity, the owner class, name and JVM signature, the bound receiver (NO_RECEIVER when unbound) and
 * flags (bit 1: a top-level function). Two references are equal when all of these are.
 */
public abstract class FunctionReferenceBase extends CallableReference {
    /** The receiver of an unbound reference. */
    public static final Object NO_RECEIVER = new Object();

    public final int arity;
    public final int flags;

    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    /** An unbound reference. */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, NO_RECEIVER, name, signature);
    }

    public int getArity() {
        return arity;
    }

    /** No reflection is served here: the reference stands for itself. */
    @Override
    public CallableType computeReflected() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase that = (FunctionReferenceBase) other;
        return name.equals(that.name) && signature.equals(that.signature) && flags == that.flags && arity == that.arity
                && Objects.equals(receiver, that.receiver) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(type) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
