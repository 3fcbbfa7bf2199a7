package unnamed;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Three-argument function reference to yw0.registerSelectForReceive. e hands the select instance
 * to the channel's I.
 */
public final class SelectRegistrar extends wd3 implements md3 {
    public static final SelectRegistrar REGISTER_SELECT = new SelectRegistrar(3, yw0.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrar(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        yw0 channel = (yw0) obj;
        j57 selectInstance = (j57) obj2;
        AtomicLongFieldUpdater updater = yw0.x;
        channel.I(selectInstance);
        return Unit.INSTANCE;
    }
}
