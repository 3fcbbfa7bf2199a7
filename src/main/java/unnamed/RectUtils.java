package unnamed;

/**
 * Small helpers shared by the UI and its background work: colour text parsing and shading, and
 * the channels that hand events from one coroutine to another.
 */
public final class RectUtils {
    private RectUtils() {
    }

    /**
     * The ARGB colour that hex names: "#RRGGBB" (opaque), "#AARRGGBB" or "#RGB", with or without
     * the '#'. Any other text is an IllegalArgumentException.
     */
    public static int parseColorString(String hex) {
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        if (digits.length() == 3) {
            StringBuilder doubled = new StringBuilder(6);
            for (int i = 0; i < 3; i++) {
                doubled.append(digits.charAt(i)).append(digits.charAt(i));
            }
            digits = doubled.toString();
        }
        if (digits.length() != 6 && digits.length() != 8) {
            throw new IllegalArgumentException("Unknown color: " + hex);
        }
        long value;
        try {
            value = Long.parseLong(digits, 16);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unknown color: " + hex, e);
        }
        return digits.length() == 6 ? (int) (value | 0xFF000000L) : (int) value;
    }

    /** argb mixed with 20% black; alpha is kept. */
    public static int darken(int argb) {
        return mix(argb, 0x000000, 0.2f);
    }

    /** argb mixed with 20% white; alpha is kept. */
    public static int lighten(int argb) {
        return mix(argb, 0xFFFFFF, 0.2f);
    }

    private static int mix(int argb, int rgb, float ratio) {
        int result = argb & 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int from = (argb >> shift) & 0xFF;
            int to = (rgb >> shift) & 0xFF;
            result |= (Math.round(from + (to - from) * ratio) & 0xFF) << shift;
        }
        return result;
    }

    /**
     * A message channel holding up to capacity messages (Integer.MAX_VALUE: unlimited). The mask
     * and the last argument are the defaults flags of the call and stand for "no other options".
     */
    public static BufferedMessageChannel createChannel(int capacity, int mask, Object onUndelivered) {
        return new BufferedMessageChannel(capacity);
    }

    /**
     * A message channel that consumers read as a flow (receiveAsFlow): capacity -1 keeps only the
     * latest message, 0 hands each over directly; mask and the last argument as in createChannel.
     */
    public static BufferedMessageChannel createFlow(int capacity, int mask, Object onUndelivered) {
        return new BufferedMessageChannel(capacity);
    }

    /**
     * Asks for node to be drawn again. The stand-in composer draws nothing between prints (the
     * printed screen is read from the nodes), so there is no drawn picture to drop.
     */
    public static void invalidate(ModifierNode node) {
    }

    /**
     * Compose's spring(dampingRatio, stiffness, visibilityThreshold): bit 1 of defaults takes the
     * default damping ratio (1, no bounce) in place of the one given.
     */
    public static SpringSpec springSpec(float dampingRatio, float stiffness, float visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1.0f : dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * Compose's snapshotFlow: a flow of what reader returns. With no snapshot system to say when
     * the state it reads changes, the reader runs once per collection.
     */
    public static kotlinx.coroutines.flow.Flow<Object> observe(kotlin.jvm.functions.Function0<Object> reader) {
        return kotlinx.coroutines.flow.FlowKt.asFlow(reader);
    }

    /** The rectangle at offset (packed float x high, y low) with size (packed float width high, height low). */
    public static Bounds rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Bounds(left, top, left + width, top + height);
    }
}
