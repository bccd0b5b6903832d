/*
 * Declares a one-method Binder interface that asks a remote service for a pinpad binder, plus both
 * ends of the call. Stub receives transaction 1, unpacks PinpadParams, pin option and source,
 * calls the implementation and writes back its binder. Proxy packs the same three values in the
 * same order and reads the binder back. asInterface chooses between a same-process object and a
 * Proxy.
 */
package com.brirara.apiservice.limited.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.PinpadParams;

public interface VDeviceService extends IInterface {
    /**
     * The returned IBinder is meant to be wrapped by a pinpad interface's asInterface, as
     * PinpadWrapper does with VPinpad.
     */
    IBinder createPinpadBinder(PinpadParams pinpadParams, int pinOption, String source) throws RemoteException;

    public static abstract class Stub extends Binder implements VDeviceService {
        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface finds it when
            // caller and service share a process.
            attachInterface(this, "com.brirara.apiservice.limited.aidl.VDeviceService");
        }

        public static VDeviceService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface =iBinder.queryLocalInterface("com.brirara.apiservice.limited.aidl.VDeviceService");
            // No local object for this descriptor means the binder belongs to another process, so
            // calls are marshalled by a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof VDeviceService)) {
                return new Proxy(iBinder);
            }
            return (VDeviceService) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("com.brirara.apiservice.limited.aidl.VDeviceService");
                // Arguments are read left to right in the order Proxy wrote them: a presence flag,
                // the PinpadParams only when the flag is nonzero, then pinOption and source.
                // Example: a null pinpadParams is sent as flag 0, nothing else is read for it, and
                // null is passed on.
                IBinder createPinpadBinder =createPinpadBinder(data.readInt() != 0 ? PinpadParams.CREATOR.createFromParcel(data) : null, data.readInt(), data.readString());
                reply.writeNoException();
                // A null result is written as null and comes back as null from readStrongBinder.
                reply.writeStrongBinder(createPinpadBinder);
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.brirara.apiservice.limited.aidl.VDeviceService");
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

            public IBinder createPinpadBinder(PinpadParams pinpadParams, int pinOption, String source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.VDeviceService");
                    if (pinpadParams != null) {
                        _data.writeInt(1);
                        pinpadParams.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(pinOption);
                    _data.writeString(source);
                    // Flags 0 makes a blocking two-way call, so the reply is filled when transact
                    // returns.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Rethrows an exception the Stub side wrote into the reply; on success it
                    // wrote none.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    // Both parcels return to the pool on every path, including when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
