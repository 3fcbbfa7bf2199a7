package unnamed;

/** The analytics storage: eventRegistry is the directory of stored event files. */
public final class TagRegistry {
    public final EventFileStore eventRegistry;

    public TagRegistry(EventFileStore eventRegistry) {
        this.eventRegistry = eventRegistry;
    }
}
