package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A four-argument function (Kotlin's Function4), e.g. lazy-list item content invoked with
 * (item scope, index, composer, changed flags); create is the same call under the name some
 * implementations give.
 */
public interface ContentLambda3 extends Function4<Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return create(p1, p2, p3, p4);
    }

    default Object create(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
