/*
 * Stateless value type: every instance equals every other instance, all share one constant hash
 * code, and all print the same fixed description.
 */
package unnamed;

public final class AppStorageConfiguration {
   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof AppStorageConfiguration;
   }

   @Override
   public final int hashCode() {
      return 1984269782;
   }

   @Override
   public final String toString() {
      return "AppSpecificStorageConfiguration(subFolderName=compressed_videos)";
   }
}
