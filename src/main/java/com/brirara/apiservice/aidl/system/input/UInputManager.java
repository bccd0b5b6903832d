/*
 * Declares a Binder service with two int-returning calls and the abstract stub a service extends
 * to answer them. onTransact checks the descriptor token, reads arguments in the order the caller
 * wrote them, calls the subclass's method and replies with an empty exception header followed by
 * the int result. registerListener receives the callback as a strong binder and turns it into an
 * InputEventListener through InputEventListenerStub.asInterface. DefaultUInputManager answers 0 to
 * both calls.
 */
package com.brirara.apiservice.aidl.system.input;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UInputManager extends IInterface {

    int registerListener(InputEventListener listener);

    int getStatus();

    public static class DefaultUInputManager implements UInputManager {

        @Override public int registerListener(InputEventListener listener) {
            return 0;
        }

        @Override public int getStatus() {
            return 0;
        }

        @Override public IBinder asBinder() {
            return null;
        }
    }

    static abstract class UInputManagerStub extends Binder implements UInputManager {

        /**
         * Transaction codes are part of the wire contract: registerListener is the first call code
         * and getStatus the next, and a client must send the same values.
         */
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getStatus = IBinder.FIRST_CALL_TRANSACTION + 1;

        public UInputManagerStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.system.input.UInputManager");
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.brirara.apiservice.aidl.system.input.UInputManager");
                return true;
            }
            case TRANSACTION_registerListener: {
                data.enforceInterface("com.brirara.apiservice.aidl.system.input.UInputManager");
                InputEventListener _arg0;
                // A listener living in this process arrives as the object itself, a remote one as
                // a proxy, and a null binder as null, which is passed on to registerListener
                // unchanged.
                _arg0 = com.brirara.apiservice.aidl.system.input.InputEventListener.InputEventListenerStub.asInterface(data.readStrongBinder());
                int _result = registerListener(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getStatus: {
                data.enforceInterface("com.brirara.apiservice.aidl.system.input.UInputManager");
                int _result = getStatus();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            }
        }

        @Override public IBinder asBinder() {
            return this;
        }
    }
}
