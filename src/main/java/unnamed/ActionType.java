package unnamed;

/** The kind of a recorded action (the first part of an ActionEntry). */
public interface ActionType {
}
