package com.mellenex.sec;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of IsolatedService, written out the way the aidl tool would generate it:
 * a Stub on the service side and a Proxy that SplashScreen uses when the service runs in another
 * process.
 */
public interface IIsolatedService extends IInterface {

    String DESCRIPTOR = "com.mellenex.sec.IIsolatedService";

    boolean shouldBlock() throws RemoteException;

    abstract class Stub extends Binder implements IIsolatedService {

        static final int TRANSACTION_shouldBlock = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_shouldBlock) {
                data.enforceInterface(DESCRIPTOR);
                boolean result = shouldBlock();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IIsolatedService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean shouldBlock() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_shouldBlock, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
