/*
 * Carries a caught throwable as a serializable value. Because the constructor rejects null,
 * hashCode can call the exception's hashCode directly.
 */
package unnamed;

import java.io.Serializable;

/**
 * Wraps a throwable. Two failures are equal when their exceptions are equal.
 */
public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable th) {
        th.getClass();
        this.exception = th;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Failure) && Equality.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
