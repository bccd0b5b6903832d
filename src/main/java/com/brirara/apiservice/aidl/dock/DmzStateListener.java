/*
 * Defines a callback interface with two events that each carry one int, a state change and an
 * error, along with the Binder stub that delivers them. A sender uses code 1 or 2.
 * DmzStateListenerStub.onTransact checks the token, reads the int, calls the subclass's handler,
 * and replies with only a no-exception marker. asInterface turns a received binder into a
 * DmzStateListener, which WifiDock's stub relies on when a client registers one.
 */
package com.brirara.apiservice.aidl.dock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DmzStateListener extends IInterface {
    void onDmzStateChanged(int state);

    void onError(int error);

    abstract class DmzStateListenerStub extends Binder implements DmzStateListener {
        /**
         * Senders must write this exact string as their token, or enforceInterface rejects the
         * call.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.dock.GetDmzStateListener";
        static final int TRANSACTION_onDmzStateChanged = 1;
        static final int TRANSACTION_onError = 2;

        public DmzStateListenerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. queryLocalInterface returns the object attached under
         * DESCRIPTOR when the binder lives in this process, and the instanceof check guards the
         * cast. In any other case the binder is wrapped in a proxy that holds it.
         */
        public static DmzStateListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DmzStateListener)) {
                return new DmzStateListenerStub.DmzStateListenerProxy(iBinder);
            }
            return (DmzStateListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {

                case TRANSACTION_onDmzStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // The int is handed on as read; no range check is made on state values.
                    onDmzStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;

                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                default:
                    break;

            }
            // Codes other than 1, 2 and the descriptor query are left to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Wraps a binder from another process. asBinder returns that binder, so passing the proxy
         * back over Binder sends the original object.
         */
        public static class DmzStateListenerProxy implements DmzStateListener {
            public IBinder mRemote;

            public DmzStateListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public void onDmzStateChanged(int state) {

            }

            @Override
            public void onError(int error) {

            }

            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }

    /**
     * Both handlers ignore their argument, and asBinder returns null, so an instance cannot be
     * sent over Binder.
     */
    class DmzStateListenerDefaultImpl implements DmzStateListener {
        @Override
        public void onDmzStateChanged(int state) {

        }

        @Override
        public void onError(int error) {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
