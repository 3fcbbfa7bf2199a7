package unnamed;

/** Takes items one at a time (DispatchTask kind 8 delivers one). */
public interface ItemConsumer {
    void accept(Item item);
}
