package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Dialog composable (Compose's Dialog): shows content in a window over the screen. The
 * stand-in emits a node that holds the content, at the place of the call; the node is modal
 * (while it is shown only its nodes take taps) and its modifier keeps onDismissRequest (what a
 * back press runs: back(node)).
 */
public final class Dialogs {
    private static final int KEY = -2032877254;

    private Dialogs() {
    }

    /** The dialog element: records the dismiss handler on the dialog's node. */
    static final class Dismiss implements ComposeModifier {
        final ValueSupplier onDismissRequest;
        final DialogOptions properties;

        Dismiss(ValueSupplier onDismissRequest, DialogOptions properties) {
            this.onDismissRequest = onDismissRequest;
            this.properties = properties;
        }

        @Override
        public void applyTo(ComposeNode node) {
            node.modal = true;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dismiss && ((Dismiss) other).onDismissRequest == onDismissRequest && java.util.Objects.equals(((Dismiss) other).properties, properties);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDismissRequest);
        }
    }

    /** Dialog(onDismissRequest, properties, content): content is a Function2 of composer and flags. */
    public static void dialog(ValueSupplier onDismissRequest, DialogOptions properties, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, new Dismiss(onDismissRequest, properties));
        ComposeNodes.invokeAndEndNode(changed >> 6 & 0xe, content, composer, true);
        composer.endReplaceableGroup(false);
    }

    /** A back press on the dialog whose node this is: runs onDismissRequest if the dialog allows; false otherwise. */
    public static boolean back(ComposeNode node) {
        for (ModifierChain element : node.modifier.elements()) {
            if (element instanceof Dismiss && (((Dismiss) element).properties == null || ((Dismiss) element).properties.dismissOnBackPress)) {
                ((Dismiss) element).onDismissRequest.invoke();
                return true;
            }
        }
        return false;
    }
}
