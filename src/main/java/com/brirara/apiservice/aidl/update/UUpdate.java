/*
 * Declares an update service reachable over Binder, together with the receiving side that serves
 * it. Stub.onTransact maps codes 1 to 6 onto getCount, getName, getTime, process, configure and
 * queryList. For each call it unpacks the arguments in the order the sender wrote them, runs the
 * method, then writes a no-exception marker before any result. EmptyUUpdate answers every call
 * with zero, null or nothing.
 */
package com.brirara.apiservice.aidl.update;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface UUpdate extends IInterface {
    int getCount();

    String getName();

    long getTime();

    int process(Bundle param, OnProcessListener listener);

    void configure(boolean enable, int type);

    List queryList(long startTime);

    abstract class Stub extends Binder implements UUpdate {
        public Stub() {
            // Attaching the descriptor lets queryLocalInterface on this binder return this object
            // to callers in the same process.
            this.attachInterface(this, "com.brirara.apiservice.aidl.update.UUpdate");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    // enforceInterface checks the token the caller wrote first in the parcel
                    // against this descriptor before any argument is read.
                    data.enforceInterface("com.brirara.apiservice.aidl.update.UUpdate");
                    int count = this.getCount();
                    reply.writeNoException();
                    reply.writeInt(count);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.update.UUpdate");
                    String name = this.getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.update.UUpdate");
                    long time = this.getTime();
                    reply.writeNoException();
                    reply.writeLong(time);
                    return true;
                case 4:
                    data.enforceInterface("com.brirara.apiservice.aidl.update.UUpdate");
                    // A leading int flag says whether a Bundle follows; a 0 means the caller
                    // passed null and wrote nothing else for it.
                    Bundle param = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // The listener travels as a binder. A null binder yields a null listener, and
                    // a remote one is wrapped in an OnProcessListener proxy so that process can
                    // report progress back.
                    OnProcessListener listener = OnProcessListener.Stub.asInterface(data.readStrongBinder());
                    int result = this.process(param, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                // Arguments are read left to right, enable then type, which must match the order
                // in which the caller wrote them.
                case 5:
                    data.enforceInterface("com.brirara.apiservice.aidl.update.UUpdate");
                    // the boolean travels as a non-zero int
                    this.configure(data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.brirara.apiservice.aidl.update.UUpdate");
                    List list = this.queryList(data.readLong());
                    reply.writeNoException();
                    // writeTypedList writes the size, then each element as a Parcelable, so the
                    // returned list must hold Parcelable items; a null list is written as size -1.
                    reply.writeTypedList(list);
                    return true;
                // interface descriptor query
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.update.UUpdate");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    class EmptyUUpdate implements UUpdate {
        public IBinder asBinder() {
            return null;
        }

        public int getCount() {
            return 0;
        }

        public String getName() {
            return null;
        }

        public long getTime() {
            return 0L;
        }

        public int process(Bundle param, OnProcessListener listener) {
            return 0;
        }

        public void configure(boolean manual, int storage) {
        }

        public List queryList(long startTime) {
            return null;
        }
    }
}
