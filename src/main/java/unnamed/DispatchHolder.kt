/*
 * Holds a numeric kind tag and two untyped slots, and serves as an adapter for many unrelated
 * callers. Each constructor picks a kind and fills the slots. Each method then casts the slots
 * back to the types that its matching constructor stored. Calling a method on a holder built by a
 * different constructor therefore fails with a ClassCastException. Some kinds also need calls in
 * order: the key size must be set before buildParameters, and names and values must be added
 * before buildForm.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewStructure
import android.view.animation.Animation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part

import java.io.IOException
import java.io.PrintWriter
import java.lang.reflect.Constructor
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.delay

import org.json.JSONException
import org.json.JSONObject

/**
 * The interface methods only work on holders whose slots hold the types those methods cast to,
 * such as SubcompositionHost for the precomposition methods and ListScrollState for the snap
 * methods.
 */
class DispatchHolder : CodecAdapterFactory, PausablePrecomposition, PrecompositionHandle, SnapInfoProvider, HttpCallback {
  /**
   * Among the methods, only toString reads this tag. The constructors that take a kind also branch
   * on it to decide what goes into the slots.
   */
  val kind: Int
  /**
   * Untyped first slot. Its runtime type depends on the constructor that set it, and
   * setKeySizeBytes and setTarget can replace it later.
   */
  var primary: Any? = null
  /**
   * Untyped second slot. It is typed per constructor in the same way, and setVariant can replace
   * it.
   */
  var secondary: Any? = null

  /**
   * Kind 0, used only by onTriggerRegistrationFailed, which re-queues the stored trigger on the
   * stored registrar.
   */
  constructor(registrar: TriggerRegistrar, trigger: TriggerUri) {
    kind = 0
    primary = trigger
    secondary = registrar
  }

  /**
   * Kind 3, used by format, which passes the spec and the value to a Formatter.
   */
  constructor(format: FormatSpec, value: Any?) {
    kind = 3
    primary = value
    secondary = format
  }

  /**
   * Kind 26 pairs the client with a store chosen by instance name. For example, instance name
   * "Main" is lowercased to "main" and appended to the base key with an underscore. A null name,
   * an empty name or the default-instance marker all map to the bare base key.
   */
  constructor(client: AnalyticsClient) {
    kind = 26
    primary = client
    val config = client.config
    val instanceName = config.instanceName
    val normalizedName: String? = instanceName?.lowercase(Locale.getDefault())
    val storageKey =
      if (normalizedName != null && normalizedName.length != 0 && normalizedName != "\$default_instance") {
        "com.amplitude.api_$normalizedName"
      } else {
        "com.amplitude.api"
      }
    // The registry is shared, so every client that derives the same key gets the same store. Only
    // the first of them creates and registers it.
    val stores = StoreRegistry.instances
    var store = stores[storageKey] as AnalyticsStore?
    if (store == null) {
      store = AnalyticsStore(config.appContext, storageKey, config.loggerProvider.getLogger(client))
      stores[storageKey] = store
    }
    secondary = store
  }

  /**
   * Kind 16, used by pollConversation. The supplier goes into primary, and SDK initialization runs
   * before the syncer is stored.
   */
  constructor(syncer: ConversationSyncer) {
    kind = 16
    val configSource = SwitchSupplier(27)
    SdkSetup.ensureInitialized()
    primary = configSource
    secondary = syncer
  }

  /**
   * Kind 23 wraps the policy in a mutable holder, so setPolicy can swap it and later intrinsic
   * measurements pick up the new policy.
   */
  constructor(node: LayoutTreeNode, policy: LayoutPolicy) {
    kind = 23
    primary = node
    secondary = ValueHolders.holderOf(policy)
  }

  /**
   * Kind 27 obtains the loader model from the owner's store under a key built from the default-key
   * prefix and the class's qualified name. Repeated construction against the same store therefore
   * returns the same model instance.
   */
  constructor(owner: LifecycleHost, store: ModelStore) {
    kind = 27
    primary = owner
    val provider = ModelProvider(store, LoaderModel.FACTORY, EmptyExtras.INSTANCE)
    val modelClass = LoaderModel::class
    val qualifiedName = modelClass.qualifiedName
    // Local and anonymous classes have no qualified name, so no key can be built for them.
    if (qualifiedName == null) {
      Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
      throw NullPointerException()
    }
    secondary = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName") as LoaderModel
  }

  /**
   * Kind 15 wires the watcher and the editable factory directly into the EditText. Any other kind
   * builds a nested kind-15 holder and keeps it in a HelperHolder. onCreateInputConnection,
   * setEnabled and loadAttributes expect that outer, non-15 form.
   */
  constructor(editText: EditText, kind: Int) {
    this.kind = kind
    when (kind) {
      15 -> {
        primary = editText
        val watcher = EmojiWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking creates the shared editable factory at most once, even when
        // several EditTexts are constructed concurrently.
        if (EmojiEditables.instance == null) {
          synchronized(EmojiEditables.LOCK) {
            if (EmojiEditables.instance == null) {
              val factory = EmojiEditables()
              // If the class lookup throws, watcherClass is left unset, but the factory is still
              // stored and installed.
              try {
                EmojiEditables.watcherClass =
                  Class.forName(
                    "android.text.DynamicLayout\$ChangeWatcher",
                    false,
                    EmojiEditables::class.java.classLoader,
                  )
              } catch (e: Throwable) {} // the watcher class is optional
              EmojiEditables.instance = factory
            }
          }
        }
        editText.setEditableFactory(EmojiEditables.instance)
      }
      else -> {
        primary = editText
        val holder = HelperHolder()
        holder.helper = DispatchHolder(editText, 15)
        secondary = holder
      }
    }
  }

  /**
   * Raw constructor that the delegating constructors and the companion factories build on.
   */
  constructor(kind: Int, first: Any?, second: Any?) {
    this.kind = kind
    primary = first
    secondary = second
  }

  constructor(context: Context) : this(11, context, null)

  /**
   * Kind 10 pairs the crypto info with a fresh pattern built from (0, 0).
   */
  constructor(cryptoInfo: MediaCodec.CryptoInfo) : this(
    10,
    cryptoInfo,
    MediaCodec.CryptoInfo.Pattern(0, 0),
  )

  /**
   * Both kind-18 forms exist. This one keeps the Animation in primary and leaves secondary null.
   * The Animator form below leaves primary null and keeps an AnimatorSet in secondary.
   */
  constructor(animation: Animation) : this(18, animation, null)

  constructor(animator: Animator) {
    kind = 18
    primary = null
    val set = AnimatorSet()
    secondary = set
    set.play(animator)
  }

  /**
   * Kind 19 copies the two lists into parallel arrays sized by the first list. The second list
   * must be at least that long, and the elements must be Int and Float respectively, or the copy
   * throws.
   */
  constructor(
    list: ArrayList<*>,
    list1: ArrayList<*>,
  ) {
    kind = 19
    val size = list.size
    primary = IntArray(size)
    secondary = FloatArray(size)
    for (i in 0 until size) {
      (primary as IntArray)[i] = list[i] as Int
      (secondary as FloatArray)[i] = list1[i] as Float
    }
  }

  /**
   * Two values are paired with positions 0 and 1. The three-value form below adds a midpoint at
   * 0.5.
   */
  constructor(i: Int, i1: Int) : this(
    19,
    intArrayOf(i, i1),
    floatArrayOf(0f, 1f),
  )

  constructor(i: Int, i1: Int, i2: Int) : this(
    19,
    intArrayOf(
      i,
      i1,
      i2,
    ),
    floatArrayOf(0f, 0.5f, 1f),
  )

  /**
   * Kind 2 stores the source and an adapter built from it. setTarget later binds targets through
   * secondary.
   */
  constructor(source: BindingSource) {
    kind = 2
    secondary = source
    primary = BindingAdapter(source)
  }

  constructor(source: ChildSource) : this(13, null, source)

  /**
   * Kind 12 starts with the disable flag false, so the first createExtractor call attempts to load
   * the constructor.
   */
  constructor(loader: ExtensionLoader) : this(
    12,
    loader,
    AtomicBoolean(false),
  )

  /**
   * Kind 6 allocates a byte array of exactly size bytes and keeps it in secondary, where
   * buildBytes wraps it.
   */
  constructor(size: Int) {
    kind = 6
    val bArr = ByteArray(size)
    secondary = bArr
    primary = com.google.crypto.tink.shaded.protobuf.e(bArr, size)
  }

  /**
   * The byte parameter only selects this overload. Kind 8 sets up publish, kind 17 sets up add,
   * addEncoded and buildForm, and any kind not listed sets up the AES-parameter builder.
   */
  constructor(kind: Int, @Suppress("UNUSED_PARAMETER") b: Byte) {
    this.kind = kind
    when (kind) {
      8 -> {
        // The version starts at Int.MIN_VALUE, so the first publish stores version Int.MIN_VALUE +
        // 1.
        val state = StateCells.create(VersionedValue(Int.MIN_VALUE, null)) as StateCell
        primary = state
        secondary = FlowView(3, state)
      }
      14 -> {
        primary = GrowableBuffer(0)
        secondary = GrowableBuffer(0)
      }
      17 -> {
        primary = ArrayList<Any?>()
        secondary = ArrayList<Any?>()
      }
      20 -> {
        secondary = SharedFlows.create(0, 2, OverflowMode.DROP_OLDEST)
      }
      else -> {
        // The key size is deliberately left unset, and the variant defaults to NO_PREFIX until
        // setVariant replaces it.
        primary = null
        secondary = KeyVariant.NO_PREFIX
      }
    }
  }

  /**
   * The policy is read on every call, so a setPolicy takes effect on the next measurement. The
   * node's inner scope and child measurables are passed through unchanged.
   */
  fun minIntrinsicWidth(height: Int): Int {
    val policy = policy()
    val node = primary as LayoutTreeNode
    return policy.minIntrinsicWidth(node.nodes.innerScope as IntrinsicScope, node.childMeasurables(), height)
  }

  /**
   * Content capture sessions exist only from API 29. Below that this returns null, and callers
   * must handle it.
   */
  fun newAutofillId(virtualId: Long): AutofillId? {
    if (Build.VERSION.SDK_INT >= 29) {
      return ContentCaptureApi29.newAutofillId(primary as ContentCaptureSession, (secondary as View).autofillId, virtualId)
    }
    return null
  }

  /**
   * Returns null below API 29. Otherwise it wraps the platform structure so that callers do not
   * touch the API 29 type directly.
   */
  fun newVirtualViewStructure(parentId: AutofillId, virtualId: Long): PlatformWrapper? {
    if (Build.VERSION.SDK_INT >= 29) {
      val structure = ContentCaptureApi29.newVirtualViewStructure(primary as ContentCaptureSession, parentId, virtualId)
      return PlatformWrapper(structure)
    }
    return null
  }

  fun notifyViewAppeared(structure: ViewStructure) {
    if (Build.VERSION.SDK_INT >= 29) {
      ContentCaptureApi29.notifyViewAppeared(primary as ContentCaptureSession, structure)
    }
  }

  /**
   * Below API 29 this and the other notify methods do nothing.
   */
  fun notifyViewDisappeared(id: AutofillId) {
    if (Build.VERSION.SDK_INT >= 29) {
      ContentCaptureApi29.notifyViewDisappeared(primary as ContentCaptureSession, id)
    }
  }

  fun notifyViewTextChanged(id: AutofillId, text: String?) {
    if (Build.VERSION.SDK_INT >= 29) {
      ContentCaptureApi29.notifyViewTextChanged(primary as ContentCaptureSession, id, text)
    }
  }

  /**
   * A null connection yields null. A connection that is already an EmojiConnection is returned as
   * is, so it is never wrapped twice. Any other connection is wrapped together with the EditText
   * held by the nested kind-15 helper.
   */
  fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): EmojiConnection? {
    val holder = secondary as HelperHolder
    val result: InputConnection?
    if (connection == null) {
      result = null
    } else {
      val helper = holder.helper as DispatchHolder
      result = if (connection !is EmojiConnection) {
        EmojiConnection(info, connection, helper.primary as EditText)
      } else {
        connection
      }
    }
    return result as EmojiConnection?
  }

  /**
   * Re-queues the trigger and either gives up or schedules a retry, doubling the backoff each
   * time. For example, with a limit of 8, successive failures schedule retries at 1000, 2000, 4000
   * and 8000 ms. The backoff then reaches 16, so the next failure resets it to 1 and only logs.
   */
  fun onTriggerRegistrationFailed(error: Throwable) {
    val registrar = secondary as TriggerRegistrar
    // The thread check comes before any registrar state is mutated.
    registrar.checkOnWorkerThread()
    val service = registrar.service as MeasurementService
    // The pending flag is cleared and the trigger is queued again before deciding on a retry, so
    // it is kept whether or not a retry is scheduled.
    registrar.registrationPending = false
    registrar.pendingTriggers().add(primary as TriggerUri)
    val retryLimit = MeasurementFlags.TRIGGER_RETRY_LIMIT.get(null) as Int
    if (registrar.retryBackoffSeconds > retryLimit) {
      registrar.retryBackoffSeconds = 1
      val log = service.log
      MeasurementService.checkInitialized(log)
      log.warn.logPair(
        MeasurementLog.safeArg(service.appInfo().appId()),
        MeasurementLog.safeArg(error.toString()),
        "registerTriggerAsync failed. May try later. App ID, throwable",
      )
      return
    }
    val log = service.log
    MeasurementService.checkInitialized(log)
    log.warn.logTriple(
      "registerTriggerAsync failed. App ID, delay in seconds, throwable",
      MeasurementLog.safeArg(service.appInfo().appId()),
      MeasurementLog.safeArg(registrar.retryBackoffSeconds.toString()),
      MeasurementLog.safeArg(error.toString()),
    )
    val backoff = registrar.retryBackoffSeconds
    var retryTask = registrar.retryTask
    // The retry task is created lazily on the first scheduled retry and reused afterwards, so only
    // one task object exists per registrar.
    if (retryTask == null) {
      retryTask = DelayedTask(registrar, service, 1, false)
      registrar.retryTask = retryTask
    }
    // The backoff is stored in seconds and converted to milliseconds here. It is doubled only
    // after the current value has been used.
    retryTask.schedule(backoff * 1000L)
    val current = registrar.retryBackoffSeconds
    registrar.retryBackoffSeconds = current + current
  }

  /**
   * Status 0 delivers the typeface. Every other status is forwarded as-is, and both paths run
   * through the executor stored in secondary.
   */
  fun onFontResult(result: FontResult) {
    val executor = secondary as CallbackExecutor
    val callback = primary as PlatformWrapper
    val status = result.status
    if (status == 0) {
      val typeface: Typeface = result.typeface
      executor.execute(TypefaceDelivery(5, callback, typeface))
      return
    }
    executor.execute(StatusDelivery(status, 0, callback))
  }

  /**
   * Bumps the version even when the value is unchanged, so publishing the same value twice still
   * produces a distinct state.
   */
  fun publish(value: Any?) {
    val state = primary as StateCell
    state.updateState(null, VersionedValue(((state.value as VersionedValue).version as Number).toInt() + 1, value))
  }

  /**
   * Acts only on an actual change. The init callback is removed from the registry under its write
   * lock before the flag flips. Enabling immediately reprocesses the current text with the current
   * load state.
   */
  fun setEnabled(enabled: Boolean) {
    val editTextHelper = ((secondary as HelperHolder).helper as DispatchHolder).secondary as EmojiWatcher
    if (editTextHelper.enabled != enabled) {
      if (editTextHelper.initCallback != null) {
        val loader = EmojiRegistry.get()
        val callback = editTextHelper.initCallback
        Guard.checkNotNull(callback, "initCallback cannot be null")
        val lock = loader.lock
        lock.writeLock().lock()
        try {
          loader.callbacks.remove(callback)
        } finally {
          lock.writeLock().unlock()
        }
      }
      editTextHelper.enabled = enabled
      if (enabled) {
        EmojiWatcher.processText(editTextHelper.editText, EmojiRegistry.get().loadState())
      }
    }
  }

  /**
   * Only 16 and 32 are accepted; for example, 24 throws. The size is kept in primary for
   * buildParameters.
   */
  @Throws(InvalidAlgorithmParameterException::class)
  fun setKeySizeBytes(keySize: Int) {
    when (keySize) {
      16,
      32 -> primary = keySize
      else ->
        throw InvalidAlgorithmParameterException(
          String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize)
        )
    }
  }

  fun setTarget(target: BindTarget?) {
    primary = target
    if (target != null) {
      (secondary as BindListener).bind(target)
    }
  }

  fun setVariant(variant: KeyVariant) {
    secondary = variant
  }

  /**
   * Null or empty values are left out, so the result can be an empty object. A JSON error is
   * logged, and whatever was already put is returned.
   */
  fun toJson(): JSONObject {
    val sourceVersion = secondary as String?
    val source = primary as String?

    val result = JSONObject()
    try {
      if (source != null && source.length != 0) {
        result.put("source_name", source)
      }
      if (sourceVersion != null && sourceVersion.length != 0) {
        result.put("source_version", sourceVersion)
        return result
      }
    } catch (e: JSONException) {
      Diagnostics.INSTANCE.log(LogLevel.ERROR, "JSON Serialization of ingestion metadata object failed")
    }
    return result
  }

  fun setPolicy(policy: LayoutPolicy) {
    (secondary as MutableValueHolder).value = policy
  }

  /**
   * Returns true when there is no precomposed state or the paused composition is already complete.
   * The snapshot's read observer is restored in finally, so it is reinstated even if resume
   * throws.
   */
  override fun resume(shouldPause: PauseCheck): Boolean {
    val slotState = precomposedState()
    val composition = slotState?.pausedComposition
    if (composition != null && !composition.isComplete()) {
      val snapshot = SnapshotSupport.currentThreadSnapshot()
      val readObserver = snapshot?.readObserver()
      val previous = SnapshotSupport.makeCurrentNonObservable(snapshot)
      try {
        return composition.resume(shouldPause)
      } finally {
        SnapshotSupport.restoreNonObservable(snapshot, previous, readObserver)
      }
    }
    return true
  }

  /**
   * Completes any pending precomposition before applying the slot stored in secondary.
   */
  override fun apply(): PrecomposedResult {
    val host = primary as SubcompositionHost
    val slotState = precomposedState()
    if (slotState != null) {
      host.completePrecomposition(slotState, false)
    }
    return host.applyPrecomposed(secondary)
  }

  /**
   * The name and the value are canonicalized with the same encode set and appended to both lists
   * in one call, so index i of the names always matches index i of the values.
   */
  @Suppress("UNCHECKED_CAST")
  fun add(name: String, value: String) {
    (primary as ArrayList<String>).add(
      UrlCodec.canonicalize(name, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91)
    )
    (secondary as ArrayList<String>).add(
      UrlCodec.canonicalize(value, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91)
    )
  }

  /**
   * Disposes the slot only while a paused composition exists. Otherwise this does nothing.
   */
  override fun cancel() {
    val slotState = precomposedState()
    if (slotState?.pausedComposition != null) {
      (primary as SubcompositionHost).disposePrecomposed(secondary)
    }
  }

  /**
   * Same as add, but with different canonicalize flags, for input that is already encoded.
   */
  @Suppress("UNCHECKED_CAST")
  fun addEncoded(name: String, value: String) {
    (primary as ArrayList<String>).add(
      UrlCodec.canonicalize(name, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", true, false, true, false, 83)
    )
    (secondary as ArrayList<String>).add(
      UrlCodec.canonicalize(value, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", true, false, true, false, 83)
    )
  }

  /**
   * A missing state or a missing paused composition counts as complete.
   */
  override fun isComplete(): Boolean {
    val slotState = precomposedState()
    if (slotState != null) {
      val composition = slotState.pausedComposition
      if (composition != null) {
        return composition.isComplete()
      }
    }
    return true
  }

  /**
   * Requires setKeySizeBytes to have been called first. The variant is whatever setVariant last
   * stored, NO_PREFIX by default.
   */
  fun buildParameters(): AesParameters? {
    val keySize = primary as Int?
    if (keySize != null) {
      return AesParameters(keySize, secondary as KeyVariant)
    }
    Checks.fail("Key size is not set")
    return null
  }

  /**
   * Subtracts the average visible item size from the decay distance, keeping its sign and never
   * crossing zero. For example, decayOffset -300 with item sizes 100, 120 and 140 gives an average
   * of 120 and a result of -180. The average uses integer division, so sizes 100 and 101 average
   * to 100.
   */
  override fun approachOffset(velocity: Float, decayOffset: Float): Float {
    val abs = Math.abs(decayOffset)
    val items = (primary as ListScrollState).layoutInfo().visibleItems
    var averageSize = 0
    if (!items.isEmpty()) {
      val count = items.size
      var total = 0
      for (i in 0 until items.size) {
        total += (items[i] as ItemInfo).size
      }
      averageSize = total / count
    }
    val remaining = abs - averageSize
    val clamped = if (remaining < 0.0f) 0.0f else remaining
    return Math.signum(decayOffset) * clamped
  }

  /**
   * Wraps the backing array only when output.c minus output.d is zero. Otherwise it raises an
   * illegal-state failure.
   */
  fun buildBytes(): LiteralBytes? {
    val output = primary as com.google.crypto.tink.shaded.protobuf.e
    if (output.c - output.d == 0) {
      return LiteralBytes(secondary as ByteArray)
    }
    Failures.illegalState("Did not write as much data as expected.")
    return null
  }

  /**
   * For each non-sticky visible item, the distance from its offset to its snap position is
   * computed. lowerBound keeps the largest non-positive distance and upperBound the smallest
   * non-negative one; a distance of 0 sets both. For example, distances -40 and 60 give bounds -40
   * and 60, and the closest mode picks -40.
   */
  override fun snapOffset(velocity: Float): Float {
    val state = primary as ListScrollState
    val items = state.layoutInfo().visibleItems
    val snapPosition = secondary as SnapPosition
    val size = items.size
    var lowerBound = Float.NEGATIVE_INFINITY
    var upperBound = Float.POSITIVE_INFINITY
    for (i in 0 until size) {
      val item = items[i] as ItemInfo
      if (!item.isSticky) {
        val viewportSize = Layouts.viewportSize(state.layoutInfo())
        val beforePadding = -state.layoutInfo().beforeContentPadding
        val afterPadding = state.layoutInfo().afterContentPadding
        val itemSize = item.size
        val itemOffset = item.offset
        @Suppress("UNUSED_VARIABLE")
        val spacing = state.layoutInfo().mainAxisSpacing
        val distance = itemOffset.toFloat() - snapPosition.positionInLayout(viewportSize, itemSize, beforePadding, afterPadding)
        if (distance <= 0.0f && distance > lowerBound) {
          lowerBound = distance
        }
        if (distance >= 0.0f && distance < upperBound) {
          upperBound = distance
        }
      }
    }
    var result = lowerBound
    // 0: closest bound, 1: forward bound, 2: backward bound
    when (Layouts.snapDirection(velocity, (state.snapScopeState.value as SnapScope).velocityThreshold)) {
      // On a tie in absolute distance, the upper bound wins.
      0 -> if (Math.abs(upperBound) <= Math.abs(lowerBound)) result = upperBound
      1 -> result = upperBound
      2 -> {}
      else -> result = 0.0f
    }
    // An infinite bound means no item lay on that side, so the result falls back to no movement.
    if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) {
      return 0.0f
    }
    return result
  }

  /**
   * Passes the two parallel lists built by add and addEncoded.
   */
  @Suppress("UNCHECKED_CAST")
  fun buildForm(): FormBodyData {
    return FormBodyData(
      primary as ArrayList<String>,
      secondary as ArrayList<String>,
    )
  }

  @Throws(IOException::class)
  override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
    val name = (configuration.codecInfo as CodecInfo).name
    var adapter: AsyncCodecAdapter? = null
    var codec: MediaCodec? = null
    try {
      Trace.beginSection("createCodec:$name")
      codec = MediaCodec.createByCodecName(name)
      val enqueuer = BufferEnqueuer(codec, (secondary as ThreadSupplier).get() as HandlerThread)
      adapter = AsyncCodecAdapter(
        codec,
        (primary as ThreadSupplier).get() as HandlerThread,
        enqueuer,
        configuration.loudnessController as LoudnessController,
      )
      Trace.endSection()
      val surface = configuration.surface as Surface?
      val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Platform.SDK_INT >= 35) 8 else 0
      adapter.initialize(
        configuration.mediaFormat as MediaFormat?,
        surface,
        configuration.crypto as MediaCrypto?,
        flags,
      )
      return adapter
    } catch (e: Exception) {
      if (adapter == null) {
        codec?.release()
      } else {
        adapter.release()
      }
      throw e
    }
  }

  /**
   * Prints nothing when the loader map is empty.
   */
  fun dump(prefix: String, writer: PrintWriter) {
    val loaders = (secondary as LoaderModel).loaders
    if (loaders.size() > 0) {
      writer.print(prefix)
      writer.println("Loaders:")
      if (loaders.size() > 0) {
        if (loaders.valueAt(0) != null) {
          Checks.unreachable()
          return
        }
        writer.print(prefix)
        writer.print("  #")
        writer.print(loaders.keyAt(0))
        writer.print(": ")
        throw NullPointerException()
      }
    }
  }

  fun format(formatter: Formatter): String {
    return formatter.format(secondary as FormatSpec, primary)
  }

  /**
   * Does nothing below API 29.
   */
  fun notifyFlush() {
    if (Build.VERSION.SDK_INT >= 29) {
      // Long.MIN_VALUE is used as a marker id that asks the session to flush
      ContentCaptureApi29.notifyViewsDisappeared(
        primary as ContentCaptureSession,
        (secondary as View).autofillId,
        longArrayOf(Long.MIN_VALUE),
      )
    }
  }

  fun output(): com.google.crypto.tink.shaded.protobuf.e {
    return primary as com.google.crypto.tink.shaded.protobuf.e
  }

  /**
   * An IOException becomes a NetworkFailure without being reported. Any other error is reported
   * with the request URL and becomes an UnknownFailure. Both are delivered through onResponse as a
   * success wrapper, so the callback sees failures only through the result type.
   */
  override fun onFailure(call: HttpCall, error: Throwable) {
    val resultCall = secondary as ResultCall
    val result: NetworkResult
    if (error is IOException) {
      result = NetworkFailure(error)
    } else {
      val url = call.request().url.asText()
      resultCall.errorReporter.report(Exception("Client error on $url", error))
      result = UnknownFailure(error)
    }
    (primary as HttpCallback).onResponse(resultCall, HttpResponse.success(result))
  }

  /**
   * A successful response with a body gives NetworkSuccess, and a successful response without one
   * gives UnknownFailure. A non-successful response gives ServerFailure carrying its code, for
   * example 404.
   */
  override fun onResponse(call: HttpCall, response: HttpResponse) {
    val callback = primary as HttpCallback
    val resultCall = secondary as ResultCall
    val body = response.body
    val raw = response.raw
    val code = raw.code
    if (raw.isSuccessful) {
      if (body != null) {
        callback.onResponse(resultCall, HttpResponse.success(NetworkSuccess(body)))
        return
      }
      callback.onResponse(resultCall, HttpResponse.success(UnknownFailure(Throwable())))
      return
    }
    callback.onResponse(resultCall, HttpResponse.success(ServerFailure(code)))
  }

  /**
   * The constructor is loaded under the flag's lock on every call until a ClassNotFoundException
   * sets the flag. From then on, calls return null without retrying. Instantiation happens outside
   * the lock.
   */
  fun createExtractor(vararg args: Any?): StreamExtractor? {
    val disabled = secondary as AtomicBoolean
    val constructor: Constructor<*>? =
      synchronized(disabled) {
        if (!disabled.get()) {
          try {
            (primary as ExtensionLoader).loadConstructor()
          } catch (e: ClassNotFoundException) {
            disabled.set(true)
            null
          } catch (e: Exception) {
            throw RuntimeException("Error instantiating extension", e)
          }
        } else {
          null
        }
      }
    if (constructor == null) {
      return null
    }
    return try {
      constructor.newInstance(*args) as StreamExtractor
    } catch (e: Exception) {
      throw IllegalStateException("Unexpected error creating extractor", e)
    }
  }

  /**
   * Number key listeners and already-wrapped listeners are returned unchanged, and null stays
   * null. Any other listener is wrapped.
   */
  fun getKeyListener(listener: KeyListener?): KeyListener? {
    return if (listener is NumberKeyListener) {
      listener
    } else if (listener is EmojiKeys) {
      listener
    } else if (listener == null) {
      null
    } else if (listener is NumberKeyListener) {
      listener
    } else {
      EmojiKeys(listener)
    }
  }

  fun policy(): LayoutPolicy {
    return (secondary as MutableValueHolder).value as LayoutPolicy
  }

  /**
   * Resolves the slot id in secondary to its node, then to its state. Returns null if either
   * lookup misses.
   */
  fun precomposedState(): SlotState? {
    val host = primary as SubcompositionHost
    val node = host.precomposeMap.get(secondary) as LayoutTreeNode?
    if (node != null) {
      return host.nodeStates.get(node) as SlotState?
    }
    return null
  }

  /**
   * Kind 27 renders as LoaderManager{hash in Owner{hash}}. An owner with an empty simple name,
   * such as an anonymous class, falls back to the text after the last dot, so a.b.Outer$1 becomes
   * Outer$1.
   */
  override fun toString(): String {
    when (kind) {
      27 -> {
        val builder = StringBuilder(128)
          .append("LoaderManager{")
          .append(Integer.toHexString(System.identityHashCode(this)))
          .append(" in ")
        val owner = primary as LifecycleHost
        var simpleName = owner.javaClass.simpleName
        if (simpleName.length <= 0) {
          simpleName = owner.javaClass.name
          val lastIndexOf = simpleName.lastIndexOf('.')
          if (lastIndexOf > 0) {
            simpleName = simpleName.substring(lastIndexOf + 1)
          }
        }
        return builder.append(simpleName).append('{')
          .append(Integer.toHexString(System.identityHashCode(owner))).append("}}").toString()
      }
      else -> return super.toString()
    }
  }

  /**
   * The configuration is re-read on every iteration, so disabling real-time config stops the loop
   * at the next check. createdAt is in seconds. For example, a part created at 1000 s, checked at
   * 1,010,000 ms with a startTimeout of 5000, is 10,000 ms old and triggers a sync. With no parts,
   * nothing is synced but polling continues.
   */
  suspend fun pollConversation(state: StateCell) {
    while (true) {
      if (!((primary as ValueSource).get() as AppConfig).realTimeConfig.enabled) {
        return
      }
      val conversation: Conversation? = (state.value as ConversationState).conversation
      val parts: List<Part>? = conversation?.parts()
      val lastPart: Part? = parts?.lastOrNull()
      if (lastPart != null) {
        val startTimeout = ((primary as ValueSource).get() as AppConfig).realTimeConfig.startTimeout
        if (System.currentTimeMillis() - lastPart.createdAt * 1000L > startTimeout) {
          (secondary as ConversationSyncer).sync(state, SyncTrigger.POLLING)
        }
      }
      delay(((primary as ValueSource).get() as AppConfig).realTimeConfig.syncInterval)
    }
  }

  /**
   * A missing attribute means enabled. The array is recycled in finally before setEnabled runs.
   */
  fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    val array: TypedArray = (primary as EditText).context.obtainStyledAttributes(attrs, StyleableIds.emojiEditText, defStyleAttr, 0)
    val enabled =
      try {
        if (array.hasValue(14)) array.getBoolean(14, true) else true
      } finally {
        array.recycle()
      }
    setEnabled(enabled)
  }

  fun minIntrinsicHeight(width: Int): Int {
    val policy = policy()
    val node = primary as LayoutTreeNode
    return policy.minIntrinsicHeight(node.nodes.innerScope as IntrinsicScope, node.childMeasurables(), width)
  }

  fun maxIntrinsicWidth(height: Int): Int {
    val policy = policy()
    val node = primary as LayoutTreeNode
    return policy.maxIntrinsicWidth(node.nodes.innerScope as IntrinsicScope, node.childMeasurables(), height)
  }

  /**
   * COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result is replaced by
   * Unit.
   */
  fun runStoreSetup(argument: SetupArgument): Any? {
    val result = StoreSetupBlock(8, primary as AnalyticsClient, secondary as AnalyticsStore).invoke(argument)
    if (result === COROUTINE_SUSPENDED) {
      return result
    }
    return Unit
  }

  fun maxIntrinsicHeight(width: Int): Int {
    val policy = policy()
    val node = primary as LayoutTreeNode
    return policy.maxIntrinsicHeight(node.nodes.innerScope as IntrinsicScope, node.childMeasurables(), width)
  }

  companion object {
    @JvmStatic
    fun forContentCapture(session: ContentCaptureSession, view: View): DispatchHolder {
      return DispatchHolder(9, session, view)
    }

    @JvmStatic
    fun forOwner(owner: LifecycleHost): DispatchHolder {
      return DispatchHolder(owner, (owner as ModelStoreOwner).modelStore())
    }
  }
}
