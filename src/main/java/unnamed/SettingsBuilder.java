package unnamed;

/**
 * Builds a protobuf message starting from a copy of its default instance.
 */
public final class SettingsBuilder {
    public final ProtoMessage instance;

    public SettingsBuilder(ProtoMessage defaultInstance) {
        this.instance = defaultInstance.newMutableInstance();
    }

    public ProtoMessage build() {
        SchemaRegistry.instance.schemaFor(instance.getClass()).makeImmutable(instance);
        return instance;
    }
}
