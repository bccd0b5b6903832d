/*
 * Defines a progress callback that one process can call in another over Binder. Proxy packs an int
 * percent under transaction code 1 with the interface descriptor, and Stub.onTransact on the
 * receiving side unpacks it and calls onProgress. asInterface chooses between the local object and
 * a Proxy, and EmptyOnProcessListener does nothing and has no binder.
 */
package com.brirara.apiservice.aidl.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnProcessListener extends IInterface {
    void onProgress(int percent);

    abstract class Stub extends Binder implements OnProcessListener {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface hand back this
            // object itself when caller and callee share a process.
            this.attachInterface(this, "com.brirara.apiservice.aidl.update.OnProcessListener");
        }

        public static OnProcessListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.update.OnProcessListener");
                // A same-process object is returned directly, so its calls skip parceling; any
                // other non-null binder is wrapped in a Proxy.
                return iin != null && iin instanceof OnProcessListener ? (OnProcessListener)iin : new OnProcessListener.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.update.OnProcessListener");
                    this.onProgress(data.readInt());
                    reply.writeNoException();
                    return true;
                // interface descriptor query
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.update.OnProcessListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements OnProcessListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onProgress(int percent) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.update.OnProcessListener");
                    data.writeInt(percent);
                    // Code 1 must match the case in onTransact, and flags 0 makes this a two-way
                    // call that blocks until the reply arrives.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The interface method declares no checked exception, so a failed transaction
                    // surfaces as an unchecked RuntimeException.
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class EmptyOnProcessListener implements OnProcessListener {
        public IBinder asBinder() {
            return null;
        }

        public void onProgress(int percent) {
        }
    }
}
