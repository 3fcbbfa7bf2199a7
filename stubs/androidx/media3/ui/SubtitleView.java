/* Stand-in for media3-ui's SubtitleView: the view that draws subtitle cues over a video. Drawing
 * is the device's part; this keeps the cues it was last given. media3 is not served. */
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class SubtitleView extends View {
    private List<?> cues = Collections.emptyList();

    public SubtitleView(Context context) {
        super(context);
    }

    public void setCues(List<?> cues) {
        this.cues = cues == null ? Collections.emptyList() : cues;
        invalidate();
    }
}
