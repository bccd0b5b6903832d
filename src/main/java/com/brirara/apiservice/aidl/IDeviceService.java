/*
 * Defines a binder interface whose one call, getPinpad, returns a pinpad binder for the given
 * parameters. Stub is the service side: onTransact unpacks each incoming transaction and calls the
 * implementation's getPinpad. Proxy is the client side: it packs the same arguments in the same
 * order and sends them. asInterface chooses between the two, so a caller in the service's own
 * process calls the object directly.
 */
package com.brirara.apiservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.PinpadParams;

/**
 * Binder interface of the POS device service: hands out the binder of each device module. Only
 * getPinpad (transaction code 1) is used in this tree.
 */
public interface IDeviceService extends IInterface {

    IBinder getPinpad(PinpadParams params, int pinOption, String source) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceService {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.IDeviceService";
        /**
         * Proxy sends this code and onTransact matches it, so both sides must use the same value.
         */
        static final int TRANSACTION_getPinpad = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder that lives in this process returns its local object, which is used as is.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDeviceService) {
                return (IDeviceService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Sends back the descriptor so a caller can check which interface it reached.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getPinpad: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int of 1 marks a parcelled PinpadParams and 0 marks null. The
                    // reads must follow Proxy's write order of params, pinOption, source.
                    PinpadParams _arg0 = data.readInt() != 0 ? PinpadParams.CREATOR.createFromParcel(data) : null;
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    IBinder _result = this.getPinpad(_arg0, _arg1, _arg2);
                    // The no-exception status goes before the result, where Proxy's readException
                    // expects it.
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDeviceService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder getPinpad(PinpadParams params, int pinOption, String source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(pinOption);
                    _data.writeString(source);
                    mRemote.transact(Stub.TRANSACTION_getPinpad, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply, before the binder
                    // is read.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    // Both parcels came from Parcel.obtain's pool and return to it even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
