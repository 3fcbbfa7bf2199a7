package unnamed;

/** A two-argument callback; composable ones take (composer, changed flags). */
public interface BiCallback extends Function2<Object, Object, Object> {
}
