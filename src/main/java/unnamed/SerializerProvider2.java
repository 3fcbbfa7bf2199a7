/*
 * Returns the shared PayloadSerializer instance as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider2 {
   public final SerialStrategy serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
