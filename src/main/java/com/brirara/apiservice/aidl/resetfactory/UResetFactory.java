/*
 * Defines a binder service with one call, reset, which takes a flag and a ResetListener and
 * returns an int. UResetFactoryStub decodes transaction code 1 into that call and writes the int
 * back, while Default returns 0.
 */
package com.brirara.apiservice.aidl.resetfactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UResetFactory extends IInterface {

    abstract class UResetFactoryStub extends Binder implements UResetFactory {
        public UResetFactoryStub() {
            this.attachInterface(this, "com.brirara.apiservice.aidl.resetfactory.UResetFactory");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int _result;
            switch (code) {
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.resetfactory.UResetFactory");
                    // The boolean travels as an int: any nonzero value, for example 2, becomes
                    // true, and only 0 becomes false.
                    boolean _arg0 = data.readInt() != 0;
                    // The listener binder is turned back into a ResetListener, either the local
                    // object or a proxy; a null binder yields a null listener.
                    ResetListener _arg1 = ResetListener.ResetListenerStub.asInterface(data.readStrongBinder());
                    _result = this.reset(_arg0, _arg1);
                    // The exception header must go into the reply before the int result, because
                    // the caller reads them in that order.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                // Answer with the descriptor
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.resetfactory.UResetFactory");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    // No-op implementation without a binder
    class Default implements UResetFactory {
        public int reset(boolean flag, ResetListener listener) {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    int reset(boolean flag, ResetListener listener);
}
