package unnamed;

/** The composer under the name UiComposer (see Composer). */
public class UiComposer extends Composer {
    public UiComposer(LocalMap locals) {
        super(locals);
    }
}
