/*
 * Manages a launcher view attached to a ViewGroup, together with its unread badge. bind recreates
 * the view when it belongs to a different root and applies action colors from the config. It shows
 * the launcher only when some logo URL is set, then reapplies the stored unread count.
 * updateUnreadCount reports a metric when the count rises and shows or hides the badge. It records
 * the count even when no launcher exists yet, so a later bind shows it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welbelor.marketplace.app.R;

import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.ConfigModules;
import io.intercom.android.sdk.models.CustomizationColorsModel;

public final class LauncherBadgeController {
    public final CacheKey colorProvider;
    public final int defaultPadding;
    public int unreadCount = 0;
    public int currentPadding = 0;
    public final LayoutInflater inflater;
    public LauncherView launcher;
    public final MetricTracker metricTracker;

    public LauncherBadgeController(LayoutInflater inflater, CacheKey cacheKey, MetricTracker metricTracker) {
        this.inflater = inflater;
        this.colorProvider = cacheKey;
        this.metricTracker = metricTracker;
        Resources resources = inflater.getContext().getResources();
        // The default bottom padding is the sum of two dimension resources in pixels;
        // currentPadding starts equal to it and is passed to each new LauncherView.
        this.defaultPadding = resources.getDimensionPixelSize(R.dimen.intercom_bottom_padding) + resources.getDimensionPixelSize(R.dimen.intercom_launcher_padding_bottom);
        this.currentPadding = this.defaultPadding;
    }

    public final void bind(ViewGroup root, LauncherConfig config) {
        LauncherView launcher = this.launcher;
        // A launcher attached to a different root is removed first, so a view is never reused
        // across roots.
        if (launcher != null && !launcher.isAttachedTo(root)) {
            this.launcher.remove();
            this.launcher = null;
        }
        if (this.launcher == null) {
            LauncherView badge = new LauncherView(root, this.inflater, this, this.currentPadding);
            this.launcher = badge;
            badge.init();
        }
        // Colors are applied before visibility is decided, so even a hidden launcher carries the
        // current colors.
        applyColors(config);
        boolean z = true;
        // The launcher shows when the config has a logo URL or its customization has a light or
        // dark launcher logo URL; otherwise it is hidden.
        if (!TextUtils.isEmpty(config.logoUrl)) {
            z = true;
        } else {
            ConfigModules configModules = config.modules;
            if (configModules != null && (!TextUtils.isEmpty(configModules.getCustomization().getLauncherLogoUrl()) || !TextUtils.isEmpty(configModules.getCustomization().getLauncherLogoDarkUrl()))) {
                z = true;
            } else {
                z = false;
            }
        }
        LauncherView launcher2 = this.launcher;
        if (launcher2 != null && z) {
            launcher2.update(config);
        } else if (launcher2 != null) {
            launcher2.hide();
        }
        // Reapplies the stored count to the view; since the count equals unreadCount, no metric is
        // sent.
        updateUnreadCount(this.unreadCount);
    }

    public final void applyColors(LauncherConfig config) {
        String str;
        ConfigModules configModules = config.modules;
        if (configModules != null) {
            CustomizationColorsModel action = configModules.getCustomization().getAction();
            LayoutInflater layoutInflater = this.inflater;
            Context context = layoutInflater.getContext();
            String backgroundColor = action.getBackgroundColor();
            String backgroundColorDark = action.getBackgroundColorDark();
            context.getClass();
            backgroundColor.getClass();
            // The dark color is used only in dark mode and only when it is non-empty; the light
            // color must not be null, as getClass on it throws.
            if (ThemeUtils.isDarkMode(context) && backgroundColorDark != null && backgroundColorDark.length() != 0) {
                backgroundColor = backgroundColorDark;
            }
            Context context2 = layoutInflater.getContext();
            String foregroundLowContrastColor = action.getForegroundLowContrastColor();
            String foregroundLowContrastColorDark = action.getForegroundLowContrastColorDark();
            context2.getClass();
            foregroundLowContrastColor.getClass();
            if (ThemeUtils.isDarkMode(context2) && foregroundLowContrastColorDark != null && foregroundLowContrastColorDark.length() != 0) {
                str = foregroundLowContrastColorDark;
            } else {
                str = foregroundLowContrastColor;
            }
            // Color.parseColor throws IllegalArgumentException on text it cannot parse.
            int parseColor = android.graphics.Color.parseColor(backgroundColor);
            int parseColor2 = android.graphics.Color.parseColor(str);
            LauncherView launcher = this.launcher;
            if (launcher != null) {
                // Foreground goes first and background second.
                launcher.setColors(parseColor2, parseColor);
            }
        }
    }

    public final void updateUnreadCount(int count) {
        if (this.launcher != null) {
            String valueOf = String.valueOf(count);
            // The metric is sent only when the count grows, for example from 2 to 3, and not for 3
            // to 3 or 3 to 1.
            if (count > this.unreadCount) {
                this.metricTracker.receivedNotificationFromBadgeWhenMessengerClosed(valueOf);
            }
            LauncherView launcher = this.launcher;
            // Zero or negative counts hide the badge.
            if (count > 0) {
                launcher.showBadge(valueOf);
            } else {
                launcher.hideBadge();
            }
        }
        // Stored even when no launcher exists, so bind can show it later.
        this.unreadCount = count;
    }
}
