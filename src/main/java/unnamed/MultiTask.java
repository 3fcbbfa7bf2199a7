/*
 * Runs one of thirty small actions chosen by an integer kind, using two untyped operands captured
 * at construction. get() casts first and second to the types each branch expects and performs that
 * branch's side effect or computation. It returns either the shared VoidResult.INSTANCE or a
 * computed value such as an option list, a message string, a decoded drawable or a subscription.
 * Any throwable from a branch, including a ClassCastException when kind and operands disagree, is
 * rethrown unchanged without wrapping.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.activity.ComponentActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.home.data.Link;
import io.intercom.android.sdk.models.Header;
import io.intercom.android.sdk.models.PoweredBy;
import io.intercom.android.sdk.models.Ticket;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.BufferedSource;

public final class MultiTask implements ValueSupplier {
   /**
    * Selects the branch in get(); any value outside 0 to 28, negatives included, falls through to
    * the default catalog-count branch.
    */
   public final int kind;
   /**
    * Each branch casts first and second itself, so the operand types must match what the chosen
    * kind's branch expects.
    */
   public final Object first;
   public final Object second;

   public MultiTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      // The whole switch is wrapped so checked exceptions thrown inside branches leave get()
      // without being declared or wrapped.
      try {
         int kind = this.kind;
         VoidResult done = VoidResult.INSTANCE;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            case 0: {
               Bus bus = (Bus)first;
               Event2 event = (Event2)second;
               bus.dispatcher.dispatch(event);
               return done;
            }
            case 1:
               ((Navigator)first).navigate((Route)second, false);
               return done;
            case 2: {
               Emitter emitter = (Emitter)first;
               SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption option = (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption)second;
               // The emoji option's value is converted to its decimal string before emitting.
               emitter.emit(new StringValue(String.valueOf(option.getValue())));
               return done;
            }
            case 3: {
               EnumHolder holder = (EnumHolder)first;
               String name = (String)second;
               Enum[] values = holder.values;
               // The list is sized for every constant, then each constant's name() is added with
               // false, in the order the values array holds them.
               EnumOptionList options = new EnumOptionList(name, values.length);

               for (Enum value : values) {
                  options.add(value.name(), false);
               }

               return options;
            }
            // Cases 4, 5, 6 and 18 all open a URL through LinkOpener with the current settings and
            // false; cases 5 and 18 first record an analytics click.
            case 4: {
               Header.Expanded.SocialAccount account = (Header.Expanded.SocialAccount)first;
               Context context = (Context)second;
               LinkOpener.open(account.getProfileUrl(), context, AppContextHolder.getInstance().settings.current(), false);
               return done;
            }
            case 5: {
               Link link = (Link)first;
               Context context = (Context)second;
               AppContextHolder.getInstance().getAnalytics().clickedExternalLinkCard();
               LinkOpener.open(link.getUrl(), context, AppContextHolder.getInstance().settings.current(), false);
               return done;
            }
            case 6: {
               Ticket.TicketAttribute.FilesAttribute.File file = (Ticket.TicketAttribute.FilesAttribute.File)first;
               Context context = (Context)second;
               LinkOpener.open(file.getUrl(), context, AppContextHolder.getInstance().settings.current(), false);
               return done;
            }
            case 7: {
               FeedPage page = (FeedPage)first;
               List images = (List)second;
               // Example: a page with 20 items and a list of 5 images gives "Refreshed 20 items,
               // prefetched 5 images".
               return "Refreshed " + page.items.size() + " items, prefetched " + images.size() + " images";
            }
            case 8: {
               Window window = (Window)first;
               View view = (View)second;
               View cache = view;
               // The controller follows the device API level: 35 and above, 30 to 34, or below 30.
               // This branch always requests a non-light appearance.
               int sdk = Build.VERSION.SDK_INT;
               ViewState controller;
               if (sdk >= 35) {
                  controller = new EdgeToEdgeApi35(window, cache);
               } else if (sdk >= 30) {
                  controller = new EdgeToEdgeApi30(window, cache);
               } else {
                  controller = new EdgeToEdgeBase(window, cache);
               }

               controller.setAppearanceLight(false);
               return done;
            }
            case 9:
               ((ValueWrapper)first).value = FailureMapper.map((Failure)second, FailureDefaults.INSTANCE);
               return done;
            case 10: {
               UploadCallback callback = (UploadCallback)first;
               MediaUpload upload = (MediaUpload)second;
               String uri = upload.uri.toString();
               // getClass() throws NullPointerException on a null string, so a missing URI stops
               // here before the callback runs. The same idiom guards url, profileState, query,
               // analytics, appId and channel below.
               uri.getClass();
               callback.invoke(uri, upload.size);
               return done;
            }
            case 11: {
               Emitter emitter = (Emitter)first;
               String url = ((Block)second).getUrl();
               url.getClass();
               emitter.emit(url);
               return done;
            }
            case 12: {
               PendingResult pending = (PendingResult)first;
               ValueSupplier fallback = (ValueSupplier)second;
               // With no value yet the fallback runs; once a value exists the pending result is
               // cancelled instead.
               if (pending.getValue() == null) {
                  fallback.get();
               } else {
                  pending.cancel();
               }

               return done;
            }
            case 13: {
               MutableProfileState profileState = (MutableProfileState)first;
               ((NavigationState)second).setValue("");
               profileState.getClass();
               profileState.update(null, "");
               return done;
            }
            case 14: {
               Presenter presenter = (Presenter)first;
               String query = (String)second;
               query.getClass();
               // The article-list lambda is launched in the presenter's view-model scope on the
               // presenter's own dispatcher.
               DelayHelper.launch(AppUiHelpers.getViewModelScope(presenter), presenter.dispatcher, null, new ArticleListSuspendLambda(presenter, query, null), 2);
               return done;
            }
            case 15:
               ((Presenter)first).setSelected((Set)second);
               return done;
            case 16: {
               CoroutineScope2 scope = (CoroutineScope2)first;
               ComponentActivity listener = (ComponentActivity)second;
               // The activity is carried into a ScopedBlock that is launched in the given scope.
               DelayHelper.launch(scope, null, null, new ScopedBlock(6, null, listener), 3);
               return done;
            }
            case 17: {
               Window window = (Window)first;
               NavigationState holder = (NavigationState)second;
               View decorView = window.getDecorView();
               View cache = decorView;
               int sdk = Build.VERSION.SDK_INT;
               // Uses the same API-level controller choice as case 8, but on the window's decor
               // view and with the light flag taken from the current UiState.
               ViewState controller;
               if (sdk >= 35) {
                  controller = new EdgeToEdgeApi35(window, cache);
               } else if (sdk >= 30) {
                  controller = new EdgeToEdgeApi30(window, cache);
               } else {
                  controller = new EdgeToEdgeBase(window, cache);
               }

               UiState value = (UiState)holder.getValue();
               boolean light;
               // Ready and error states take the flag from the inverse of isDarkColor on their
               // colour, parsed with alpha 1.0. Every other state counts as light.
               if (value instanceof ReadyState) {
                  light = !AppUiUtils.isDark(AppUiUtils.colorFromHex(((ReadyState)value).content.theme.colorHex, 1.0F));
               } else if (value instanceof ErrorState) {
                  light = !AppUiUtils.isDark(AppUiUtils.colorFromHex(((ErrorState)value).banner.colorHex, 1.0F));
               } else {
                  light = true;
               }

               controller.setAppearanceLight(light);
               return done;
            }
            case 18: {
               PoweredBy poweredBy = (PoweredBy)first;
               Context context = (Context)second;
               AppContextHolder.getInstance().getAnalytics().clickedPoweredBy("home");
               LinkOpener.open(poweredBy.getLinkUrl(), context, AppContextHolder.getInstance().settings.current(), false);
               return done;
            }
            case 19: {
               DecodeRequest request = (DecodeRequest)first;
               DataStoreState state = (DataStoreState)second;
               // The DecodeListener receives this holder, and any ImageDecoder left in it is
               // closed in the finally block.
               ValueWrapper decoderHolder = new ValueWrapper();
               DecodeSource source = request.source;
               BufferedSource wrapped = source.getWrapped();
               // sources starting with one of these headers are wrapped before decoding
               if (wrapped.rangeEquals(0L, ImageHeaders.ALTERNATE_HEADER) || wrapped.rangeEquals(0L, ImageHeaders.PRIMARY_HEADER)) {
                  BufferedStream buffered = new BufferedStream(new SourceAdapter(source.getWrapped()));
                  Context context = request.options.context;
                  // source is reassigned here, so when a header matched, the finally block closes
                  // the wrapped source rather than the original.
                  source = new TransformedSource(buffered, new ContextBuffer(context, 4), null);
               }

               try {
                  return ImageDecoder.decodeDrawable(request.toImageSource(source), new DecodeListener(decoderHolder, request, state));
               } finally {
                  ImageDecoder decoder = (ImageDecoder)decoderHolder.value;
                  if (decoder != null) {
                     decoder.close();
                  }

                  source.close();
               }
            }
            case 20: {
               ProgressState progress = (ProgressState)first;
               ValueSupplier action = (ValueSupplier)second;
               // The action runs only while the progress state is visible; otherwise nothing
               // happens.
               if (progress.visible) {
                  action.get();
               }

               return done;
            }
            case 21: {
               WorkSpec spec = (WorkSpec)first;
               DownloadResult result = (DownloadResult)second;
               return "Refusing " + spec.id + " after download: " + result.reason;
            }
            case 22: {
               InstallMetadata metadata = (InstallMetadata)first;
               AppInstallationErrorCancelledBase error = (AppInstallationErrorCancelledBase)second;
               return "Refusing " + metadata.appId + " before download: " + error;
            }
            case 23: {
               InstallationRunner runner = (InstallationRunner)first;
               WorkSpec spec = (WorkSpec)second;
               AnalyticsEvents analytics = runner.analytics;
               String appId = spec.id;
               analytics.getClass();
               appId.getClass();
               // A single app_id entry is logged under the installation_download_restarted event.
               Map params = new LinkedHashMap<>();
               params.put("app_id", appId);
               analytics.logger.log("installation_download_restarted", params);
               return done;
            }
            case 24: {
               ConfirmationRequest request = (ConfirmationRequest)first;
               ApiError error = (ApiError)second;
               return "Install confirmation failed for " + request.name + ": " + error.message;
            }
            case 25: {
               Context context = (Context)first;
               NotificationPayload payload = (NotificationPayload)second;
               Notification notification = NotificationFactory.build(context, payload, null, false);
               // Payloads with equal keys get equal notification ids.
               int id = payload.key.hashCode();
               ValueSerializer channel = NotificationChannels.DEFAULT;
               channel.getClass();
               NotificationPoster.post(context, id, notification, channel);
               return done;
            }
            case 26: {
               StateSource stateSource = (StateSource)first;
               Host host = (Host)second;
               State state = (State)stateSource.getValue();
               // The subscription combines the host's current snapshot with the state source's
               // current value, both read once at this moment.
               Combined combined = new Combined((Snapshot)((ValueHolder)host.holder.stateHolder).getValue(), state);
               return new StateSubscription(host, state, combined);
            }
            case 27: {
               StateSource stateSource = (StateSource)first;
               StateBinder binder = (StateBinder)second;
               BinderState state = (BinderState)stateSource.getValue();
               // Works like case 26, but reads the snapshot from the binder owner's state flow.
               Combined combined = new Combined((Snapshot)binder.owner.stateFlow.getValue(), state);
               return new BinderSubscription(binder, state, combined);
            }
            case 28: {
               WebView webView = (WebView)first;
               ValueSupplier fallback = (ValueSupplier)second;
               // Back navigation stays inside the WebView while it has history; only when it has
               // none does the fallback run.
               if (webView.canGoBack()) {
                  webView.goBack();
               } else {
                  fallback.get();
               }

               return done;
            }
            default: {
               ArrayList answered = (ArrayList)first;
               CatalogSource catalog = (CatalogSource)second;
               // Passes the answered count and the catalog's item count to CountFormatter together
               // with the two label strings.
               return CountFormatter.format("Local catalog answered ", "/", answered.size(), catalog.items.size());
            }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
