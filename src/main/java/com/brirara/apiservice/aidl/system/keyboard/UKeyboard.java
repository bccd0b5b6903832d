/*
 * Declares a Binder service for keyboard settings and device data, with a stub that decodes each
 * call and replies with an int status. Setters take a boolean, an int or a KeyboardParams from the
 * request; getKeyboardConfig and getDeviceInfo instead hand the subclass a freshly built object to
 * fill, which is written back after the status. Each reply starts with the exception header from
 * writeNoException, then the status, so clients must read in that order. DefaultUKeyboard returns
 * 0 from each call and has no binder.
 */
package com.brirara.apiservice.aidl.system.keyboard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataInfo;
import com.brirara.apiservice.aidl.data.KeyboardParams;

public interface UKeyboard extends IInterface {

    int getKeyboardConfig(KeyboardParams arg);

    int setCapsLockEnabled(boolean enabled);

    int setNumLockEnabled(boolean enabled);

    int setKeyboardConfig(KeyboardParams params);

    int getDeviceInfo(DataInfo dataInfo);

    int setRepeatRate(int rate);

    public static class DefaultUKeyboard implements UKeyboard {

        @Override public int getKeyboardConfig(KeyboardParams arg) {
            return 0;
        }

        @Override public int setCapsLockEnabled(boolean enabled) {
            return 0;
        }

        @Override public int setNumLockEnabled(boolean enabled) {
            return 0;
        }

        @Override public int setKeyboardConfig(KeyboardParams params) {
            return 0;
        }

        @Override public int getDeviceInfo(DataInfo dataInfo) {
            return 0;
        }

        @Override public int setRepeatRate(int rate) {
            return 0;
        }

        @Override public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class UKeyboardStub extends Binder implements UKeyboard {

        /**
         * Codes are not in declaration order: setKeyboardConfig is +2 and setNumLockEnabled +3, so
         * a client must take its codes from these constants rather than from method order.
         */
        static final int TRANSACTION_getKeyboardConfig = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setCapsLockEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setKeyboardConfig = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setNumLockEnabled = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getDeviceInfo = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setRepeatRate = IBinder.FIRST_CALL_TRANSACTION + 5;

        public UKeyboardStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
                return true;
            }
            case TRANSACTION_getKeyboardConfig: {
                // Rejects, with SecurityException, a request whose leading token is not this
                // descriptor.
                data.enforceInterface("com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
                KeyboardParams _arg0;
                // Nothing is read from the request for this call; the object starts empty and the
                // implementation fills it as an out value.
                _arg0 = new KeyboardParams();
                int _result = getKeyboardConfig(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                // Presence flag 1 tells the reader a non-null object follows; it is written
                // unconditionally because _arg0 is never null here.
                reply.writeInt(1);
                // PARCELABLE_WRITE_RETURN_VALUE marks the write as a return value for the
                // parcelable's own writeToParcel.
                _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_setCapsLockEnabled: {
                data.enforceInterface("com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
                boolean _arg0;
                // Any nonzero int counts as true, so 1 and 2 both enable caps lock; only 0
                // disables it.
                _arg0 = (0 != data.readInt());
                int _result = setCapsLockEnabled(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_setKeyboardConfig: {
                data.enforceInterface("com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
                KeyboardParams _arg0;
                // Read from data behind its presence flag (empty when the caller sent none), and
                // written back after the status, as in getKeyboardConfig.
                _arg0 = (0 != data.readInt()) ? KeyboardParams.CREATOR.createFromParcel(data) : new KeyboardParams();
                int _result = setKeyboardConfig(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                reply.writeInt(1);
                _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_setNumLockEnabled: {
                data.enforceInterface("com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
                boolean _arg0;
                _arg0 = (0 != data.readInt());
                int _result = setNumLockEnabled(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getDeviceInfo: {
                data.enforceInterface("com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
                DataInfo _arg0;
                // Same out-value layout as getKeyboardConfig: empty DataInfo, then status, flag 1
                // and the filled object.
                _arg0 = new DataInfo();
                int _result = getDeviceInfo(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                reply.writeInt(1);
                _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_setRepeatRate: {
                data.enforceInterface("com.brirara.apiservice.aidl.system.keyboard.UKeyboard");
                int _arg0;
                // The rate is passed through as read, with no range check in this stub.
                _arg0 = data.readInt();
                int _result = setRepeatRate(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            default: {
                // Codes this stub does not know, and system codes other than the descriptor query,
                // go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
            }
            }
        }

        @Override public IBinder asBinder() {
            return this;
        }

    }
}
