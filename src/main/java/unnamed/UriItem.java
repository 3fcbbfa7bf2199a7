/*
 * A content item holding one Uri, set at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriItem extends ContentItem {
   public final Uri uri;

   public UriItem(Uri uri) {
      this.uri = uri;
   }
}
