/*
 * Declares a two-method callback, onPassData taking a byte array and onActive taking an int,
 * together with the Binder plumbing for it. OnPassAndActiveListenerStub registers its descriptor
 * and maps transaction code 1 to onPassData and code 2 to onActive. asInterface returns the local
 * stub when the binder is in this process. Otherwise it wraps the binder in
 * OnPassAndActiveListenerProxy, whose asBinder returns the wrapped binder.
 */
package com.brirara.apiservice.aidl.rfreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPassAndActiveListener extends IInterface {

    abstract class OnPassAndActiveListenerStub extends Binder implements OnPassAndActiveListener {
        public OnPassAndActiveListenerStub() {
            this.attachInterface(this, "com.brirara.apiservice.aidl.rfreader.OnPassAndActiveListener");
        }

        public static OnPassAndActiveListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.rfreader.OnPassAndActiveListener");
                // A binder from the same process is used directly, so calls reach the
                // implementation without any parcel marshalling; any other binder is wrapped in a
                // proxy.
                return iin != null && iin instanceof OnPassAndActiveListener ? (OnPassAndActiveListener) iin : new OnPassAndActiveListenerStub.OnPassAndActiveListenerProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.OnPassAndActiveListener");
                    // createByteArray reads a length and then the bytes; a length of -1 yields
                    // null, so onPassData can receive a null array.
                    byte[] _arg0 = data.createByteArray();
                    this.onPassData(_arg0);
                    reply.writeNoException();
                    return true;
                case 2:
                    // Each case checks the interface token on its own, because the token is the
                    // first thing in every request parcel.
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.OnPassAndActiveListener");
                    int _arg1 = data.readInt();
                    this.onActive(_arg1);
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION: answer with the descriptor
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.rfreader.OnPassAndActiveListener");
                    return true;
                default:
                    // Codes other than 1, 2 and the descriptor query go to Binder's own
                    // onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class OnPassAndActiveListenerProxy implements OnPassAndActiveListener {
            public IBinder mRemote;

            public OnPassAndActiveListenerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onPassData(byte[] cookie) {
            }

            public void onActive(int slot) {
            }
        }
    }

    // No-op implementation without a binder
    class Default implements OnPassAndActiveListener {
        public void onPassData(byte[] cookie) {
        }

        public void onActive(int slot) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    void onPassData(byte[] cookie);

    void onActive(int slot);
}
