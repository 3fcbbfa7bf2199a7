package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

/** A state write recomposes the restart scope that read the state, and only that one. */
public class ComposerRecompositionTest {
    private static final Function2<Object, Object, Object> SET_TEXT = (node, text) -> {
        ((ComposeNode) node).setText((String) text);
        return Unit.INSTANCE;
    };

    /** A composable as the compiler writes it: a restart group that reads state and emits a text node. */
    private static void label(NavigationState state, int index, int[] runs, Composer composer, int changed) {
        composer.startRestartGroup(1000 + index);
        runs[index]++;
        String text = String.valueOf(state.getValue());
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(text, SET_TEXT);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = (c, flags) -> {
            label(state, index, runs, (Composer) c, ChangedFlags.update(changed) | 1);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void writingAStateRerunsOnlyTheScopeThatReadIt() {
        ParcelableMutableState title = new ParcelableMutableState("Apps", UninitializedMarker.STRUCTURAL);
        ParcelableMutableState count = new ParcelableMutableState(0, UninitializedMarker.STRUCTURAL);
        int[] runs = new int[2];
        ComposerImpl composer = new ComposerImpl();
        composer.setContent((c, changed) -> {
            label(title, 0, runs, (Composer) c, 0);
            label(count, 1, runs, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("\"Apps\"\n\"0\"\n", composer.printTree());

        count.setValue(3);

        assertEquals("\"Apps\"\n\"3\"\n", composer.printTree());
        assertArrayEquals(new int[] {1, 2}, runs);

        title.setValue("Games");
        count.setValue(3);

        assertEquals("\"Games\"\n\"3\"\n", composer.printTree());
        assertArrayEquals(new int[] {2, 2}, runs);
    }
}
