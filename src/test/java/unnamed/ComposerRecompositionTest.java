package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import org.junit.Test;

/** A state write recomposes the restart scope that read the state, and only that one. */
public class ComposerRecompositionTest {
    /** A composable as the compiler writes it: a restart group that reads state and shows it in a Text. */
    private static void label(NavigationState state, int index, int[] runs, Composer composer, int changed) {
        composer.startRestartGroup(1000 + index);
        runs[index]++;
        Text.show(String.valueOf(state.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 2);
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
