/*
 * Extractor factory whose URI-aware overload ignores both arguments by default.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface UriExtractorProvider {
    Extractor[] createExtractors();

    default Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
