/*
 * Defines a Binder interface whose one call, sendBundle, carries a possibly null Bundle across
 * processes. Stub.asInterface turns a received IBinder into either the local Stub or a Proxy. The
 * Proxy marshals the Bundle and sends transaction 1, and Stub.onTransact on the receiving side
 * unmarshals it and calls the subclass's sendBundle. One fallback implementation, set through
 * setDefaultImpl, is shared by every Proxy.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    void sendBundle(Bundle bundle) throws RemoteException;

    /**
     * No-op implementation; its asBinder returns null, so it has no Binder to pass to another
     * process.
     */
    class EmptyImpl implements McsSdkService {
        @Override
        public void sendBundle(Bundle bundle) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements McsSdkService {
        public static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";
        public static final int TRANSACTION_CALL = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, so
            // same-process callers skip parceling.
            this.attachInterface(this, "com.mcs.aidl.IMcsSdkService");
        }

        /**
         * Returns null for a null binder; returns the object itself when the binder lives in this
         * process, and a Proxy otherwise.
         */
        public static McsSdkService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
                return (iin != null && iin instanceof McsSdkService) ? (McsSdkService) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_CALL: {
                    // Checks the token the Proxy wrote with writeInterfaceToken; a caller using
                    // another descriptor is rejected before anything else is read.
                    data.enforceInterface("com.mcs.aidl.IMcsSdkService");
                    Bundle bundle;
                    // Mirrors the Proxy's presence flag: 1 is followed by the Bundle's contents,
                    // while 0 means null and nothing more was written.
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }

                    this.sendBundle(bundle);
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.mcs.aidl.IMcsSdkService");
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements McsSdkService {
            public IBinder remote;
            /**
             * Static, so one fallback serves all Proxy instances; it is read through
             * Stub.getDefaultImpl.
             */
            public static McsSdkService sDefaultImpl;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getDescriptor() {
                return "com.mcs.aidl.IMcsSdkService";
            }

            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // transact returns false when the remote side does not handle the code; the
                    // fallback then receives the same Bundle, and readException is skipped.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendBundle(bundle);
                        return;
                    }

                    // Rethrows an exception recorded in the reply; after writeNoException on the
                    // Stub side it simply returns.
                    _reply.readException();
                } finally {
                    // The finally block recycles both parcels on every path, including the
                    // fallback's early return.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        /**
         * Only the first non-null implementation is kept; a null argument or any later call
         * returns false and leaves the stored one unchanged.
         */
        public static boolean setDefaultImpl(McsSdkService impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static McsSdkService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }
}
