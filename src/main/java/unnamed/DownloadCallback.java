/*
 * Binder interface through which a download service pushes MessageSnapshot updates to a callback.
 * The stub receives transactions and calls notifySnapshot, while the proxy packs a snapshot into a
 * Parcel and sends it one-way. Both sides must use the same descriptor and the same int marker
 * ahead of the snapshot, which tells null apart from a present object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadCallback extends IInterface {
  void notifySnapshot(MessageSnapshot snapshot) throws RemoteException;

  public static abstract class DownloadCallbackStub extends Binder implements DownloadCallback {
    private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";
    public static final int TRANSACTION_NOTIFY = (IBinder.FIRST_CALL_TRANSACTION + 0);

    public DownloadCallbackStub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * When the binder lives in this process, queryLocalInterface returns the stub itself and calls
     * go direct, with no parceling; otherwise a proxy wraps it.
     */
    public static DownloadCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }

      IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
      return (iInterface != null && iInterface instanceof DownloadCallback)
              ? (DownloadCallback) iInterface
              : new DownloadCallbackProxy(binder);
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == TRANSACTION_NOTIFY) {
        // Throws SecurityException if the caller's interface token differs from DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // The leading int mirrors the proxy: 0 means null, anything else means a parcelled
        // snapshot follows.
        MessageSnapshot snapshot = data.readInt() != 0 ? MessageSnapshot.CREATOR.createFromParcel(data) : null;
        this.notifySnapshot(snapshot);
        return true;
      } else if (code == INTERFACE_TRANSACTION) {
        // Answers the framework's descriptor query.
        reply.writeString(DESCRIPTOR);
        return true;
      }

      return super.onTransact(code, data, reply, flags);
    }

    public static class DownloadCallbackProxy implements DownloadCallback {
      private IBinder remote;

      public DownloadCallbackProxy(IBinder remote) {
        this.remote = remote;
      }

      public IBinder asBinder() {
        return this.remote;
      }

      public String getDescriptor() {
        return DESCRIPTOR;
      }

      public void notifySnapshot(MessageSnapshot snapshot) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
          data.writeInterfaceToken(DESCRIPTOR);

          if (snapshot != null) {
            data.writeInt(1);
            snapshot.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }

          // FLAG_ONEWAY returns without waiting, which is why the reply parcel is null; exceptions
          // thrown by the receiver never reach this caller.
          this.remote.transact(TRANSACTION_NOTIFY, data, null, FLAG_ONEWAY);
        } finally {
          // Recycled in finally so the pooled Parcel is returned even when transact throws.
          data.recycle();
        }
      }
    }
  }
}
