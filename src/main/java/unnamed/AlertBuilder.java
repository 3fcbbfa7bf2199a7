/*
 * Collects a dialog's title, custom view and two buttons by passing each setter straight to one
 * AlertDialog.Builder, then wraps the built dialog; setters return this so calls chain, and
 * settings made after create do not reach a dialog already built.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Builds a PromptDialog (Android's AlertDialog.Builder). */
public final class AlertBuilder {
    private final AlertDialog.Builder builder;

    public AlertBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public AlertBuilder setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public AlertBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public AlertBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    /**
     * Each call builds a fresh AlertDialog from the builder's current settings, so two calls give
     * two separate PromptDialogs.
     */
    public PromptDialog create() {
        return new PromptDialog(builder.create());
    }
}
