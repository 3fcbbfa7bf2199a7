package unnamed;

/** Companion of AppInstallationMetadata: gives its serializer. */
public final class AppInstallationMetadataCompanion {
    public final KSerializer serializer() {
        return AppInstallationMetadataSerializer.INSTANCE;
    }
}
