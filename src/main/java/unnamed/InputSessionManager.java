/*
 * Hands out input connections for editors until the manager is closed, recording each one as
 * pending while holding a single lock. Devices on API level 34 or newer get the specialized
 * connection type.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

public final class InputSessionManager
{
   public boolean closed;
   public final ConnectorFactory connector;
   public final InputCallback callback;
   public final Object lock;
   public final TaskVector pending;
   public InputSessionManager(ConnectorFactory connector, InputCallback callback)
   {
      this.connector = connector;
      this.callback = callback;
      this.lock = new Object();
      // The pending list starts with room for 16 entries.
      this.pending = new TaskVector(new PendingConnection[16]);
   }
   /**
    * Returns null once closed. Otherwise it creates the connection and records it in pending, both
    * while holding the lock.
    */
   public final ManagedConnection createConnection(EditorInfo editorInfo)
   {
      synchronized (this.lock)
      {
         if (!this.closed)
         {
            EditorConnection inputConnection = this.connector.create(editorInfo);
            ConnectionHandler onClosed = new ConnectionHandler(13, this);
            ManagedConnection connection;
            if (Build.VERSION.SDK_INT >= 34)
            {
               connection = new ManagedConnectionApi34(inputConnection, onClosed);
            }
            else
            {
               connection = new ManagedConnection(inputConnection, onClosed);
            }
            this.pending.add(new PendingConnection(connection));
            return connection;
         }
      }
      return null;
   }
   public final boolean isOpen()
   {
      return !this.closed;
   }
}
