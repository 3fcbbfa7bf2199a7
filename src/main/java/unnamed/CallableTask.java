/*
 * Runs one of many unrelated jobs, picked by an integer kind, on a payload given at construction,
 * behind a single ValueSupplier.get(). The payload is cast to whatever type the chosen case
 * expects, so kind and payload must be paired correctly. The jobs include building an HTTP client,
 * a two-pass bitmap decode with EXIF orientation, sizing a memory cache from the heap class,
 * mapping a version counter file, listing classpath roots and composing log messages. Jobs with no
 * result return Unit.INSTANCE. Every throwable, checked ones included, is rethrown from get() as
 * is.
 */
package unnamed;

import kotlin.Unit;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.welbelor.store.core.applibrary.android.ProcessLifecycleReceiver;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URI;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.DisposableHandle;

public final class CallableTask implements ValueSupplier {
    /**
     * Selects the job get() runs; kinds 0 to 27 have their own case and any other value falls to
     * the default case.
     */
    public final int kind;
    /**
     * Input of the selected job, cast inside get(); a type that does not match the kind throws
     * ClassCastException, which get() rethrows as is.
     */
    public final Object payload;

    public CallableTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        try {
            // Boxed and returned by case 26 once progress has reached 1.
            float alreadyReady = 1.0F;
            Unit done = Unit.INSTANCE;
            // Stays null on paths that end without a value, such as a failed version counter
            // mapping or case 23's failure path.
            Object value = null;
            Object task = this.payload;
            switch (this.kind) {
                case 0: {
                    Application target = (Application) task;
                    HttpClientBuilder builder = new HttpClientBuilder();
                    RequestInterceptor rewriter = new RequestInterceptor();
                    // The RequestInterceptor joins the builder's list before toOkHttpBuilder() is
                    // called, so it is in place when the client is built.
                    builder.interceptors.add(rewriter);
                    return new HttpClient(builder.toOkHttpBuilder());
                }
                case 1: {
                    StateList deque = (StateList) task;
                    deque.remove(0);
                    return done;
                }
                case 2: {
                    DiScope koin = (DiScope) task;
                    return (AccountManagerImpl) koin.get(Reflection.kotlinClass(AccountManagerImpl.class), null, null);
                }
                case 3: {
                    Object[] subjects = (Object[]) task;
                    return new ArrayBackedList(subjects);
                }
                case 4: {
                    // Decodes in two BitmapFactory passes: bounds first, then pixels sampled and
                    // density-scaled toward the requested size. The EXIF flip and rotation are
                    // applied afterwards.
                    BitmapFactoryDecoder fetcher = (BitmapFactoryDecoder) task;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageOptions imageOptions = fetcher.options;
                    ByteSource rawSource = ((ImageSource) fetcher.source).source();
                    // Exceptions from the raw source are kept in safeSource.exception; the code
                    // checks that field after each pass and rethrows what it holds.
                    ExceptionCatchingSource safeSource = new ExceptionCatchingSource(rawSource);
                    BufferedByteSource buffered = new BufferedByteSource(safeSource);
                    // First pass only reads the image bounds.
                    options.inJustDecodeBounds = true;
                    // The bounds pass reads a peek of buffered, so the full decode below still
                    // reads buffered from its start.
                    BufferedByteSource boundsPeek = buffered.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(boundsPeek), null, options);
                    Exception boundsError = (Exception) safeSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.paint;
                    String outMimeType = options.outMimeType;
                    ExifData exif;
                    // EXIF is read only for JPEG, WebP, HEIC and HEIF; any other type, or a null
                    // one, gets ExifData.NONE.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean exifEnabled = ExifReader.enabled;
                        BufferedByteSource exifPeek = buffered.peek();
                        SourceInputStream exifStream = new SourceInputStream(exifPeek);
                        ExifInputStream exifInput = new ExifInputStream(exifStream, 0);
                        ExifReader reader = new ExifReader(exifInput);
                        boolean flipped = reader.isFlipped();
                        int rotation = reader.getRotationDegrees();
                        exif = new ExifData(rotation, flipped);
                    } else {
                        exif = ExifData.NONE;
                    }
                    int rotationDegrees = exif.rotationDegrees;
                    boolean isFlipped = exif.isFlipped;
                    // Checked again because the EXIF read pulls more bytes from the source.
                    Exception exifError = (Exception) safeSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    ExtraKey colorSpaceKey = DecodeExtras.COLOR_SPACE;
                    ColorSpace space = (ColorSpace) Extras.getExtra(imageOptions, colorSpaceKey);
                    Context context = imageOptions.context;
                    // A preferred color space is set only when the COLOR_SPACE extra is present;
                    // otherwise BitmapFactory's default is kept.
                    if (space != null) {
                        options.inPreferredColorSpace = (ColorSpace) Extras.getExtra(imageOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) Extras.getExtra(imageOptions, DecodeExtras.PREMULTIPLIED);
                    Bitmap.Config config = (Bitmap.Config) Extras.getExtra(imageOptions, DecodeExtras.BITMAP_CONFIG);
                    // A flipped or rotated image is later redrawn into a new bitmap through a
                    // Canvas, so a missing or HARDWARE config is replaced by ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 replaces ARGB_8888 only for JPEG, which has no alpha channel, and
                    // only when the ALLOW_RGB_565 extra is true.
                    if ((Boolean) Extras.getExtra(imageOptions, DecodeExtras.ALLOW_RGB_565)
                            && config == Bitmap.Config.ARGB_8888
                            && Equality.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloat = Bitmap.Config.RGBA_F16;
                    // A source whose own config is RGBA_F16 keeps that config unless HARDWARE was
                    // requested.
                    options.inPreferredConfig = outConfig == halfFloat && config != Bitmap.Config.HARDWARE ? halfFloat
                            : config;
                    int srcWidth = options.outWidth;
                    int srcHeight;
                    // If the bounds pass gave no positive width and height, the image is decoded
                    // at full size with no sampling or scaling.
                    if (srcWidth > 0 && (srcHeight = options.outHeight) > 0) {
                        // Width and height as seen after the EXIF rotation.
                        int width;
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            width = srcWidth;
                        } else {
                            width = srcHeight;
                        }
                        int height = srcWidth;
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            height = srcHeight;
                        }
                        ImageSize size = imageOptions.size;
                        Scale scale = imageOptions.scale;
                        ExtraKey maxSizeKey = SizeExtras.MAX_BITMAP_SIZE;
                        // Gets the oriented size, so the image is sized as it will be shown, not
                        // as it is stored.
                        long dstSize = AnimationRunner2.computeDstSize(width, height, size, scale,
                                (ImageSize) Extras.getExtra(imageOptions, maxSizeKey));
                        // The destination size is packed as width in the high and height in the low 32 bits.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each ratio is rounded down to a power of two. For 4000x3000 into
                        // 1000x1000, the width ratio 4 stays 4 and the height ratio 3 becomes 2.
                        int widthSample = Integer.highestOneBit(width / dstWidth);
                        int heightSample = Integer.highestOneBit(height / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller power (2 in the example) and ordinal 1 the
                        // larger (4); any other Scale goes to Checks.unreachable().
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Checks.unreachable();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A source smaller than the target gives a ratio of 0, and
                        // highestOneBit(0) is 0, so the sample is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        double sampledWidth = width / sample;
                        double sampledHeight = height / sample;
                        ImageSize maxSize = (ImageSize) Extras.getExtra(imageOptions, maxSizeKey);
                        // This is the scale still needed after sampling. With sample 2 the example
                        // becomes 2000x1500, giving 0.5 for width and about 0.667 for height.
                        double widthScale = dstWidth / sampledWidth;
                        double heightScale = dstHeight / sampledHeight;
                        int scaleOrdinal = scale.ordinal();
                        double scaleFactor;
                        // Here ordinal 0 takes the larger factor (about 0.667) and ordinal 1 the
                        // smaller (0.5).
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                Checks.unreachable();
                                return null;
                            }
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            scaleFactor = Math.max(widthScale, heightScale);
                        }
                        // Pixel limits from the max bitmap size extra cap the factor: a 1500 px
                        // max width over a sampled width of 2000 caps it at 0.75. A dimension that
                        // is not a PixelDimension sets no cap.
                        Dimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxWidth).px / sampledWidth;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        Dimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxHeight).px / sampledHeight;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        // With INEXACT precision, nothing is scaled beyond the sampled size.
                        if (imageOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        boolean unscaled;
                        if (scaleFactor == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        // BitmapFactory scales by inTargetDensity / inDensity. Integer.MAX_VALUE,
                        // written here as a double, sits on one side so the other side stays in
                        // int range. A factor of 0.5 gives inTargetDensity of about 1073741824
                        // over MAX_VALUE, and 2.0 gives MAX_VALUE over about 1073741824.
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = MathUtils.roundToInt(2.147483647E09 / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtils.roundToInt(2.147483647E09 * scaleFactor);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decoded;
                    try {
                        // The full decode reads buffered from its start. If it throws, buffered is
                        // closed with that throwable attached and the throwable is rethrown.
                        decoded = BitmapFactory.decodeStream(new SourceInputStream(buffered), null, options);
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(buffered, e);
                        throw e;
                    }
                    buffered.close();
                    Exception decodeError = (Exception) safeSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (decoded != null) {
                        // The bitmap is tagged with the display density so the drawable built from
                        // it is not rescaled for density.
                        decoded.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (isFlipped || rotationDegrees > 0) {
                            // Mirrors horizontally and then rotates, both around the center, and
                            // then shifts the mapped bounds back to the origin. A 200x100 bitmap
                            // turned 90 degrees maps to left 50 and top -50, so it is shifted by
                            // (-50, 50) onto a 100x200 bitmap.
                            Matrix matrix = new Matrix();
                            float centerX = decoded.getWidth() / 2.0F;
                            float centerY = decoded.getHeight() / 2.0F;
                            if (isFlipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotationDegrees > 0) {
                                matrix.postRotate(rotationDegrees, centerX, centerY);
                            }
                            float bitmapWidth = decoded.getWidth();
                            float bitmapHeight = decoded.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // Only 90 and 270 swap the output width and height; 180 and a plain
                            // flip keep them.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                int bitmapW = decoded.getWidth();
                                int bitmapH = decoded.getHeight();
                                Bitmap.Config decodedConfig = decoded.getConfig();
                                transformed = Bitmap.createBitmap(bitmapW, bitmapH,
                                        decodedConfig == null ? Bitmap.Config.ARGB_8888 : decodedConfig);
                            } else {
                                int bitmapH = decoded.getHeight();
                                int bitmapW = decoded.getWidth();
                                Bitmap.Config decodedConfig = decoded.getConfig();
                                transformed = Bitmap.createBitmap(bitmapH, bitmapW,
                                        decodedConfig == null ? Bitmap.Config.ARGB_8888 : decodedConfig);
                            }
                            new Canvas(transformed).drawBitmap(decoded, matrix, DecodeUtils.paint);
                            // The decoded bitmap is recycled once it has been drawn, and only the
                            // transformed copy is used after this.
                            decoded.recycle();
                            decoded = transformed;
                        }
                        Resources resources = context.getResources();
                        Image image = Image.asImage(new BitmapDrawable(resources, decoded));
                        // Reported as sampled when BitmapFactory subsampled or density-scaled the
                        // pixels.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodeResult(image, isSampled);
                    }
                    // Reached when the final decode returns null and no source exception was
                    // recorded.
                    Checks.failState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 5: {
                    ValuePair entry = (ValuePair) task;
                    return Collections2.resolve(entry);
                }
                case 6: {
                    SecureStorage storage = (SecureStorage) task;
                    return Messages.surround("Encrypted prefs unusable, recreating ", storage.prefsName, " from scratch");
                }
                case 7: {
                    StartupGate cache = (StartupGate) task;
                    cache.latch.await();
                    return done;
                }
                case 8: {
                    ComposerImpl composer = (ComposerImpl) task;
                    return composer.current();
                }
                case 9: {
                    ApiSuccess success = (ApiSuccess) task;
                    return Messages.concat("Latest store release is ", ((StoreRelease) success.value).version);
                }
                case 10: {
                    Context context = (Context) ((ResourceHolder) task).primary;
                    // Share of the memory class given to the cache: 0.2, or 0.15 on a low-RAM
                    // device.
                    double maxRatio = 0.2;
                    try {
                        Object manager = context.getSystemService(ActivityManager.class);
                        // getClass() throws NullPointerException if the service is missing; the
                        // catch then keeps the 0.2 share.
                        manager.getClass();
                        if (((ActivityManager) manager).isLowRamDevice()) {
                            maxRatio = 0.15;
                        }
                    } catch (Exception error) {
                        // intentionally ignored
                    }
                    if (!(0.0 <= maxRatio && maxRatio <= 1.0)) {
                        Checks.failArgument("percent must be in the range [0.0, 1.0].");
                        return value;
                    }
                    WeakCache logger = new WeakCache(9, (byte) 0);
                    // 256 MB is used when the memory class cannot be read.
                    int memoryClassMb = 256;
                    try {
                        Object service = context.getSystemService(ActivityManager.class);
                        service.getClass();
                        ActivityManager manager = (ActivityManager) service;
                        // 0x100000 is the large heap application flag
                        memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0
                                ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                    } catch (Exception error) {
                        // intentionally ignored
                    }
                    // Example: a 256 MB class gives 256 × 1048576 = 268435456 bytes, and 0.2 of
                    // that truncates to 53687091 bytes.
                    long maxDecodeSizeBytes = (long) (maxRatio * (memoryClassMb * 1048576L));
                    // The same WeakCache instance is given to both the TokenStore and the
                    // MemoryCache built around it.
                    TokenStore lookup = new TokenStore(maxDecodeSizeBytes, logger);
                    value = new MemoryCache(lookup, logger);
                    return value;
                }
                case 11: {
                    CoroutineScope2 job = (CoroutineScope2) task;
                    return AnimationRunner2.wrap(job.getCoroutineContext());
                }
                case 12: {
                    HttpResponse response = (HttpResponse) task;
                    return MessageText.prefixed(response.code, "Installation ID request returned ");
                }
                case 13: {
                    Map records = (Map) task;
                    return MessageText.counted(records.size(), "Journal loaded: ", " records");
                }
                case 14: {
                    // Maps the first 4 bytes of the gateway's file read-write. Parent directories
                    // are created first.
                    DataWriter gateway = (DataWriter) task;
                    File dataFile = gateway.file;
                    Throwable failure;
                    try {
                        File parent = dataFile.getParentFile();
                        if (parent != null) parent.mkdirs();
                        RandomAccessFile handle = new RandomAccessFile(dataFile, "rw");
                        MappedByteBuffer buffer;
                        try {
                            // A file shorter than 4 bytes is extended so the whole mapped region
                            // exists in the file.
                            if (handle.length() < 4L) handle.setLength(4L);
                            buffer = handle.getChannel().map(FileChannel.MapMode.READ_WRITE, 0L, 4L);
                        } catch (Throwable inner) {
                            CloseUtils.closeFinally(handle, inner);
                            throw inner;
                        }
                        // Closing the file leaves the returned mapping valid, because a mapping
                        // does not depend on its channel staying open.
                        handle.close();
                        return buffer;
                    } catch (Exception ex) {
                        failure = ex;
                    }
                    ErrorLogger.shared.warn("Could not map the DataStore version counter (" + failure.getMessage() + "); every read will re-check disk.");
                    return value;
                }
                case 15: {
                    DisposableHandle disposable = (DisposableHandle) task;
                    disposable.dispose();
                    return done;
                }
                case 16: {
                    ServiceClient client = (ServiceClient) task;
                    return Messages.surround("Client for ", client.name, " takes no authenticated requests");
                }
                case 17: {
                    DataSource source = (DataSource) task;
                    return (DataClient) source.dependencies.client.getValue();
                }
                case 18: {
                    NetworkStatus status = (NetworkStatus) task;
                    return status.reachable ? "Network is reachable" : "Network is unreachable";
                }
                case 19: {
                    FeedPage page = (FeedPage) task;
                    return MessageText.counted(page.items.size(), "Now+ feed loaded: ", " items");
                }
                case 20: {
                    SnackbarQueue snackbars = (SnackbarQueue) task;
                    return new SnackbarController(snackbars);
                }
                case 21: {
                    FeedItemDto category = (FeedItemDto) task;
                    return MessageText.suffixed(category.getId(), ": categories are not rendered by this build, skipping");
                }
                case 22: {
                    JsonNode cart = (JsonNode) task;
                    return Messages.surround("`items` is ", Reflection.kotlinClass(cart.getClass()).getSimpleName(), ", not an array");
                }
                case 23: {
                    Handler2 handler = (Handler2) task;
                    File file = (File) handler.get();
                    String extension = FileText.extension(file);
                    // Only a file whose extension is exactly preferences_pb is accepted; any other
                    // file is passed to Requirements.failWithMessage.
                    if (extension.equals("preferences_pb")) {
                        return file.getAbsoluteFile();
                    }
                    Requirements.failWithMessage(file, " does not match required extension for Preferences file: preferences_pb",
                            "File extension for file: ");
                    return value;
                }
                case 24: {
                    IdGenerator champion = (IdGenerator) task;
                    // A fresh random UUID on each call, returned in its standard string form.
                    UUID pick = UUID.randomUUID();
                    pick.getClass();
                    String rendered = pick.toString();
                    rendered.getClass();
                    return rendered;
                }
                case 25: {
                    Intent event = (Intent) task;
                    return Messages.concatNullable("Process lifecycle broadcast: ", event.getAction());
                }
                case 26: {
                    ProgressState ring = (ProgressState) task;
                    // Yields 1.0 once progress reaches 1, and 0.3 for any smaller progress.
                    boolean captured = ring.getProgress() >= 1.0F;
                    if (captured) return alreadyReady;
                    return 0.3F;
                }
                case 27: {
                    CancellableJob firestore = (CancellableJob) task;
                    firestore.cancel();
                    return done;
                }
                case 28: {
                    // Builds classpath roots as pairs of a file store and a root path: first
                    // directory roots, then one zip store for each jar manifest URL.
                    ClasspathFileSystem loader = (ClasspathFileSystem) task;
                    ClassLoader classLoader = loader.classLoader;
                    FileStore mapper = loader.systemFileSystem;
                    Enumeration dirUrls = classLoader.getResources("");
                    dirUrls.getClass();
                    ArrayList dirUrlList = Collections.list(dirUrls);
                    dirUrlList.getClass();
                    ArrayList localRoots = new ArrayList();
                    int dirIndex = 0;
                    int dirTotal = dirUrlList.size();
                    while (dirIndex < dirTotal) {
                        Object item = dirUrlList.get(dirIndex++);
                        URL url = (URL) item;
                        ValuePair classpath;
                        url.getClass();
                        // Only file: URLs from getResources("") are kept, each turned into a path
                        // on the system file store; any other protocol is dropped.
                        if (!Equality.areEqual(url.getProtocol(), "file")) {
                            classpath = null;
                        } else {
                            String sep = FsPath.SEPARATOR;
                            URI uri = url.toURI();
                            File file = new File(uri);
                            FsPath base = PathUtils.toPath(file);
                            classpath = new ValuePair(mapper, base);
                        }
                        if (classpath != null) localRoots.add(classpath);
                    }
                    Enumeration manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    manifests.getClass();
                    ArrayList manifestList = Collections.list(manifests);
                    manifestList.getClass();
                    ArrayList jarRoots = new ArrayList();
                    int manifestIndex = 0;
                    int manifestTotal = manifestList.size();
                    while (manifestIndex < manifestTotal) {
                        Object item = manifestList.get(manifestIndex++);
                        URL manifest = (URL) item;
                        manifest.getClass();
                        String spec = manifest.toString();
                        spec.getClass();
                        ValuePair classpath;
                        // Only specs that start with jar:file: and contain "!" are opened. For
                        // example, jar:file:/libs/a.jar!/META-INF/MANIFEST.MF becomes the URI
                        // file:/libs/a.jar.
                        if (StringMatch.startsWith(spec, "jar:file:", false)) {
                            int bangIndex = StringCuts.indexOf(6, spec, "!");
                            if (bangIndex != -1) {
                                String sep = FsPath.SEPARATOR;
                                // Strip the "jar:" prefix and everything from "!" on.
                                URI uri = URI.create(spec.substring(4, bangIndex));
                                File file = new File(uri);
                                ZipFileStore source = ZipUtils.openZip(PathUtils.toPath(file), mapper, new EntryFilter(19));
                                classpath = new ValuePair(source, ClasspathFileSystem.ROOT);
                            } else {
                                classpath = null;
                            }
                        } else {
                            classpath = null;
                        }
                        if (classpath != null) jarRoots.add(classpath);
                    }
                    // Directory roots come before jar roots in the returned list.
                    return Iterables.plus(localRoots, jarRoots);
                }
                default: {
                    // Any kind above 27, or any negative kind, lands here and needs a
                    // ConnectionTarget payload.
                    ConnectionTarget route = (ConnectionTarget) task;
                    return "Connection retries exhausted for " + route.address;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables, such as those from toURI(), getResources() or the latch wait,
            // leave get() unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
