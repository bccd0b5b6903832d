/*
 * Carries the result of a magnetic card swipe between processes over Binder: success with a
 * Bundle, failure with an int error code, or a timeout. A receiver turns an IBinder into a
 * listener with Stub.asInterface, which returns the local Stub or wraps the binder in a Proxy.
 * Proxy packs each call into a Parcel under transaction code 1 (swipe), 2 (error) or 3 (timeout).
 * The remote Stub's onTransact reads the same layout back and calls the implementation.
 * NullOnSwipeListener ignores every callback.
 */
package com.brirara.apiservice.aidl.magreader;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback of finish magnetic card swipe
 */
public interface OnSwipeListener extends IInterface {

    /**
     * Magnetic card swipe success
     *
     * @param bundle Data of magnetic card swipe
     */
    void onSwipe(Bundle bundle);

    /**
     * Magnetic card swipe fail
     *
     * @param error Error code
     */
    void onError(int error);

    /**
     * Waiting for swipe magnetic card timeout
     */
    void onTimeout();

    /**
     * Receiving side, to be subclassed with the three callbacks; it turns incoming transactions
     * into calls on this object.
     */
    abstract class Stub extends Binder implements OnSwipeListener {
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it in the
            // same process, so asInterface can return it directly instead of a Proxy.
            attachInterface(this, "com.brirara.apiservice.aidl.magreader.OnSwipeListener");
        }

        public static OnSwipeListener asInterface(IBinder iBinder) {
            // A null binder yields a null listener rather than a Proxy around null.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
            // No local object means the binder lives in another process, so calls must go through
            // a Proxy that marshals them.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OnSwipeListener)) {
                return new Proxy(iBinder);
            }
            return (OnSwipeListener) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 3 must match the numbers Proxy passes to transact, or a callback reaches
            // the wrong method.
            if (code != 1) {
                if (code == 2) {
                    // Checks the interface token that Proxy wrote first with writeInterfaceToken;
                    // a mismatched token makes the call fail before any argument is read.
                    data.enforceInterface("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                } else if (code == 3) {
                    data.enforceInterface("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
                    onTimeout();
                    reply.writeNoException();
                    return true;
                } else if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    // Answers a descriptor query with the interface name only, without reading a
                    // token.
                    reply.writeString("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
                    return true;
                }
            } else {
                data.enforceInterface("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
                // A leading int flags whether a Bundle follows: Proxy writes 0 for a null bundle,
                // which arrives here as null, and 1 followed by the bundle otherwise.
                onSwipe(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
        }

        /**
         * Forwards the callbacks to a listener in another process.
         */
        public static class Proxy implements OnSwipeListener {
            /**
             * Binder of the remote listener that every callback is sent to.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.brirara.apiservice.aidl.magreader.OnSwipeListener
            public void onSwipe(Bundle bundle) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes this a two-way call, so it waits until the remote onTransact
                    // has written its reply.
                    mRemote.transact(1, data, reply, 0);
                    // Rethrows on this side an exception the remote side wrote into the reply;
                    // after writeNoException it returns normally.
                    reply.readException();
                } catch (RemoteException e) {
                    // The callback methods declare no checked exceptions, so a failed transaction
                    // surfaces as an unchecked RuntimeException.
                    throw new RuntimeException(e);
                } finally {
                    // Recycling in finally returns both parcels to the pool even when the
                    // transaction fails.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.brirara.apiservice.aidl.magreader.OnSwipeListener
            public void onError(int error) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
                    data.writeInt(error);
                    mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.brirara.apiservice.aidl.magreader.OnSwipeListener
            public void onTimeout() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.magreader.OnSwipeListener");
                    mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Listener whose callbacks do nothing; its asBinder returns null, so it has no Binder of its
     * own.
     */
    class NullOnSwipeListener implements OnSwipeListener {

        @Override // com.brirara.apiservice.aidl.magreader.OnSwipeListener
        public void onError(int error) {
        }

        @Override // com.brirara.apiservice.aidl.magreader.OnSwipeListener
        public void onSwipe(Bundle bundle) {
        }

        @Override // com.brirara.apiservice.aidl.magreader.OnSwipeListener
        public void onTimeout() {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
