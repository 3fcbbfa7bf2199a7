/* Stand-in for Firebase Messaging's RPC client to Play services: numbers the requests it would send. */
package unnamed;

import android.content.Context;

public final class RpcClient {
    public static int sequence;
    public final Context context;

    public RpcClient(Context context) {
        this.context = context;
        synchronized (RpcClient.class) {
            sequence++;
        }
    }
}
