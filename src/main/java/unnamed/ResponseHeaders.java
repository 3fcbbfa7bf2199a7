/*
 * Immutable snapshot of a response: status code, content length and a read-only copy of its header
 * list, with case-insensitive lookup by header name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseHeaders {
    public final int statusCode;
    public final int contentLength;
    public final String nameHeaderValue;
    public final List headers;

    public ResponseHeaders(ArrayList headerList, int statusCode, int contentLength) {
        this.statusCode = statusCode;
        this.contentLength = contentLength;
        String nameHeaderValue;
        // Only the first header is checked: nameHeaderValue is its value when it is named "Name"
        // in any letter case, and null for an empty list or a "Name" header further down.
        if (!headerList.isEmpty()) {
            HeaderField header = (HeaderField) headerList.get(0);
            if ("Name".equalsIgnoreCase(header.name)) {
                nameHeaderValue = header.value;
            } else {
                nameHeaderValue = null;
            }
        } else {
            nameHeaderValue = null;
        }
        this.nameHeaderValue = nameHeaderValue;
        // The copy keeps later changes to headerList out of this object.
        this.headers = Collections.unmodifiableList(new ArrayList<>(headerList));
    }

    /**
     * Linear scan returning the first case-insensitive match, so with duplicate names the earliest
     * wins; null when none matches.
     */
    public final String getHeaderValue(String name) {
        for (HeaderField header : (List<HeaderField>) headers) {
            if (header.name.equalsIgnoreCase(name)) {
                return header.value;
            }
        }
        return null;
    }
}
