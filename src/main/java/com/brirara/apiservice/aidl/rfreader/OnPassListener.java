/*
 * Declares a callback with two int-taking methods, onPass and onActive, together with the Binder
 * plumbing that delivers them. OnPassListenerStub registers its descriptor so that asInterface can
 * find it in the same process. Its onTransact turns code 1 into onPass and code 2 into onActive,
 * each after checking the interface token. Across processes, asInterface wraps the binder in
 * OnPassListenerProxy, whose asBinder returns that binder.
 */
package com.brirara.apiservice.aidl.rfreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPassListener extends IInterface {

    abstract class OnPassListenerStub extends Binder implements OnPassListener {
        public OnPassListenerStub() {
            // This must run before the stub is handed out, since asInterface relies on
            // queryLocalInterface finding this descriptor.
            this.attachInterface(this, "com.brirara.apiservice.aidl.rfreader.OnPassListener");
        }

        public static OnPassListener asInterface(IBinder obj) {
            // A null binder maps to a null listener rather than a proxy, so callers of asInterface
            // must handle null.
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.rfreader.OnPassListener");
                return iin != null && iin instanceof OnPassListener ? (OnPassListener) iin : new OnPassListenerStub.OnPassListenerProxy(obj);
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
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.OnPassListener");
                    int _arg0 = data.readInt();
                    this.onPass(_arg0);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.OnPassListener");
                    // Both codes carry a single int, so only the code number decides whether the
                    // value reaches onPass or onActive.
                    int _arg1 = data.readInt();
                    this.onActive(_arg1);
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION: answer with the descriptor
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.rfreader.OnPassListener");
                    return true;
                default:
                    // Codes other than 1, 2 and the descriptor query fall through to Binder's own
                    // onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class OnPassListenerProxy implements OnPassListener {
            public IBinder mRemote;

            public OnPassListenerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onPass(int type) {
            }

            public void onActive(int type) {
            }
        }
    }

    // No-op implementation without a binder
    class Default implements OnPassListener {
        public void onPass(int type) {
        }

        public void onActive(int type) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    void onPass(int type);

    void onActive(int type);
}
