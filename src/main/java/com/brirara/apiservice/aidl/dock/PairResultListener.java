/*
 * Defines a callback interface for pairing results: onPaired carries no data, and onError carries
 * one int code. Code 1 reaches onPaired and code 2 reaches onError. Each call is checked against
 * DESCRIPTOR and answered with only a no-exception marker. WifiDock's stub uses asInterface to
 * turn a binder sent by a client into a PairResultListener.
 */
package com.brirara.apiservice.aidl.dock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PairResultListener extends IInterface {
    abstract class PairResultListenerStub extends Binder implements PairResultListener {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.dock.PairResultListener";
        /**
         * The constants are declared out of numeric order. onPaired is 1 and onError is 2, and
         * these values are what senders must use.
         */
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onPaired = 1;

        public PairResultListenerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it is registered under DESCRIPTOR
         * and implements this interface, and otherwise a proxy around the binder.
         */
        public static PairResultListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof PairResultListener)) {
                return new PairResultListenerStub.PairResultListenerProxy(iBinder);
            }
            return (PairResultListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {

                case TRANSACTION_onPaired:
                    data.enforceInterface(DESCRIPTOR);
                    // Code 1 carries no arguments, so nothing is read after the token.
                    onPaired();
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
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the remote binder in the public field mRemote and returns it from asBinder.
         */
        public static class PairResultListenerProxy implements PairResultListener {
            public IBinder mRemote;

            public PairResultListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public void onPaired() {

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
     * Both callbacks ignore their input, and asBinder returns null.
     */
    class PairResultListenerDefaultImpl implements PairResultListener {
        @Override
        public void onPaired() {

        }

        @Override
        public void onError(int error) {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * The transaction codes are set by the constants in the stub, not by where these methods are
     * declared.
     */
    void onError(int error);

    void onPaired();
}
