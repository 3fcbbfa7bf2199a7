package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/** OK button of a text prompt: kind 0 passes the field's text to the ColorPromptState's onSubmit. */
public final class OkListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ColorPromptState state;
    public final EditText field;

    public OkListener(int kind, ColorPromptState state, EditText field) {
        this.kind = kind;
        this.state = state;
        this.field = field;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        state.onSubmit.invoke(field.getText().toString());
        dialog.dismiss();
    }
}
