/*
 * Defines a one-method Binder callback that carries a single int event between processes. A holder
 * of an IBinder passes it to InputEventListenerStub.asInterface, which returns the object itself
 * when it lives in the same process and otherwise wraps it in InputEventListenerProxy. The proxy
 * writes the descriptor token and the int into a Parcel and makes a blocking transact call. On the
 * receiving side, onTransact checks the token, reads the int back in the same order and calls the
 * subclass's onInputEvent. DefaultInputEventListener ignores every event and has no binder.
 */
package com.brirara.apiservice.aidl.system.input;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InputEventListener extends IInterface {

    void onInputEvent(int i);

    public static class DefaultInputEventListener implements InputEventListener {

        @Override public void onInputEvent(int i) {
        }

        @Override public IBinder asBinder() {
            return null;
        }
    }

    static abstract class InputEventListenerStub extends Binder implements InputEventListener {

        /**
         * Wire code for onInputEvent; the proxy and the stub must use the same value or calls stop
         * matching.
         */
        static final int TRANSACTION_onInputEvent = IBinder.FIRST_CALL_TRANSACTION + 0;

        public InputEventListenerStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.system.input.InputEventListener");
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.brirara.apiservice.aidl.system.input.InputEventListener");
                return true;
            }
            case TRANSACTION_onInputEvent: {
                // Throws SecurityException if the leading token is not this descriptor, before any
                // argument is read.
                data.enforceInterface("com.brirara.apiservice.aidl.system.input.InputEventListener");
                int i = data.readInt();
                onInputEvent(i);
                reply.writeNoException();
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

        public static InputEventListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the object attached in the stub constructor only when
            // the binder is in this process, so local calls skip parceling entirely; a remote
            // binder gets a proxy.
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface("com.brirara.apiservice.aidl.system.input.InputEventListener");
            if (((iin != null) && (iin instanceof InputEventListener))) {
                return ((InputEventListener) iin);
            }
            return new InputEventListener.InputEventListenerStub.InputEventListenerProxy(obj);
        }

        public static class InputEventListenerProxy implements InputEventListener {
            public android.os.IBinder mRemote;

            public InputEventListenerProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override public void onInputEvent(int i) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.system.input.InputEventListener");
                    data.writeInt(i);
                    // Flags 0 makes this a two-way call, so readException can rethrow a failure
                    // that the remote stub reported in its reply header.
                    mRemote.transact(TRANSACTION_onInputEvent, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The remote listener is gone; the event is dropped.
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override public android.os.IBinder asBinder() {
                return mRemote;
            }

        }
    }
}
