/*
 * Exposes the shared AppUpdateModelSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return AppUpdateModelSerializer.INSTANCE;
    }

}
