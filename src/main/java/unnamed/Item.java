package unnamed;

/** An item handed to an ItemConsumer. */
public interface Item {
}
