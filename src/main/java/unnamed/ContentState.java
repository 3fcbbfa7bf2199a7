package unnamed;

/** What a composer's input holds to start with; TextContent is text to put in the field. */
public abstract class ContentState {
}
