package unnamed;

/** Takes a piece of text (what DispatchFunction kinds 7 and 8 hand on). */
public interface TextConsumer {
    void accept(String text);
}
