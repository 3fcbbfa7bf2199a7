/*
 * The single shared instance, REGISTER_SELECT, describes the referenced method by name and JVM
 * signature, with arity 3. invoke casts its first two arguments to BufferedChannel and
 * SelectInstance, passes the third through unchanged, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Three-argument function reference to BufferedChannel.registerSelectForReceive. invoke hands the
 * select instance to the channel's receive clause registration.
 */
public final class SelectRegistrar extends FunctionReferenceImpl implements Function3 {
    public static final SelectRegistrar REGISTER_SELECT = new SelectRegistrar(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrar(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BufferedChannel channel = (BufferedChannel) obj;
        SelectInstance selectInstance = (SelectInstance) obj2;
        // The registration function is looked up through getOnReceive().getRegFunc() on every
        // call.
        channel.getOnReceive().getRegFunc().invoke(channel, selectInstance, obj3);
        return Unit.INSTANCE;
    }
}
