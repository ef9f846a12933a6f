/*
 * Defines a Binder IPC contract with three calls that each return a string, plus the two sides
 * that carry it between processes. A service extends the abstract stub. Its onTransact reads each
 * request parcel, checks the interface token, calls the matching method and writes the string
 * reply. A client wraps a remote IBinder through asInterface. That gives back the local object
 * when the service is in the same process, and a proxy otherwise. Both sides must agree on the
 * descriptor string, the transaction codes and the order of arguments in the parcel.
 */
package app.deviceid;

import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends android.os.IInterface {
    /**
     * Subclasses supply getDeviceId, queryId and queryIdForPackage; the stub only does the parcel
     * work around them.
     */
    abstract class DeviceIdServiceStub extends android.os.Binder implements DeviceIdService {
        public static final java.lang.String DESCRIPTOR =
                "com.samsung.android.deviceidservice.IDeviceIdService";

        /**
         * The codes are not numbered in declaration order: queryIdForPackage is 2 and queryId is
         * 3. The proxy's transact calls and the onTransact branches use these same values, so
         * changing one side alone sends calls to the wrong method.
         */
        public static final int TRANSACTION_getDeviceId = 1;

        public static final int TRANSACTION_queryId = 3;

        public static final int TRANSACTION_queryIdForPackage = 2;

        public DeviceIdServiceStub() {
            // Registering this object under the descriptor is what lets queryLocalInterface find
            // it, so same-process callers skip the parcel path.
            attachInterface(this, "com.samsung.android.deviceidservice.IDeviceIdService");
        }

        public static DeviceIdService asInterface(android.os.IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            // A local object that is some other interface type also falls back to the proxy, so
            // the cast below only runs on a real DeviceIdService.
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof DeviceIdService)) {
                return new DeviceIdServiceProxy(iBinder);
            }
            return (DeviceIdService) iInterfaceQueryLocalInterface;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
                throws RemoteException {
            // Dispatch runs on the code: 1, 2 and 3 map to the three methods. Each one first runs
            // enforceInterface, which checks the token the proxy wrote with writeInterfaceToken.
            if (i != 1) {
                if (i == 2) {
                    parcel.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    String queryIdForPackage = queryIdForPackage(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(queryIdForPackage);
                    return true;
                }
                if (i == 3) {
                    parcel.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    String queryId = queryId(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(queryId);
                    return true;
                } else if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    parcel2.writeString("com.samsung.android.deviceidservice.IDeviceIdService");
                    return true;
                }
            }
            parcel.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            String deviceId = getDeviceId();
            parcel2.writeNoException();
            parcel2.writeString(deviceId);
            return true;
        }

        public static class DeviceIdServiceProxy implements DeviceIdService {
            public android.os.IBinder remote;

            public DeviceIdServiceProxy(android.os.IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Both parcels come from the pool and go back in finally, even when transact or
                // readException throws.
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(1, parcelObtain, parcelObtain2, 0);
                    // A failure reported by the service is rethrown here before any reply data is
                    // read.
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public String queryIdForPackage(String str) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    // The argument follows the token, in the same order the stub reads them: token
                    // check first, then readString.
                    parcelObtain.writeString(str);
                    this.remote.transact(2, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public String queryId(String str) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    parcelObtain.writeString(str);
                    this.remote.transact(3, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    String getDeviceId() throws RemoteException;

    String queryId(String str) throws RemoteException;

    String queryIdForPackage(String str) throws RemoteException;
}
