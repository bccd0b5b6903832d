/*
 * Declares a one-method callback that carries an int result, plus the Binder plumbing that
 * delivers it. ResetListenerStub attaches its descriptor so that asInterface can find the local
 * object. Its onTransact turns transaction code 1 into a call to onReset. When the binder lives in
 * another process, asInterface wraps it in ResetListenerProxy, whose asBinder returns that same
 * binder.
 */
package com.brirara.apiservice.aidl.resetfactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResetListener extends IInterface {

    abstract class ResetListenerStub extends Binder implements ResetListener {
        public ResetListenerStub() {
            // Without this registration, queryLocalInterface in asInterface would find nothing,
            // and even a caller in the same process would get a proxy instead of this object.
            this.attachInterface(this, "com.brirara.apiservice.aidl.resetfactory.ResetListener");
        }

        public static ResetListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.resetfactory.ResetListener");
                // The instanceof test stops a binder that registered this descriptor for some
                // other type from being cast; such a binder is wrapped in a proxy, like a remote
                // one.
                return iin != null && iin instanceof ResetListener ? (ResetListener) iin : new ResetListener.ResetListenerStub.ResetListenerProxy(obj);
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
                    // enforceInterface reads the interface token that the sender wrote first and
                    // throws if it does not match, so it must come before the int argument is
                    // read.
                    data.enforceInterface("com.brirara.apiservice.aidl.resetfactory.ResetListener");
                    int _arg0 = data.readInt();
                    this.onReset(_arg0);
                    reply.writeNoException();
                    return true;
                // Answer with the descriptor
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.resetfactory.ResetListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class ResetListenerProxy implements ResetListener {
            public IBinder mRemote;

            public ResetListenerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onReset(int result) {
            }
        }
    }

    // No-op implementation without a binder
    class Default implements ResetListener {
        public void onReset(int result) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    void onReset(int result);
}
