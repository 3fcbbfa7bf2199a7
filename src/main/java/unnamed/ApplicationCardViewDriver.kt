/*
 * Loads one application's card from the network service, builds the screen model from it, and
 * publishes each state through a StateFlow that starts as a loading placeholder built from the
 * launch arguments. The init block reads a first ownership snapshot, logs the show event and
 * starts observing ownership. After that, launchLoad runs loadCard, which fetches the card, stores
 * it in currentCard, restarts ownership observation with the card's own metadata and calls
 * bindCard to publish the full model. updateOwned is the single place that changes the owned flag,
 * and it rebuilds a shown model when that flag changes. onAction handles taps using currentCard
 * and the arguments.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import java.time.ZoneId
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ApplicationCardViewDriver(
    val repository: CardNetworkService,
    val context: AppCardContext,
    val store: OwnershipService,
    val wishlist: AppRemover,
    val router: CardRouter,
    val arguments: CardArguments,
    val source: ScreenSource,
    val analytics: AnalyticsEvents,
) {

    /**
     * SupervisorJob keeps a failing load or ownership collection from cancelling the other job.
     * Main.immediate runs launched work on the main thread, starting at once when already there,
     * so state writes happen on one thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Declared before the init block, so the loading placeholder exists before observeOwnership
     * can call updateOwned, which reads uiState.
     */
    val uiState = MutableStateFlow(ApplicationCardViewState(buildState()))
    val profileState: StateFlow<ApplicationCardViewState> = uiState.asStateFlow()

    /**
     * Holds the owned flag. After init, only updateOwned writes it, and only when the value
     * actually changes.
     */
    val ownedState: MutableStateFlow<Boolean>
    val isOwnedState: StateFlow<Boolean>

    /**
     * Each job is cancelled before it is replaced, so at most one load and one ownership
     * collection run at a time.
     */
    var loadJob: Job? = null
    var ownershipJob: Job? = null
    /**
     * Set only by a successful fetch and never cleared, so after a later error it still holds the
     * last loaded card.
     */
    var currentCard: AppDetails? = null

    init
    {
        val installationMetadata = arguments.installationMetadata
        // A one-time snapshot: with no resolvable app id the flag starts false. Otherwise the
        // store is queried, and both OwnedResult and PurchasedResult count as owned.
        val isOwnedResult =
            installationMetadata.resolveAppId()?.let {
                val query = store.source.observe(it, installationMetadata.derivePackageKey())
                val value = OwnershipObserver(query).state.value
                value is OwnedResult ||
                    value is PurchasedResult
            } ?: false

        // Must be assigned before the observeOwnership call below, because updateOwned reads
        // ownedState.
        ownedState = MutableStateFlow(isOwnedResult)
        isOwnedState = ownedState.asStateFlow()

        // Logged once per driver instance, with the screen origin and the app id from the
        // arguments.
        analytics.logger.logEvent(
            "application_card_did_show",
            linkedMapOf(
                "origin" to source.value,
                "app_id" to arguments.appId,
            ),
        )

        // Builds a second observer for the same metadata. Its initial updateOwned call does
        // nothing when it agrees with the snapshot above.
        observeOwnership(installationMetadata)
    }

    fun launchLoad() {
        // Cancelling first keeps an older fetch from publishing over a newer one after a retry.
        loadJob?.cancel()
        loadJob = scope.launch {
            loadCard()
        }
    }

    suspend fun loadCard() {
        val args = arguments
        val state = uiState

        // Each load, including a retry after an error, shows the loading placeholder again.
        state.value = ApplicationCardViewState(buildState())

        when (val result = repository.fetchCard(args.appId)) {
            is ApiSuccess -> {
                val card = result.value
                currentCard = card

                // The card's metadata is used only when it resolves an app id, otherwise the
                // argument metadata is used. This cancels the collection started in init and
                // replaces it.
                observeOwnership(
                    if (card.installationMetadata.resolveAppId() != null)
                        card.installationMetadata
                    else
                        args.installationMetadata,
                )

                // observeOwnership has just applied the new observer's current value, so
                // ownedState.value is fresh here.
                bindCard(card, ownedState.value)
            }

            is ApiError -> {
                SdkLogger.log(
                    LogLevel.ERROR,
                    "ApplicationCardViewDriver",
                ) { "load error=$result" }

                // Only the state changes. currentCard keeps any earlier card, so actions that read
                // it still work.
                state.value = ApplicationCardViewState(CardErrorState)
            }
        }
    }

    /**
     * Builds the placeholder from the arguments alone: no cover, no metadata, and an empty
     * developer becomes null.
     */
    fun buildState(): CardState {
        val args = arguments

        return CardState(
            LoadingCard(
                LoadedCard(
                    null,
                    CardHeader(
                        title = args.title,
                        subtitle = null,
                        developer = args.developer.ifEmpty { null },
                        secondDeveloper = null,
                        metadata = null,
                    ),
                ),
                args,
            ),
        )
    }

    fun observeOwnership(installationMetadata: AppInstallationMetadata) {
        // Cancelled before the early return too, so a card without an app id stops any earlier
        // collection and leaves ownership false.
        ownershipJob?.cancel()

        val installId = installationMetadata.resolveAppId()
            ?: run {
                updateOwned(false)
                return
            }

        val observer = OwnershipObserver(
            store.source.observe(
                installId,
                installationMetadata.derivePackageKey(),
            ),
        )
        // The current value is applied at once, so a caller such as loadCard can read ownedState
        // right after this returns.
        val initialResult = observer.state.value

        updateOwned(
            initialResult is OwnedResult ||
                initialResult is PurchasedResult,
        )

        // A repeat of the initial value is ignored by updateOwned, so only real changes trigger a
        // rebind.
        ownershipJob = scope.launch {
            observer.state.collect { result ->
                updateOwned(
                    result is OwnedResult ||
                        result is PurchasedResult,
                )
            }
        }
    }

    /**
     * Builds the full screen model from the card and the owned flag. Its one side effect is the
     * final write to uiState. It is called by loadCard and again by updateOwned when ownership
     * changes.
     */
    fun bindCard(
        card: AppDetails,
        isOwned: Boolean,
    ) {
        val appInstallationMetadata = card.installationMetadata

        val releaseNotice = card.releaseNotice
        val ratingMetadata = card.developer
        val allImages = card.screenshots
        val args = arguments

        // The first phone screenshot serves as the cover, else the card's own image.
        val coverImage =
            allImages.firstOrNull { it.deviceType == DeviceType.PHONE }?.url ?: card.imageUrl

        val developerName = card.name
        // An empty publisher becomes null and then falls back to the argument developer.
        val publisherName = card.publisher.ifEmpty { null } ?: args.developer

        // Null when the short description matches the release notice summary, so the same text is
        // not shown twice.
        val secondDeveloper =
            card.shortDescription
                .takeIf { it != releaseNotice.summary() }

        val icon = ratingMetadata.name
        // The rating is truncated, not rounded: 12.0 gives "12+", and no rating gives "unrated".
        val rawContentDescriptor = card
            .ageRating
            ?.let { "${it.toInt()}+" }
            ?: "unrated"

        // Example: 5242880 bytes / 1048576.0 = 5.0, giving "5.0 MB". Locale.US keeps a dot as the
        // decimal separator, and an unknown size stays null.
        val compatibilitySize = appInstallationMetadata
            .downloadSizeBytes
            ?.let { "%.1f MB".format(Locale.US, it.toLong() / 1048576.0) }

        // An empty language list falls back to a single entry from the primary or fallback
        // language. Region parts are cut off before distinct, so "en-US" and "en-GB" both become
        // one "en".
        val tags = card
            .languages
            .ifEmpty {
                listOf(card.primaryLanguage.ifEmpty { card.fallbackLanguage })
            }
            .map { it.substringBefore('-') }
            .distinct()

        // Example: tags [fr, de, en] with device language "en" gives idx 2, so [EN, FR, DE]. When
        // idx is 0 or -1 the order is kept. The ROOT locale makes the uppercasing independent of
        // the device locale.
        val platforms = if (tags.isNotEmpty()) {
            val currentLocale: Locale = Locale.getDefault()
            val currentLanguage = currentLocale.language

            // The device language, when present, is moved to the front.
            val sortedPlatforms =
                tags.indexOfFirst {
                    it.equals(
                        currentLanguage,
                        ignoreCase = true,
                    )
                }
                    .let { idx ->
                        if (idx > 0) {
                            val language = tags[idx]
                            listOf(language) +
                                tags.filterIndexed { index, _ ->
                                    index != idx
                                }
                        } else {
                            tags
                        }
                    }
            sortedPlatforms.map { it.uppercase(Locale.ROOT) }
        } else {
            emptyList()
        }

        val cardMetadata = CardMetadata(
            icon = icon,
            rating = rawContentDescriptor,
            size = compatibilitySize,
            platforms = platforms,
        )

        val cardHeader = CardHeader(
            title = args.title,
            subtitle = developerName,
            developer = publisherName,
            secondDeveloper = secondDeveloper,
            metadata = cardMetadata,
        )

        val loadedCard = LoadedCard(coverImage, cardHeader)

        val description = card.description
        val tagline = releaseNotice.summary()
        // Every screenshot is mapped first, but only phone ones can be displayed. A non-phone set
        // always yields null.
        val cardScreenshotRendering = allImages
            .map {
                ScreenshotSpec(
                    width = it.width,
                    height = it.height,
                    url = it.url,
                    isPhone = it.deviceType == DeviceType.PHONE,
                )
            }
            .let { list ->
                val favourite = (context.screenWidth.get() as Number).toInt()
                val phoneScreenshots = list.filter { it.isPhone }

                mutableListOf<ScreenshotCandidate>().apply {
                    phoneScreenshots
                        .forEachIndexed { index, screenshot ->
                            val width = screenshot.width
                            val height = screenshot.height

                            // Screenshots with a zero or negative side are dropped. The id keeps
                            // the position in the phone list so the original order can be restored
                            // later.
                            if (width > 0 && height > 0) {
                                // Example with screen width 1080: 720x1280 gives normalizedWidth
                                // 1080/1280 = 0.84375, normalizedHeight 720/1280 = 0.5625,
                                // Vertical. A square image counts as Horizontal because height is
                                // not greater than width.
                                val longEdge = max(height, width).toFloat()
                                val shortEdge = min(height, width).toFloat()

                                add(
                                    ScreenshotCandidate(
                                        id = index,
                                        url = screenshot.url,
                                        normalizedWidth = favourite / longEdge,
                                        normalizedHeight = shortEdge / longEdge,
                                        orientation = if (height > width) Orientation.Vertical else Orientation.Horizontal,
                                    ),
                                )
                            }
                        }
                }
                    .sortedWith(compareByDescending<ScreenshotCandidate> { it.normalizedWidth })
                    .let { candidates ->
                        // Only screenshots shaped like the first one are shown together.
                        val uniform =
                            candidates
                                .firstOrNull()
                                ?.let { first ->
                                    candidates
                                        .filter {
                                            abs(first.normalizedWidth - it.normalizedWidth) < 0.0001f &&
                                                abs(first.normalizedHeight - it.normalizedHeight) < 0.0001f
                                        }
                                }
                                ?: emptyList()

                        // Shots of one shape can still differ in orientation: 720x1280 and
                        // 1280x720 match on both values. In that case only the horizontal ones are
                        // kept.
                        val includesHorizontal =
                            uniform.any {
                                it.orientation == Orientation.Horizontal
                            }

                        uniform
                            .filter {
                                !includesHorizontal ||
                                    it.orientation == Orientation.Horizontal
                            }
                            .sortedWith(compareBy<ScreenshotCandidate> { it.id })
                            .map {
                                ScreenshotItem(
                                    url = it.url,
                                    orientation = it.orientation,
                                    aspectRatio = it.normalizedHeight,
                                )
                            }
                            .takeIf { it.isNotEmpty() }
                            ?.let { ScreenshotList(it) }
                    }
            }

        // Built only when the developer has a name. The other apps leave out this card's id and
        // drop entries with empty names.
        val developerInfoRender = ratingMetadata
            .name
            ?.let {
                DeveloperInfo(
                    email = it,
                    address = ratingMetadata.details,
                    otherApps =
                        ratingMetadata
                            .apps
                            .filter { app ->
                                app.id != card.id
                            }
                            .map {
                                it.name
                            }
                            .filter {
                                it.isNotEmpty()
                            }
                            .let { apps ->
                                if (apps.isNotEmpty()) apps else emptyList()
                            },
                )
            }

        // The card's own version name wins, and the installation metadata's version key is the
        // fallback.
        val latestVersion = card.versionName ?: appInstallationMetadata.toVersionKey()?.versionName

        // updatedAt is converted to a calendar date in the device's time zone. Without it, the
        // release date is used.
        val formattedUpdateDate =
            (card.updatedAt?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: card.releaseDate)

        // The note exists only when a version or a date is known. Empty release notes get
        // placeholder text: a releaseCount of 0 or 1 gives the launch text, and the same condition
        // sets need.
        val updateNoteRender = if (latestVersion != null || formattedUpdateDate != null) {
            UpdateNote(
                version = latestVersion,
                date = card.releaseNotes.ifEmpty that@{
                        if (card.releaseCount <= 1) {
                            return@that "Just launched in Storefront! New features coming soon"
                        }
                        "A new version is here - stay tuned for what's new"
                },
                timestamp =
                    formattedUpdateDate?.format(
                        AppCardContext.dateFormatter,
                    ),
                need = card.releaseCount <= 1,
            )
        } else {
            null
        }

        // A Kotlin mutableMapOf keeps insertion order, so categories appear in the order their
        // first permission is met.
        val permissionMap = mutableMapOf<PermissionCategory, MutableList<PermissionItem>>()

        card
            .permissions
            .distinct()
            .map { permission ->
                val packageManager = context.platform.packageManager as PackageManager
                // Any failure to look up the label, for example an unknown permission name, gives
                // null. A blank label, or one that only repeats the permission name, is also
                // dropped.
                val title =
                    try
                    {
                        val info = packageManager.getPermissionInfo(permission, 0)

                        info.loadLabel(packageManager).toString().trim()
                    } catch (e: Throwable) {
                        null
                    }
                        ?.takeIf {
                            it.isNotEmpty() && it != permission
                        }

                // Example: "android.permission.INSTALL_LOCATION_PROVIDER" gives suffix
                // "INSTALL_LOCATION_PROVIDER". The first matching branch wins, so this is
                // Location, not Packages. ACCESS_NETWORK_STATE hits its exact branch before the
                // NETWORK check. Anything unmatched falls to Security.
                val suffix = permission.substringAfterLast('.').uppercase(Locale.ROOT)

                val group =
                    when {
                        suffix == "INTERNET" ->
                            PermissionGroup.Internet
                        suffix ==
                            "ACCESS_NETWORK_STATE" ->
                            PermissionGroup.NetworkState
                        "CAMERA" in suffix ->
                            PermissionGroup.Camera
                        "LOCATION" in suffix ->
                            PermissionGroup.Location
                        "MICROPHONE" in suffix || "RECORD_AUDIO" in suffix ->
                            PermissionGroup.Microphone
                        "NOTIFICATION" in suffix ->
                            PermissionGroup.Notifications
                        "CONTACT" in suffix || suffix == "GET_ACCOUNTS" ->
                            PermissionGroup.Contacts
                        "SMS" in suffix || "MMS" in suffix ->
                            PermissionGroup.Messages
                        "CALL" in suffix || "PHONE" in suffix || "VOICEMAIL" in suffix ->
                            PermissionGroup.Phone
                        "CALENDAR" in suffix ->
                            PermissionGroup.Calendar
                        "BLUETOOTH" in suffix ||
                            "NEARBY" in suffix ||
                            "UWB" in suffix ->
                            PermissionGroup.Bluetooth
                        "SENSOR" in suffix ||
                            "ACTIVITY_RECOGNITION" in suffix ||
                            "HEALTH" in suffix ->
                            PermissionGroup.Sensors
                        "BIOMETRIC" in suffix ||
                            "FINGERPRINT" in suffix ->
                            PermissionGroup.Biometrics
                        "STORAGE" in suffix ||
                            "EXTERNAL" in suffix ||
                            suffix.startsWith("READ_MEDIA_") ||
                            "DOCUMENT" in suffix ->
                            PermissionGroup.Storage
                        "PACKAGE" in suffix ||
                            "INSTALL" in suffix ||
                            "UNINSTALL" in suffix ->
                            PermissionGroup.Packages
                        "NETWORK" in suffix ||
                            "WIFI" in suffix ||
                            "NFC" in suffix ->
                            PermissionGroup.Network
                        else ->
                            PermissionGroup.Security
                    }

                // Only the first character of a found label is title-cased. Without a label, the
                // raw permission string is shown unchanged.
                val displayTitle =
                    title?.replaceFirstChar { it.titlecase(Locale.getDefault()) } ?: permission

                // The three network groups share one category. Every other group maps to its own
                // category.
                val category =
                    when (group) {
                        PermissionGroup.Internet,
                        PermissionGroup.NetworkState,
                        PermissionGroup.Network,
                        -> PermissionCategory.Network

                        PermissionGroup.Camera ->
                            PermissionCategory.Camera

                        PermissionGroup.Location ->
                            PermissionCategory.Location

                        PermissionGroup.Microphone ->
                            PermissionCategory.Microphone

                        PermissionGroup.Notifications ->
                            PermissionCategory.Notifications

                        PermissionGroup.Storage ->
                            PermissionCategory.Storage

                        PermissionGroup.Contacts ->
                            PermissionCategory.Contacts

                        PermissionGroup.Phone ->
                            PermissionCategory.Phone

                        PermissionGroup.Messages ->
                            PermissionCategory.Messages

                        PermissionGroup.Calendar ->
                            PermissionCategory.Calendar

                        PermissionGroup.Bluetooth ->
                            PermissionCategory.Bluetooth

                        PermissionGroup.Sensors ->
                            PermissionCategory.Sensors

                        PermissionGroup.Biometrics ->
                            PermissionCategory.Biometrics

                        PermissionGroup.Packages ->
                            PermissionCategory.Packages

                        PermissionGroup.Security ->
                            PermissionCategory.Security
                    }

                PermissionItem(
                    title = displayTitle,
                    group = group,
                    category = category,
                )
            }.forEach { permission ->
                permissionMap.getOrPut(permission.category) {
                    mutableListOf()
                }.add(permission)
            }

        // The first item of each category is flagged: Camera [A] and Network [B, C] give A true, B
        // true, C false.
        val permissionSummary =
            permissionMap
                .values
                .flatMap { items ->
                    items.mapIndexed { index, permission ->
                        Permission(permission.title, permission.group, index == 0)
                    }
                }

        val content = CardContent2(
            isOwned = isOwned,
            description = description,
            tagline = tagline,
            screenshots = cardScreenshotRendering,
            developerInfo = developerInfoRender,
            updateNote = updateNoteRender,
            permissions = permissionSummary,
            hasPrivacy = card.privacyPolicyUrl != null,
            hasSupport = card.supportUrl != null,
            extra = null,
        )

        val model = CardModel(
            loadedCard = loadedCard,
            card = card,
            content = content,
        )

        val success = CardState(model)
        val state = uiState

        state.value = ApplicationCardViewState(success)
    }

    /**
     * currentCard is read once, so a load finishing during this call does not change which card
     * the action uses.
     */
    fun onAction(action: CardAction) {
        val source = source
        val analytics = analytics
        val appId = arguments.appId
        val router = router
        val currentCard = currentCard

        when (action) {
            RetryAction -> {
                // A retry runs the whole load again, including the reset to the loading
                // placeholder.
                launchLoad()
            }

            ShareAction -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, "https://store.example/store/app/" + appId)
                // The link is built from the argument app id, so sharing works before a card has
                // loaded.
                val chooser = Intent.createChooser(intent, null)
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an
                    // Activity. If no activity can handle it, a warning is logged and nothing else
                    // happens.
                    router.context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    SdkLogger.log(
                        LogLevel.WARNING,
                        "ApplicationCardRouter",
                    ) { "no activity to share $appId" }
                }
            }

            RemoveAction -> {
                // Removal is requested only while ownedState says owned. The metadata uses the
                // same card-first preference as loadCard.
                if (ownedState.value) {
                    val metadata =
                        currentCard
                            ?.installationMetadata
                            ?.takeIf { it.resolveAppId() != null }
                            ?: arguments.installationMetadata

                    // With no package key nothing is requested. The analytics event is logged only
                    // when requestRemoval returns true.
                    metadata.derivePackageKey()?.let { packageName ->
                        if (wishlist.requestRemoval(packageName)) {
                            analytics.logger.logEvent(
                                "marketplace_button_remove_requested",
                                linkedMapOf("app_id" to appId),
                            )
                        }
                    }
                }
            }

            InfoAction -> {
                // The safe casts give null while loading or after an error, since those stages
                // carry no header metadata.
                val metadata =
                    (uiState.value.state as? CardState)
                        ?.stage
                        ?.loadedCard()
                        ?.header
                        ?.metadata
                SdkLogger.log(
                    LogLevel.DEBUG,
                    "ApplicationCardRouter",
                ) { "open app info" }
            }

            PlayAction -> {
                // The debug entry is written only once a card has loaded.
                if (currentCard != null) {
                    SdkLogger.log(
                        LogLevel.DEBUG,
                        "ApplicationCardRouter",
                    ) { "play" }
                }
            }

            OpenAppAction -> {
                SdkLogger.log(
                    LogLevel.DEBUG,
                    "ApplicationCardRouter",
                ) { "open app" }
            }

            // Does nothing until a card has loaded.
            WebsiteAction ->
                currentCard
                    ?.let {
                        router.developerNavigator.open(it.developer)
                    }

            SupportAction -> {
                // The tap is logged even when no card or support URL exists. The link opens only
                // when both are present.
                analytics.logApplicationCardTap(source, appId, SourceTag.AppSupport)
                currentCard
                    ?.supportUrl
                    ?.let {
                        router.linkOpener.open(it)
                    }
            }

            PrivacyAction -> {
                // The tap is logged even when no card or privacy URL exists. The link opens only
                // when both are present.
                analytics.logApplicationCardTap(source, appId, SourceTag.PrivacyPolicy)
                currentCard
                    ?.privacyPolicyUrl
                    ?.let {
                        router.linkOpener.open(it)
                    }
            }

            ExpandAction -> {
                analytics.logger.logEvent(
                    "application_card_description_expanded",
                    linkedMapOf(
                        "origin" to source.value,
                        "app_id" to appId,
                    ),
                )
            }
        }
    }

    /**
     * Unchanged values return early, which keeps repeated observer emissions from rebuilding the
     * model.
     */
    fun updateOwned(isOwned: Boolean) {
        val currentOwned = ownedState

        if (currentOwned.value == isOwned) {
            return
        }

        currentOwned.value = isOwned

        // Before any card has loaded, only the flag changes. loadCard passes it to bindCard later.
        val card = currentCard ?: return
        val current = uiState.value.state

        // The model is rebuilt only while a full model is shown, so a change of ownership never
        // replaces the loading or error state.
        if ((current as? CardState)?.stage is CardModel) {
            bindCard(card, isOwned)
        }
    }
}
