package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of AIDL client proxies: keeps the remote binder, the interface descriptor and the
 * transaction code that calls go out with.
 */
public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;

    public final String descriptor;

    public final int code;

    public BinderProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
