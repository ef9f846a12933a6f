/*
 * Defines a two-method Binder interface and its marshalling. On the service side, Stub.onTransact
 * checks the interface token, reads the arguments for a transaction code, calls the matching
 * abstract method and writes a no-exception marker plus the int result. On the client side, Proxy
 * writes the token and arguments in the same order, sends them through the remote binder and reads
 * the marker and int back. When a transaction is not handled, Proxy falls back to a process-wide
 * default implementation. EmptyKaraokeService answers both calls with 0.
 */
package api.mediaunit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKaraokeService extends IInterface {
    public static abstract class Stub extends Binder implements IKaraokeService {
        public static final String DESCRIPTOR = "com.coloros.ocs.mediaunit.IKaraokeService";

        /**
         * Codes must match what Proxy passes to transact.
         */
        public static final int TRANSACTION_attachClient = 1;

        public static final int TRANSACTION_queryCapability = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds
            // it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process Stub is returned directly; any other binder is
         * wrapped in a new Proxy.
         */
        public static IKaraokeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IKaraokeService) {
                return (IKaraokeService) iInterface;
            }
            return new Proxy(binder);
        }

        public static boolean setDefaultImpl(IKaraokeService iKaraokeService) {
            // The default can be set only once and never to null; later calls return false and
            // leave the first one in place.
            if (Proxy.sDefaultImpl == null && iKaraokeService != null) {
                Proxy.sDefaultImpl = iKaraokeService;
                return true;
            }
            return false;
        }

        public static IKaraokeService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (i != TRANSACTION_attachClient) {
                if (i != TRANSACTION_queryCapability) {
                    // Codes other than 1, 2 and INTERFACE_TRANSACTION go to Binder.onTransact.
                    // INTERFACE_TRANSACTION is answered with DESCRIPTOR without checking the
                    // interface token.
                    if (i != INTERFACE_TRANSACTION) {
                        return super.onTransact(i, parcel, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // enforceInterface rejects callers whose token is not DESCRIPTOR. Fields are read
                // in the order Proxy writes them.
                parcel.enforceInterface(DESCRIPTOR);
                // The parameter i is reused to hold the int result sent back to the caller.
                i = queryCapability(parcel.readString());
                // The no-exception marker must come before the int, since Proxy calls
                // readException before readInt.
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            i = attachClient(parcel.readStrongBinder(), parcel.readString());
            reply.writeNoException();
            reply.writeInt(i);
            return true;
        }

        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IKaraokeService {
            /**
             * Shared by all proxies and consulted only when transact returns false.
             */
            public static IKaraokeService sDefaultImpl;

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public int attachClient(IBinder iBinder, String string) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Token, binder, then string: the same order Stub.onTransact reads them in.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    data.writeString(string);
                    // transact returns false when the remote side did not handle the code; the
                    // default implementation, if one is set, then answers instead of the reply.
                    if (!remote.transact(TRANSACTION_attachClient, data, reply, 0)) {
                        IKaraokeService iKaraokeService = Stub.getDefaultImpl();
                        if (iKaraokeService != null) {
                            return iKaraokeService.attachClient(iBinder, string);
                        }
                    }
                    // readException rethrows an exception the service side wrote in place of the
                    // no-exception marker; otherwise the int result follows.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // The finally block returns both pooled parcels on every path, including the
                    // early default-implementation return and a thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            public int queryCapability(String string) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(string);
                    if (!remote.transact(TRANSACTION_queryCapability, data, reply, 0)) {
                        IKaraokeService iKaraokeService = Stub.getDefaultImpl();
                        if (iKaraokeService != null) {
                            return iKaraokeService.queryCapability(string);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public IBinder asBinder() {
                // Returns the wrapped remote binder, not the proxy itself.
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    int attachClient(IBinder iBinder, String string) throws RemoteException;

    int queryCapability(String string) throws RemoteException;

    class EmptyKaraokeService implements IKaraokeService {

        @Override
        public IBinder asBinder() {
            // No binder backs this implementation.
            return null;
        }

        @Override
        public int attachClient(IBinder iBinder, String str) throws RemoteException {
            return 0;
        }

        @Override
        public int queryCapability(String packageName) throws RemoteException {
            return 0;
        }
    }

}
