/*
 * Lays out the notification prompt's content, or reruns it. The three-argument constructor leaves
 * restart false, so invoke draws the content directly: a column spaced 12 dp and padded 24 dp,
 * holding the sample notification list, a title, a message and two tappable texts, with wording
 * chosen by whether promptType is Initial. The four-argument constructor sets restart, so invoke
 * instead passes its stored arguments to NotificationStack.showDialogContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The notification prompt dialog (invoked with composer and changed flags). Made with three
 * arguments it is the dialog's content: the sample notification stack, a title and a message for
 * the prompt type, a confirm button (Initial: ask for the permission; Recurring: open the
 * notification settings) and a "Not now" button that dismisses. Made with the changed flags too it
 * restarts NotificationStack.showDialogContent.
 */
public final class DialogContent implements Function2<Object, Object, Object> {
    /**
     * Group key passed to startReplaceGroup so the composer can match this column's group from one
     * pass to the next.
     */
    private static final int COLUMN_KEY = 1834281163;

    public final PromptType promptType;
    public final ValueSupplier onDismiss;
    public final ValueSupplier onConfirm;
    /**
     * Read only on the restart path; the three-argument constructor stores 0.
     */
    private final int changed;
    private final boolean restart;

    public DialogContent(PromptType promptType, ValueSupplier onDismiss, ValueSupplier onConfirm) {
        this.promptType = promptType;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = 0;
        this.restart = false;
    }

    public DialogContent(PromptType promptType, ValueSupplier onDismiss, ValueSupplier onConfirm, int changed) {
        this.promptType = promptType;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.restart = true;
    }

    /** A button's tap: sets the node's click handler. */
    static final class Clickable implements ComposeModifier {
        final Function0<?> onClick;

        Clickable(Function0<?> onClick) {
            this.onClick = onClick;
        }

        @Override
        public void applyTo(ComposeNode node) {
            node.onClick = this.onClick;
        }

        /**
         * A new Clickable is made on each pass, so equality is decided by the identity of the
         * handler: two elements wrapping the same supplier compare equal, and hashCode uses
         * identityHashCode so equal elements hash alike.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Clickable && ((Clickable) other).onClick == this.onClick;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.onClick);
        }
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) flags).intValue();
        if (this.restart) {
            // Bit 0 is set on the stored flags before ChangedFlags.update, and the composer is
            // cast to UiComposer, which must hold for this path.
            NotificationStack.showDialogContent(this.promptType, this.onDismiss, this.onConfirm, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
            return Unit.INSTANCE;
        }
        // Skips the body and keeps the previous group when shouldExecute declines. For example,
        // flags 2 give the arguments (0, false) and flags 1 give (1, true).
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean initial = this.promptType == PromptType.Initial;
        composer.startReplaceGroup(COLUMN_KEY);
        composer.startNode();
        // A new node is created only while inserting; otherwise the existing node is reused, and
        // the setters below update it.
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_POLICY, composer, BoxLayouts.columnPolicy(new SpacedArrangement(12.0F, true, null), Alignments.CENTER_HORIZONTALLY, composer, 0));
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, PaddingModifiers.padding(EmptyModifier.INSTANCE, 24.0F, 24.0F));
        // The order of these calls sets the order of the column's children: notifications, title,
        // message, confirm, dismiss.
        NotificationStack.showNotificationList(0, (UiComposer) composer);
        TextStyles typography = (TextStyles) composer.readLocal(TypographyLocals.TYPOGRAPHY);
        Text.show(initial ? "Stay up to date" : "Notifications are off", null, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                typography.titleStyle, composer, 0, 0, 2);
        Text.show(initial ? "Turn on notifications to hear when your apps have updates." : "Turn notifications on in settings to hear when your apps have updates.", null,
                0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, typography.bodyStyle, composer, 0, 0, 2);
        // Where the title and message pass Integer.MAX_VALUE, both button texts pass 1.
        Text.show(initial ? "Allow notifications" : "Open settings", new Clickable(this.onConfirm), 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null,
                typography.bodyStyle, composer, 0, 0, 0);
        Text.show("Not now", new Clickable(this.onDismiss), 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, typography.bodyStyle, composer, 0, 0, 0);
        // Closes the node, then the group, in the reverse order of startReplaceGroup and
        // startNode.
        composer.endNode(true);
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }
}
