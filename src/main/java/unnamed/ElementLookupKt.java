/*
 * Maps a property name to its element index in a serial descriptor, where -3 means the name is
 * unknown. When the descriptor itself returns -3 and the configuration ignores unknown keys, a
 * fallback name map is consulted instead. That map is computed once per descriptor by a Handler2
 * and cached under cacheKey inside the context's shared ConcurrentHashMap of per-descriptor
 * caches. getElementIndex builds on the lookup and throws when the result is still unknown.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.SerializationException;

public abstract class ElementLookupKt {
   
   public static final CacheKey cacheKey = new CacheKey(0);

   public static final int findElementIndex(SerialDescriptor desc, SerialContext context, String name) {
      desc.getClass();
      name.getClass();
      validateKind(context, desc);
      // -3 marks a name the descriptor does not know
      int index = desc.getElementIndex(name);
      // A found index, or an unknown name while unknown keys are not ignored, is returned as the
      // descriptor gave it. The cached fallback is used only for -3 with ignoreUnknownKeys set.
      if (index != -3 || !context.config.ignoreUnknownKeys) {
         return index;
      } else {
         SharedState state = context.state;
         Handler2 computer = new Handler2(10, desc, context);
         ConcurrentHashMap cachesByDescriptor = (ConcurrentHashMap) state.value;
         Map descriptorCache = (Map) cachesByDescriptor.get(desc);
         Object names = descriptorCache != null ? descriptorCache.get(cacheKey) : null;
         if (names == null) {
            names = computer.compute();
            // The per-descriptor map is read again here because the earlier lookup may have found
            // none; a missing map is created and registered before the names are stored.
            Map caches = (Map) cachesByDescriptor.get(desc);
            if (caches == null) {
               caches = new ConcurrentHashMap(2);
               cachesByDescriptor.put(desc, caches);
            }

            caches.put(cacheKey, names);
         }

         Integer found = (Integer) ((Map) names).get(name);
         // A name that the fallback map also lacks still yields -3.
         return found != null ? found : -3;
      }
   }

   public static final int getElementIndex(SerialDescriptor desc, SerialContext context, String token, String msg) {
      desc.getClass();
      token.getClass();
      int index = findElementIndex(desc, context, token);
      if (index == -3) {
         // For a serial name "User", token "age" and an empty msg, the message reads: User does
         // not contain element with name 'age'.
         throw new SerializationException(desc.getSerialName() + " does not contain element with name '" + token + '\'' + msg);
      } else {
         return index;
      }
   }

   public static final boolean hasSerialAnnotation(SerialContext context, SerialDescriptor desc) {
      desc.getClass();
      // When explicitNulls is set, the descriptor's annotations are not examined at all.
      if (context.config.explicitNulls) {
         return true;
      }
      List annotations = desc.getAnnotations();
      if (annotations == null || !annotations.isEmpty()) {
         Iterator iterator = annotations.iterator();
         while(iterator.hasNext()) {
            if (iterator.next() instanceof OptionalAnnotation) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   public static final void validateKind(SerialContext context, SerialDescriptor desc) {
      desc.getClass();
      context.getClass();
      Equality.areEqual(desc.getKind(), DescriptorKinds.expectedKind);
   }
}
