package unnamed;

/** The composer under the name ContentComposer (see Composer). */
public class ContentComposer extends UiComposer {
    public ContentComposer(LocalMap locals) {
        super(locals);
    }
}
