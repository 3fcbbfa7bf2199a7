package unnamed;

import kotlin.jvm.functions.Function0;

/** A coordinator's layer block: draws its node into the layer while its state reads are observed. */
public interface LayerDrawBlock extends Function0<Object> {
}
