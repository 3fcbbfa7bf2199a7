/*
 * Immutable bundle of 32 colour values, each held as a long, covering text, icons, buttons,
 * surfaces and install progress. Value semantics come from three methods: equals compares the
 * fields one by one through ColorValues.equal, hashCode folds them through Helpers.hashStep, and
 * toString renders each one through ColorText.format. All four members walk the fields in the same
 * declaration order, so a new field has to be added to the constructor, equals, hashCode and
 * toString at matching positions.
 */
package unnamed;

public final class OnsideExtendedColors {
    /**
     * The fields are public and final, so every value is fixed once the constructor runs, and
     * readers access them directly.
     */
    public final long textCaption;
    public final long textSecondary;
    public final long textTertiary;
    public final long textAccent;
    public final long textInvert;
    /**
     * Fields are grouped only by declaration order, and that order is the one used by the
     * constructor parameters and by every method below.
     */
    public final long notificationToast;
    public final long surfaceSecondary;
    /**
     * buttonSecondaryPressed sits in the early group, apart from the other secondary button
     * colours declared near the end.
     */
    public final long buttonSecondaryPressed;
    public final long appIconOverlay;
    public final long iconTertiary;
    public final long iconSecondary;
    public final long iconSocial;
    public final long borderDivider;
    public final long shadow;
    /**
     * The inverse text colours sit between the shadow and base colours in this order, not next to
     * the other text colours.
     */
    public final long textPrimaryInverse;
    public final long textSecondaryInverse;
    public final long textTertiaryInverse;
    public final long baseMuted;
    public final long feedBackground;
    public final long cardSurface;
    /**
     * The install track and progress colours are consecutive fields, compared, hashed and printed
     * one after the other.
     */
    public final long buttonCompactBackground;
    public final long installTrack;
    public final long installProgress;
    public final long tabBarBackground;
    public final long iconPrimary;
    public final long iconDisabled;
    public final long buttonInstall;
    public final long buttonInstallDisabled;
    public final long buttonSecondary;
    public final long buttonSecondaryDisabled;
    public final long textButtonSecondaryDisabled;
    /**
     * The last field is handled differently in hashCode, where it is added without a further step.
     */
    public final long errorIcon;

    /**
     * All 32 parameters are long, so the compiler cannot catch two colours passed in swapped
     * positions; callers must follow this exact order, with textCaption first and errorIcon last.
     */
    public OnsideExtendedColors(long textCaption, long textSecondary, long textTertiary, long textAccent,
                                long textInvert, long notificationToast, long surfaceSecondary,
                                long buttonSecondaryPressed, long appIconOverlay, long iconTertiary,
                                long iconSecondary, long iconSocial, long borderDivider, long shadow,
                                long textPrimaryInverse, long textSecondaryInverse, long textTertiaryInverse,
                                long baseMuted, long feedBackground, long cardSurface,
                                long buttonCompactBackground, long installTrack, long installProgress,
                                long tabBarBackground, long iconPrimary, long iconDisabled,
                                long buttonInstall, long buttonInstallDisabled, long buttonSecondary,
                                long buttonSecondaryDisabled, long textButtonSecondaryDisabled,
                                long errorIcon) {
        // Each parameter is stored unchanged in the field of the same name, with no validation or
        // conversion.
        this.textCaption = textCaption;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textAccent = textAccent;
        this.textInvert = textInvert;
        this.notificationToast = notificationToast;
        this.surfaceSecondary = surfaceSecondary;
        this.buttonSecondaryPressed = buttonSecondaryPressed;
        this.appIconOverlay = appIconOverlay;
        this.iconTertiary = iconTertiary;
        this.iconSecondary = iconSecondary;
        this.iconSocial = iconSocial;
        this.borderDivider = borderDivider;
        this.shadow = shadow;
        this.textPrimaryInverse = textPrimaryInverse;
        this.textSecondaryInverse = textSecondaryInverse;
        this.textTertiaryInverse = textTertiaryInverse;
        this.baseMuted = baseMuted;
        this.feedBackground = feedBackground;
        this.cardSurface = cardSurface;
        this.buttonCompactBackground = buttonCompactBackground;
        this.installTrack = installTrack;
        this.installProgress = installProgress;
        this.tabBarBackground = tabBarBackground;
        this.iconPrimary = iconPrimary;
        this.iconDisabled = iconDisabled;
        this.buttonInstall = buttonInstall;
        this.buttonInstallDisabled = buttonInstallDisabled;
        this.buttonSecondary = buttonSecondary;
        this.buttonSecondaryDisabled = buttonSecondaryDisabled;
        this.textButtonSecondaryDisabled = textButtonSecondaryDisabled;
        this.errorIcon = errorIcon;
    }

    /**
     * Two instances are equal only when all 32 colours match under ColorValues.equal. The chain
     * stops at the first mismatch, so a differing textCaption decides the result without reading
     * later fields.
     */
    @Override
    public final boolean equals(Object o) {
        // The same reference returns true before any field comparison.
        if (this == o) {
            return true;
        }
        // Null and any other type fail this instanceof test and return false.
        if (!(o instanceof OnsideExtendedColors)) {
            return false;
        }
        // The cast cannot fail here, because the instanceof check above has already rejected every
        // other type.
        OnsideExtendedColors that = (OnsideExtendedColors) o;
        // Each colour is compared only with its own counterpart, in declaration order, through
        // ColorValues.equal rather than the == operator.
        return ColorValues.equal(textCaption, that.textCaption)
                && ColorValues.equal(textSecondary, that.textSecondary)
                && ColorValues.equal(textTertiary, that.textTertiary)
                && ColorValues.equal(textAccent, that.textAccent)
                && ColorValues.equal(textInvert, that.textInvert)
                && ColorValues.equal(notificationToast, that.notificationToast)
                && ColorValues.equal(surfaceSecondary, that.surfaceSecondary)
                && ColorValues.equal(buttonSecondaryPressed, that.buttonSecondaryPressed)
                && ColorValues.equal(appIconOverlay, that.appIconOverlay)
                && ColorValues.equal(iconTertiary, that.iconTertiary)
                && ColorValues.equal(iconSecondary, that.iconSecondary)
                && ColorValues.equal(iconSocial, that.iconSocial)
                && ColorValues.equal(borderDivider, that.borderDivider)
                && ColorValues.equal(shadow, that.shadow)
                && ColorValues.equal(textPrimaryInverse, that.textPrimaryInverse)
                && ColorValues.equal(textSecondaryInverse, that.textSecondaryInverse)
                && ColorValues.equal(textTertiaryInverse, that.textTertiaryInverse)
                && ColorValues.equal(baseMuted, that.baseMuted)
                && ColorValues.equal(feedBackground, that.feedBackground)
                && ColorValues.equal(cardSurface, that.cardSurface)
                && ColorValues.equal(buttonCompactBackground, that.buttonCompactBackground)
                && ColorValues.equal(installTrack, that.installTrack)
                && ColorValues.equal(installProgress, that.installProgress)
                && ColorValues.equal(tabBarBackground, that.tabBarBackground)
                && ColorValues.equal(iconPrimary, that.iconPrimary)
                && ColorValues.equal(iconDisabled, that.iconDisabled)
                && ColorValues.equal(buttonInstall, that.buttonInstall)
                && ColorValues.equal(buttonInstallDisabled, that.buttonInstallDisabled)
                && ColorValues.equal(buttonSecondary, that.buttonSecondary)
                && ColorValues.equal(buttonSecondaryDisabled, that.buttonSecondaryDisabled)
                && ColorValues.equal(textButtonSecondaryDisabled, that.textButtonSecondaryDisabled)
                && ColorValues.equal(errorIcon, that.errorIcon);
    }

    /**
     * Builds the hash in the same field order as equals, so reordering or skipping a field here
     * changes the hash values.
     */
    @Override
    public final int hashCode() {
        // Starts from textCaption: Long.hashCode mixes the high and low 32 bits with XOR, and the
        // result is multiplied by 31, so a textCaption of 5 seeds the result with 155.
        int result = Long.hashCode(textCaption) * 31;
        // Each following field, from textSecondary through textButtonSecondaryDisabled, goes
        // through Helpers.hashStep with the running result, the multiplier 31 and its value, and
        // the returned int replaces the running result.
        result = Helpers.hashStep(result, 31, textSecondary);
        result = Helpers.hashStep(result, 31, textTertiary);
        result = Helpers.hashStep(result, 31, textAccent);
        result = Helpers.hashStep(result, 31, textInvert);
        result = Helpers.hashStep(result, 31, notificationToast);
        result = Helpers.hashStep(result, 31, surfaceSecondary);
        result = Helpers.hashStep(result, 31, buttonSecondaryPressed);
        result = Helpers.hashStep(result, 31, appIconOverlay);
        result = Helpers.hashStep(result, 31, iconTertiary);
        result = Helpers.hashStep(result, 31, iconSecondary);
        result = Helpers.hashStep(result, 31, iconSocial);
        result = Helpers.hashStep(result, 31, borderDivider);
        result = Helpers.hashStep(result, 31, shadow);
        result = Helpers.hashStep(result, 31, textPrimaryInverse);
        result = Helpers.hashStep(result, 31, textSecondaryInverse);
        result = Helpers.hashStep(result, 31, textTertiaryInverse);
        result = Helpers.hashStep(result, 31, baseMuted);
        result = Helpers.hashStep(result, 31, feedBackground);
        result = Helpers.hashStep(result, 31, cardSurface);
        result = Helpers.hashStep(result, 31, buttonCompactBackground);
        result = Helpers.hashStep(result, 31, installTrack);
        result = Helpers.hashStep(result, 31, installProgress);
        result = Helpers.hashStep(result, 31, tabBarBackground);
        result = Helpers.hashStep(result, 31, iconPrimary);
        result = Helpers.hashStep(result, 31, iconDisabled);
        result = Helpers.hashStep(result, 31, buttonInstall);
        result = Helpers.hashStep(result, 31, buttonInstallDisabled);
        result = Helpers.hashStep(result, 31, buttonSecondary);
        result = Helpers.hashStep(result, 31, buttonSecondaryDisabled);
        // textButtonSecondaryDisabled is the last field folded through hashStep; the number of
        // steps equals the number of fields minus the first and the last, thirty in all.
        result = Helpers.hashStep(result, 31, textButtonSecondaryDisabled);
        // errorIcon is added without a multiplier, so if the running result were 155 and errorIcon
        // were 7, the hash would be 162. Int overflow in these sums wraps around as usual in Java.
        return Long.hashCode(errorIcon) + result;
    }

    /**
     * Produces a text form listing every field as name=value in declaration order, with each value
     * rendered by ColorText.format rather than as a raw long.
     */
    @Override
    public final String toString() {
        // All 32 values are formatted into locals first and then joined in a single concatenation.
        String sa = ColorText.format(textCaption);
        String sb = ColorText.format(textSecondary);
        String sc = ColorText.format(textTertiary);
        String sd = ColorText.format(textAccent);
        String se = ColorText.format(textInvert);
        String sf = ColorText.format(notificationToast);
        String sg = ColorText.format(surfaceSecondary);
        String sh = ColorText.format(buttonSecondaryPressed);
        String si = ColorText.format(appIconOverlay);
        String sj = ColorText.format(iconTertiary);
        String sk = ColorText.format(iconSecondary);
        String sl = ColorText.format(iconSocial);
        String sm = ColorText.format(borderDivider);
        String sn = ColorText.format(shadow);
        String so = ColorText.format(textPrimaryInverse);
        String sp = ColorText.format(textSecondaryInverse);
        String sq = ColorText.format(textTertiaryInverse);
        String sr = ColorText.format(baseMuted);
        String ss = ColorText.format(feedBackground);
        String st = ColorText.format(cardSurface);
        String su = ColorText.format(buttonCompactBackground);
        String sv = ColorText.format(installTrack);
        String sw = ColorText.format(installProgress);
        String sx = ColorText.format(tabBarBackground);
        String sy = ColorText.format(iconPrimary);
        String sz = ColorText.format(iconDisabled);
        String sa2 = ColorText.format(buttonInstall);
        String sb2 = ColorText.format(buttonInstallDisabled);
        String sc2 = ColorText.format(buttonSecondary);
        String sd2 = ColorText.format(buttonSecondaryDisabled);
        String se2 = ColorText.format(textButtonSecondaryDisabled);
        // errorIcon is formatted last, and its text closes the output just before the final
        // parenthesis.
        String sf2 = ColorText.format(errorIcon);
        // Field names in the output are literal strings, so renaming a field requires updating its
        // label here too.
        return "OnsideExtendedColors("
                + "textCaption=" + sa
                + ", textSecondary=" + sb
                + ", textTertiary=" + sc
                + ", textAccent=" + sd
                + ", textInvert=" + se
                + ", notificationToast=" + sf
                + ", surfaceSecondary=" + sg
                + ", buttonSecondaryPressed=" + sh
                + ", appIconOverlay=" + si
                + ", iconTertiary=" + sj
                + ", iconSecondary=" + sk
                + ", iconSocial=" + sl
                + ", borderDivider=" + sm
                + ", shadow=" + sn
                + ", textPrimaryInverse=" + so
                + ", textSecondaryInverse=" + sp
                + ", textTertiaryInverse=" + sq
                + ", baseMuted=" + sr
                + ", feedBackground=" + ss
                + ", cardSurface=" + st
                + ", buttonCompactBackground=" + su
                + ", installTrack=" + sv
                + ", installProgress=" + sw
                + ", tabBarBackground=" + sx
                + ", iconPrimary=" + sy
                + ", iconDisabled=" + sz
                + ", buttonInstall=" + sa2
                + ", buttonInstallDisabled=" + sb2
                + ", buttonSecondary=" + sc2
                + ", buttonSecondaryDisabled=" + sd2
                + ", textButtonSecondaryDisabled=" + se2
                + ", errorIcon=" + sf2 + ")";
    }
}
