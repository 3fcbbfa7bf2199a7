package unnamed;

import kotlin.Unit;

/**
 * A bound reference to one no-argument method of ProfileActions (updatesTapped, appsTapped,
 * settingsTapped, supportTapped, aboutTapped), as the profile screen remembers it for a tap.
 * Two references are equal when they name the same method of the same receiver.
 */
public final class ActionReference implements ValueSupplier {
    public final int arity;
    public final ProfileActions receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public ActionReference(int arity, ProfileActions receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (name) {
            case "updatesTapped":
                receiver.updatesTapped();
                break;
            case "appsTapped":
                receiver.appsTapped();
                break;
            case "settingsTapped":
                receiver.settingsTapped();
                break;
            case "supportTapped":
                receiver.supportTapped();
                break;
            case "aboutTapped":
                receiver.aboutTapped();
                break;
            default:
                throw new IllegalStateException("No ProfileActions method " + signature);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionReference && ((ActionReference) other).receiver == receiver && ((ActionReference) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}
