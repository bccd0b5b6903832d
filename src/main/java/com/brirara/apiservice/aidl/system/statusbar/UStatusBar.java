/*
 * Dispatches Binder calls for a status bar service. UStorageStub-style dispatch happens in
 * UStatusBarStub: onTransact checks the interface token, calls the abstract method that a subclass
 * supplies, and writes the int result back to the reply Parcel. Code 1 runs fillStatusInfo and
 * code 2 runs expandPanel. Any other code goes to Binder's own handling. UStatusBarDefaultImpl
 * answers each call with 0 and has no binder.
 */
package com.brirara.apiservice.aidl.system.statusbar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.KeyboardParams;

/**
 * 状态栏接口
 */
public interface UStatusBar extends IInterface {
    int fillStatusInfo(KeyboardParams info);

    int expandPanel(boolean expand);

    public abstract static class UStatusBarStub extends Binder implements UStatusBar {

        public UStatusBarStub() {
            // Attaching under this descriptor lets queryLocalInterface return this object to
            // callers in the same process. The string must match the one enforced in onTransact.
            this.attachInterface(this, "com.brirara.apiservice.aidl.system.statusbar.UStatusBar");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.system.statusbar.UStatusBar");
                    return true;
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.statusbar.UStatusBar");
                    // KeyboardParams is an out-parameter. Nothing is read from data; a fresh
                    // object is filled by fillStatusInfo and then written back after the result.
                    KeyboardParams _arg0 = new KeyboardParams();
                    int _result = this.fillStatusInfo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The 1 marks the parcelable as non-null, so the reading side knows object
                    // data follows.
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.statusbar.UStatusBar");
                    // Booleans travel as ints, and any non-zero value reads as true.
                    boolean _arg1 = data.readInt() != 0;
                    int _result1 = this.expandPanel(_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result1);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    class UStatusBarDefaultImpl implements UStatusBar {
        @Override
        public int fillStatusInfo(KeyboardParams info) {
            return 0;
        }

        @Override
        public int expandPanel(boolean expand) {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
