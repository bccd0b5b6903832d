/*
 * Declares a Binder service that stores and reads string values by channel, with a stub that
 * unpacks each call. saveValue reads two strings and replies with an int status. loadValue reads
 * two strings, lets the subclass fill a new OutputInfoBlock, and replies with the status, a
 * presence flag of 1 and the filled block. DefaultUDataPersist returns 0 from both and has no
 * binder.
 */
package com.brirara.apiservice.aidl.system.persist;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.OutputInfoBlock;

public interface UDataPersist extends IInterface {

    int saveValue(String channel, String value);

    int loadValue(String channel, String timeout, OutputInfoBlock result);

    public static class DefaultUDataPersist implements UDataPersist {

        @Override public int saveValue(String channel, String value) {
            return 0;
        }

        @Override public int loadValue(String channel, String timeout, OutputInfoBlock result) {
            return 0;
        }

        @Override public IBinder asBinder() {
            return null;
        }

    }


    public static abstract class UDataPersistStub extends Binder implements UDataPersist {

        /**
         * saveValue is the first call code and loadValue the second; the switch below lists them
         * in the other order, which does not matter because it dispatches by value.
         */
        static final int TRANSACTION_saveValue = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_loadValue = IBinder.FIRST_CALL_TRANSACTION + 1;

        public UDataPersistStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.system.persist.UDataPersist");
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {

                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.brirara.apiservice.aidl.system.persist.UDataPersist");
                    return true;
                }

                case TRANSACTION_loadValue: {
                    data.enforceInterface("com.brirara.apiservice.aidl.system.persist.UDataPersist");
                    String _arg0;
                    // readString returns null when the sender wrote a null string, so both
                    // arguments may reach loadValue as null.
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    OutputInfoBlock _arg2;
                    // The result block is never read from the request; it starts empty and only
                    // the subclass fills it.
                    _arg2 = new OutputInfoBlock();
                    int _result = loadValue(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_saveValue: {
                    data.enforceInterface("com.brirara.apiservice.aidl.system.persist.UDataPersist");
                    String _arg0;
                    // Strings are read in the order the client wrote them: channel first, then
                    // value.
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    int _result = saveValue(_arg0, _arg1);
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
