package unnamed;

/** Receives an action (an event such as a BuiltInRequestEvent) to carry out; invoke(action). */
public interface ActionCallback extends Emitter {
}
