/*
 * Binder proxy implementing ServiceInterface that passes the binder, descriptor and int straight
 * to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxyBase implements ServiceInterface {
    public ServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
