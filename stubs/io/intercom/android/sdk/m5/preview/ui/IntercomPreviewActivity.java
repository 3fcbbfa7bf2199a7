/* Stand-in for the in-app support SDK's image preview screen (io.intercom.android.sdk.m5.preview.ui):
 * the SDK is not served. It keeps what the project reads: the preview arguments from its intent and
 * the store of its view models. */
package io.intercom.android.sdk.m5.preview.ui;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModelStore;
import unnamed.PreviewArguments;

public class IntercomPreviewActivity extends Activity {
    /** Read by callers before they use the screen; no meaning of its own here. */
    public static final int R = 0;
    /** Intent extras that hold the preview arguments. */
    public static final String EXTRA_IMAGE_URLS = "intercom_preview_image_urls";
    public static final String EXTRA_START_INDEX = "intercom_preview_start_index";

    private final ModelStore models = new ModelStore();

    /** The preview arguments from the starting intent (no images when absent). */
    public PreviewArguments r() {
        Intent intent = getIntent();
        List<String> urls = intent == null ? null : intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);
        int start = intent == null ? 0 : intent.getIntExtra(EXTRA_START_INDEX, 0);
        return new PreviewArguments(urls == null ? new ArrayList<>() : urls, start);
    }

    /** The store of this screen's view models. */
    public ModelStore f() {
        return models;
    }
}
