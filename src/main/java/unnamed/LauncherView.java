package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The support launcher over the host app's root view: a button that shows the workspace logo and
 * an unread badge on it, kept at a padding above the bottom edge.
 */
public final class LauncherView {
    public final ViewGroup root;
    public final LayoutInflater inflater;
    public final LauncherBadgeController controller;
    public final int bottomPadding;
    public FrameLayout container;
    public ImageView button;
    public TextView badge;

    public LauncherView(ViewGroup root, LayoutInflater inflater, LauncherBadgeController controller, int bottomPadding) {
        this.root = root;
        this.inflater = inflater;
        this.controller = controller;
        this.bottomPadding = bottomPadding;
    }

    /** Builds the launcher's views and adds them to the root, hidden until update. */
    public void init() {
        container = new FrameLayout(inflater.getContext());
        button = new ImageView(inflater.getContext());
        button.setContentDescription("Support");
        badge = new TextView(inflater.getContext());
        badge.setVisibility(View.GONE);
        container.addView(button);
        container.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.bottomMargin = bottomPadding;
        root.addView(container, params);
    }

    public boolean isAttachedTo(ViewGroup group) {
        return container != null && container.getParent() == group;
    }

    public void remove() {
        if (container != null) {
            root.removeView(container);
        }
    }

    /** Shows the launcher with the config's logo (its URL is the button's tag). */
    public void update(LauncherConfig config) {
        String logo = config.logoUrl;
        if (logo.isEmpty() && config.modules != null) {
            logo = config.modules.getCustomization().getLauncherLogoUrl();
        }
        button.setTag(logo);
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public void setColors(int foreground, int background) {
        button.setColorFilter(foreground);
        button.setBackgroundColor(background);
        badge.setTextColor(foreground);
    }

    public void showBadge(String count) {
        badge.setText(count);
        badge.setVisibility(View.VISIBLE);
    }

    public void hideBadge() {
        badge.setVisibility(View.GONE);
    }
}
