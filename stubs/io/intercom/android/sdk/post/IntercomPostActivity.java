/* Stand-in for the support SDK's IntercomPostActivity (io.intercom.android.sdk.post): the screen that
 * shows one post message; callers build its Intent (extras parcel_part, last_participant, ...). It shows
 * the SDK's top and bottom bars of the post (unnamed.PartContentLambda). */
package io.intercom.android.sdk.post;

import android.app.Activity;
import android.os.Bundle;

import io.intercom.android.sdk.models.Part;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AdminTextFormatter;
import unnamed.ComposableContent;
import unnamed.ComposeActivitySupport;
import unnamed.Injector;
import unnamed.LazyValue;
import unnamed.PartContentLambda;
import unnamed.SessionSnapshot;

public class IntercomPostActivity extends Activity {
    /** The SDK's class-init field, read before the Intent is built. */
    public static final int a0 = 0;
    /**
     * The workspace's settings: a supplier of the current SessionSnapshot, whose name is the company's (the stand-in has
     * no workspace: an unnamed one takes this app's label).
     */
    public final LazyValue sessionSettings = new LazyValue((Function0<Object>) () -> (Supplier<Object>) () -> {
        SessionSnapshot settings = (SessionSnapshot) Injector.get().sessionProvider.get();
        if (settings.name.isEmpty()) {
            settings.name = String.valueOf(getApplicationInfo().loadLabel(getPackageManager()));
        }
        return settings;
    });
    /** Words the last answering teammate's line. */
    public final LazyValue adminTextFormatter = new LazyValue((Function0<Object>) AdminTextFormatter::new);

    /** Whether the reply composer shows under the post (the intent's composer_is_visible, not for a preview). */
    public boolean isComposerVisible() {
        return getIntent().getBooleanExtra("composer_is_visible", false) && !getIntent().getBooleanExtra("is_post_preview", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Part part = getIntent().getParcelableExtra("parcel_part");
        PartContentLambda topBar = new PartContentLambda(part, this);
        PartContentLambda bottomBar = new PartContentLambda(this, part);
        ComposeActivitySupport.setContent(this, new ComposableContent((Function2<Object, Object, Object>) (composer, changed) -> {
            topBar.invoke(composer, changed);
            bottomBar.invoke(composer, changed);
            return kotlin.Unit.INSTANCE;
        }, true, -1421598431));
    }
}
