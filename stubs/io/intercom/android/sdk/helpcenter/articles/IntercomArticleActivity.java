/* Stand-in for the support SDK's IntercomArticleActivity (io.intercom.android.sdk.helpcenter.articles):
 * the screen that shows one help-center article; callers build its Intent (extras ARTICLE_ID, METRIC_PLACE,
 * IS_FROM_SEARCH_BROWSE, SHOULD_HIDE_REACTIONS) after reading a0, the SDK's class-init field. It loads the
 * article from the support service (GET v1/support/help_center/articles/ID on the store's base URL) and
 * shows its title and text. */
package io.intercom.android.sdk.helpcenter.articles;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.BaseUrls;
import unnamed.Collections2;
import unnamed.ComposableContent;
import unnamed.ComposeActivitySupport;
import unnamed.Composer;
import unnamed.Text;

public class IntercomArticleActivity extends Activity {
    public static final int a0 = 0;

    /** The lines shown: a loading line, then the article's title and text (or why it could not be loaded). */
    private final MutableStateFlow<Object> shown = StateFlowKt.MutableStateFlow(new String[] {"Loading article"});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("ARTICLE_ID");
        Thread load = new Thread(() -> {
            Request request = new Request.Builder().url(BaseUrls.store() + "/v1/support/help_center/articles/" + id).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    shown.setValue(new String[] {"The article could not be loaded (HTTP " + response.code() + ")"});
                    return;
                }
                JsonObject article = JsonParser.parseString(response.body().string()).getAsJsonObject();
                shown.setValue(new String[] {article.get("title").getAsString(), article.get("body").getAsString()});
            } catch (java.io.IOException | RuntimeException e) {
                shown.setValue(new String[] {"The article could not be loaded: " + e.getMessage()});
            }
        }, "article-load");
        load.setDaemon(true);
        load.start();
        ComposeActivitySupport.setContent(this, new ComposableContent((Function2<Object, Object, Object>) (composer, changed) -> {
            for (String line : (String[]) Collections2.collectAsState(shown, (Composer) composer).getValue()) {
                Text.show(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, (Composer) composer, 0, 0, 0);
            }
            return Unit.INSTANCE;
        }, true, -1421598432));
    }
}
