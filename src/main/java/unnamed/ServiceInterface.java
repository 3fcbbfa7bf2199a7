package unnamed;

import android.os.IInterface;

/**
 * The binder interface of a remote service, as its proxies implement it.
 */
public interface ServiceInterface extends IInterface {
}
