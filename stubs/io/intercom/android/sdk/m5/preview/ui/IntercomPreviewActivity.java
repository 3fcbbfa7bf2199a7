/* Stand-in for the in-app support SDK's image preview screen (io.intercom.android.sdk.m5.preview.ui):
 * the SDK is not served. It keeps what the project reads: the preview arguments from its intent and
 * the store of its view models; it shows the image shown first (its view model from SwitchTask 2) and a
 * "Save" control that saves it to the device (TaskDispatcher 19, asking for the storage permission below
 * API 29, then 18: SaveMediaTask). */
package io.intercom.android.sdk.m5.preview.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Clickables;
import unnamed.ComposableContent;
import unnamed.ComposeActivitySupport;
import unnamed.Composer;
import unnamed.DownloadableItem;
import unnamed.IntrinsicMeasureUtils;
import unnamed.MediaState;
import unnamed.MediaViewModel;
import unnamed.ModelStore;
import unnamed.ModifierChain;
import unnamed.PreviewArguments;
import unnamed.PreviewViewModel;
import unnamed.SwitchTask;
import unnamed.TaskDispatcher;
import unnamed.Text;
import unnamed.ValueSupplier;

public class IntercomPreviewActivity extends Activity {
    /** Read by callers before they use the screen; no meaning of its own here. */
    public static final int R = 0;
    /** Intent extras that hold the preview arguments. */
    public static final String EXTRA_IMAGE_URLS = "intercom_preview_image_urls";
    public static final String EXTRA_START_INDEX = "intercom_preview_start_index";

    private final ModelStore models = new ModelStore();

    /** The preview arguments from the starting intent (no images when absent). */
    public PreviewArguments getPreviewArgs() {
        Intent intent = getIntent();
        List<String> urls = intent == null ? null : intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);
        int start = intent == null ? 0 : intent.getIntExtra(EXTRA_START_INDEX, 0);
        return new PreviewArguments(urls == null ? new ArrayList<>() : urls, start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewViewModel preview = (PreviewViewModel) new SwitchTask(2, this).get();
        List<Object> items = new ArrayList<>();
        for (String url : preview.arguments.imageUrls) {
            items.add(new DownloadableItem(url, Uri.parse(url).getLastPathSegment(), IntrinsicMeasureUtils.resolveMimeType(url, "image/*", "image/png")));
        }
        MediaViewModel media = new MediaViewModel(new MediaState(items, preview.currentPage, "Saving image"));
        ValueSupplier save = new TaskDispatcher(new TaskDispatcher(media, media.state.getValue(), this, 18), this,
                permission -> requestPermissions(new String[] {permission}, 1));
        ComposeActivitySupport.setContent(this, new ComposableContent((Function2<Object, Object, Object>) (composer, changed) -> {
            if (items.isEmpty()) {
                text("No image to preview", null, (Composer) composer);
            } else {
                text("Image " + ((DownloadableItem) items.get(preview.currentPage)).fileName, null, (Composer) composer);
                text("Save", new Clickables.Click(save::get, true), (Composer) composer);
            }
            return Unit.INSTANCE;
        }, true, -1421598433));
    }

    private static void text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }

    /** The store of this screen's view models. */
    public ModelStore getViewModelStore() {
        return models;
    }
}
