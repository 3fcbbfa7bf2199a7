package unnamed;

import android.os.Bundle;

/**
 * An entry of a navigation back stack: a destination shown with its arguments, and the state that
 * outlives its screen (its view models, its saved state). {@code entryState} and
 * {@code stateOwner} are the same EntryState, read under either name.
 */
public class Route {
    public final String entryId;
    public final Destination destination;
    public final EntryState entryState;
    public final EntryState stateOwner;
    private final ModelStore modelStore = new ModelStore();

    public Route(String entryId, int destinationId, Bundle arguments) {
        entryId.getClass();
        this.entryId = entryId;
        this.destination = new Destination(destinationId);
        this.entryState = new EntryState(this, arguments);
        this.stateOwner = this.entryState;
    }

    /** The view models that live as long as this entry. */
    public ModelStore getModelStore() {
        return this.modelStore;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Route && this.entryId.equals(((Route) other).entryId)
                && this.destination.node.id == ((Route) other).destination.node.id);
    }

    @Override
    public int hashCode() {
        return this.entryId.hashCode() * 31 + this.destination.node.id;
    }

    @Override
    public String toString() {
        return "Route(" + this.entryId + ", destination=" + this.destination.node.id + ")";
    }

    /** Where an entry leads: the graph node of the destination. */
    public static final class Destination {
        public final Node node;

        Destination(int id) {
            this.node = new Node(id);
        }
    }

    /** A node of the navigation graph, known by its id. */
    public static final class Node {
        public final int id;

        Node(int id) {
            this.id = id;
        }
    }
}
