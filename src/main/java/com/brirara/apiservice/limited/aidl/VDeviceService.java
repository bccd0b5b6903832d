package com.brirara.apiservice.limited.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.PinpadParams;

/**
 * Binder interface with one call, transaction code 1. The descriptor string must be identical on
 * both sides, because enforceInterface and queryLocalInterface compare it.
 */
public interface VDeviceService extends IInterface {
    IBinder createPinpadBinder(PinpadParams pinpadParams, int i, String str) throws RemoteException;

    public static abstract class Stub extends Binder implements VDeviceService {
        public Stub() {
            attachInterface(this, "com.brirara.apiservice.limited.aidl.VDeviceService");
        }

        /**
         * Returns the object itself when the binder lives in this process, otherwise a Proxy that
         * marshals calls. A null binder gives null.
         */
        public static VDeviceService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface =iBinder.queryLocalInterface("com.brirara.apiservice.limited.aidl.VDeviceService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof VDeviceService)) {
                return new Proxy(iBinder);
            }
            return (VDeviceService) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The read order mirrors Proxy.createPinpadBinder: presence flag, then PinpadParams
            // only if the flag is non-zero, then the int, then the string.
            if (i == 1) {
                parcel.enforceInterface("com.brirara.apiservice.limited.aidl.VDeviceService");
                IBinder createPinpadBinder =createPinpadBinder(parcel.readInt() != 0 ? PinpadParams.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeStrongBinder(createPinpadBinder);
                return true;
            } else if (i != INTERFACE_TRANSACTION) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.brirara.apiservice.limited.aidl.VDeviceService");
                return true;
            }
        }

        public static class Proxy implements VDeviceService {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public IBinder createPinpadBinder(PinpadParams pinpadParams, int i, String str) throws RemoteException {
                // Both parcels come from a pool, and the finally block returns them even when
                // transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.VDeviceService");
                    // A leading 1 or 0 tells the stub whether a PinpadParams follows, so a null
                    // argument arrives as null.
                    if (pinpadParams != null) {
                        obtain.writeInt(1);
                        pinpadParams.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    // A remote exception is written in place of the result, so readException must
                    // come before readStrongBinder.
                    obtain2.readException();
                    return obtain2.readStrongBinder();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
