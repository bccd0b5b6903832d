/*
 * Defines a print-progress callback passed over Binder. A printer side calls onStart, onFinish and
 * onError through Proxy, which packs each call under its own transaction code, and Stub.onTransact
 * on the listener's side unpacks the call and invokes the matching method. The codes don't follow
 * declaration order: onFinish is 1, onStart is 2 and onError is 3, and Proxy and onTransact must
 * keep these numbers in step. EmptyOnPrintListener ignores every event and has no binder.
 */
package com.brirara.apiservice.aidl.vectorprinter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPrintListener extends IInterface {
    void onStart();

    void onFinish();

    void onError(int code, String error);

    abstract class Stub extends Binder implements OnPrintListener {
        public Stub() {
            // Registering the descriptor lets asInterface find this object through
            // queryLocalInterface when the caller is in the same process.
            this.attachInterface(this, "com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
        }

        public static OnPrintListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                // Same-process callers get the object itself, which skips parceling; any other
                // non-null binder is wrapped in a Proxy.
                return iin != null && iin instanceof OnPrintListener ? (OnPrintListener)iin : new Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                    // Code 1 is onFinish, not onStart, matching what Proxy.onFinish sends.
                    this.onFinish();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                    this.onStart();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                    // Arguments are read left to right, code then message, the same order in which
                    // onError in Proxy writes them.
                    this.onError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // interface descriptor query
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements OnPrintListener {
            /**
             * The remote listener's binder; every call goes through its transact.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onStart() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                    // Flags 0 makes a blocking two-way call, and readException then rethrows any
                    // exception the listener side wrote into the reply.
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The interface methods declare no checked exception, so a RemoteException,
                    // such as one raised for a dead listener process, becomes an unchecked
                    // RuntimeException thrown to the caller.
                    throw new RuntimeException(e);
                } finally {
                    // Both parcels come from a pool and go back in finally, whether or not the
                    // call failed.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onFinish() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onError(int code, String error) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.brirara.apiservice.aidl.vectorprinter.OnPrintListener");
                    data.writeInt(code);
                    data.writeString(error);
                    this.mRemote.transact(3, data, reply, 0);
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

    class EmptyOnPrintListener implements OnPrintListener {
        public IBinder asBinder() {
            return null;
        }

        public void onStart() {
        }

        public void onFinish() {
        }

        public void onError(int code, String error) {
        }
    }
}
