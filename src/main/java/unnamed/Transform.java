/*
 * A single-argument function whose constructor picks one of three behaviors: refreshing
 * credentials with a new nonce and token hash, writing a run of consecutive indices to a prefetch
 * scope, or inserting a collection into a list at a given position.
 */
package unnamed;

import kotlin.Unit;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;

public final class Transform implements Emitter {
   public final int kind;
   /**
    * Holds the credential count for kind 0, the first index to write for kind 1, and the insertion
    * position for kind 2.
    */
   public final int value;
   public final Object offset;
   public Transform(PrefetchSource offset, int value)
   {
      this.kind = 1;
      this.offset = offset;
      this.value = value;
   }
   public Transform(String offset, int value, Hashing hashing)
   {
      this.kind = 0;
      this.offset = offset;
      this.value = value;
   }
   public Transform(int offset, Collection value)
   {
      this.kind = 2;
      this.value = offset;
      this.offset = value;
   }
   @Override
   public final Object invoke(Object item)
   {
      switch (this.kind)
      {
         case 0:
         {
            String newToken = (String) this.offset;
            Credentials current = (Credentials) item;
            current.getClass();
            String nonce;
            // A new token gets a fresh 16-byte random nonce and a hash of the nonce with the
            // token. A null token keeps the current nonce and the current hash.
            if (newToken != null)
            {
               byte[] randomBytes = new byte[16];
               new SecureRandom().nextBytes(randomBytes);
               nonce = ArrayCopyUtils.encode(randomBytes, "", new Alphabet(17), 30);
            }
            else
            {
               nonce = current.nonce;
            }
            Integer count = this.value;
            String tokenHash = newToken != null && nonce != null ? Hashing.hash(nonce, newToken) : current.tokenHash;
            return new Credentials(count, nonce, tokenHash, current.flags);
         }
         case 1:
         {
            PrefetchSource source = (PrefetchSource) this.offset;
            PrefetchScope writer = (PrefetchScope) item;
            PrefetchState state = source.state;
            Snapshot2 snapshot = Utils.currentSnapshot();
            kotlin.jvm.functions.Function1 readObserver = Snapshots.setReadObserver(null);
            Utils.restoreCurrent(snapshot, Utils.makeCurrent(snapshot), readObserver);
            state.getClass();
            int size = writer.count;
            // A count of -1 falls back to two writes. For example, with value 10 it writes 10 and
            // then 11.
            if (size == -1)
            {
               size = 2;
            }
            for (int i = 0; i < size; ++i)
            {
               writer.write(this.value + i);
            }
            return Unit.INSTANCE;
         }
         default:
         {
            Collection elements = (Collection) this.offset;
            List target = (List) item;
            // Returns the boolean from List.addAll. A position outside 0 to size throws
            // IndexOutOfBoundsException.
            return target.addAll(this.value, elements);
         }
      }
   }
}
