/*
 * Declares a Binder service for NFC mode and card data, with a stub that decodes the two calls and
 * writes an int status into each reply. setMode carries one int in and the status out; getCardInfo
 * carries nothing in and returns the status followed by a DataInfo the subclass has filled.
 * DefaultUNfc answers 0 to both and returns no binder.
 */
package com.brirara.apiservice.aidl.system.nfc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataInfo;

public interface UNfc extends IInterface {

    int setMode(int mode);

    int getCardInfo(DataInfo info);

    public static class DefaultUNfc implements UNfc {

        @Override public int setMode(int mode) {
            return 0;
        }

        @Override public int getCardInfo(DataInfo info) {
            return 0;
        }

        @Override public IBinder asBinder() {
            return null;
        }

    }

    public static abstract class UNfcStub extends Binder implements UNfc {

        /**
         * getCardInfo is the first call code and setMode the second, which differs from
         * declaration order; both sides must agree on these values.
         */
        static final int TRANSACTION_getCardInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 1;

        public UNfcStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.system.nfc.UNfc");
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {

                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.brirara.apiservice.aidl.system.nfc.UNfc");
                    return true;
                }

                case TRANSACTION_getCardInfo: {
                    data.enforceInterface("com.brirara.apiservice.aidl.system.nfc.UNfc");
                    DataInfo _arg0;
                    // A fresh DataInfo per call acts as the out value; the request carries no copy
                    // of it.
                    _arg0 = new DataInfo();
                    int _result = getCardInfo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Reply layout: exception header, status, flag 1, then the card data.
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_setMode: {
                    data.enforceInterface("com.brirara.apiservice.aidl.system.nfc.UNfc");
                    int _arg0;
                    // The mode is forwarded as read, with no range check in this stub.
                    _arg0 = data.readInt();
                    int _result = setMode(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override public IBinder asBinder() {
            return this;
        }

    }
}
