/*
 * Defines a Binder contract with seven int-returning fiscal calls and a server-side stub that
 * turns incoming transactions into calls on an implementation. A caller writes the interface token
 * and then the arguments into a Parcel. onTransact checks the token, reads the arguments in
 * parameter order and calls the matching abstract method. It then writes a no-exception header and
 * the int result, and for the out-style calls a non-null marker followed by the filled object.
 * Both sides must agree on the token string, the transaction numbers and this exact read and write
 * order.
 */
package com.brirara.apiservice.aidl.fiscal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.data.KeyboardParams;

public interface FiscalApi extends IInterface
{
    int close();
    int getFirmwareVersion();
    int getSerialNumber();
    int fetchData(KeyboardParams keyboardParams);
    int queryItem(int operate, DataBuffer baton);
    int processCommand(byte[] command);
    int selectSlot(int slotNo);
    abstract class FiscalApiDefault implements com.brirara.apiservice.aidl.fiscal.FiscalApi
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }
    }
    abstract class FiscalApiStub extends Binder implements com.brirara.apiservice.aidl.fiscal.FiscalApi
    {
        // Binder transaction codes
        static final int TRANSACTION_selectSlot = 1;
        /**
         * These numbers follow neither the declaration order nor the order of the cases below:
         * selectSlot is 1 but close is 2. A client must send these exact values, not method
         * positions.
         */
        static final int TRANSACTION_close = 2;
        static final int TRANSACTION_processCommand = 3;
        static final int TRANSACTION_queryItem = 4;
        static final int TRANSACTION_getFirmwareVersion = 5;
        static final int TRANSACTION_getSerialNumber = 6;
        static final int TRANSACTION_fetchData = 7;

        /**
         * attachInterface registers this object under the token, so queryLocalInterface in the
         * same process finds it directly instead of going through a proxy.
         */
        public FiscalApiStub()
        {
            this.attachInterface(this, "com.brirara.apiservice.aidl.fiscal.UFiscal");
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code)
            {
                // INTERFACE_TRANSACTION is the framework's descriptor query. Answering with the
                // token lets a remote side check which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    return true;
                }
                case TRANSACTION_selectSlot: {
                    // enforceInterface consumes the token the caller wrote first and throws
                    // SecurityException on a mismatch, so arguments are only read after the header
                    // has been checked.
                    data.enforceInterface("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    int _result = this.selectSlot(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_processCommand: {
                    data.enforceInterface("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    byte[] _arg0;
                    // createByteArray reads a length prefix and then the bytes. A length of -1
                    // yields null, so processCommand can receive null.
                    _arg0 = data.createByteArray();
                    int _result = this.processCommand(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_queryItem: {
                    data.enforceInterface("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    int _arg0;
                    _arg0 = data.readInt();
                    DataBuffer _arg1;
                    // The DataBuffer is out-only. A fresh instance is passed in and nothing is
                    // read from the request for it, so anything the caller put in its own copy
                    // never arrives here.
                    _arg1 = new DataBuffer();
                    int _result = this.queryItem(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // out parameter is always written back
                    reply.writeInt(1);
                    // The result, the marker and the object must stay in this order, because the
                    // client reads them back in that sequence before it unparcels the buffer.
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getFirmwareVersion: {
                    data.enforceInterface("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    int _result = this.getFirmwareVersion();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSerialNumber: {
                    data.enforceInterface("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    int _result = this.getSerialNumber();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_fetchData: {
                    data.enforceInterface("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    KeyboardParams _arg0;
                    // fetchData takes no input from the request. Its KeyboardParams starts empty,
                    // is filled by the implementation and is sent back after the result, exactly
                    // as queryItem does.
                    _arg0 = new KeyboardParams();
                    int _result = this.fetchData(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface("com.brirara.apiservice.aidl.fiscal.UFiscal");
                    int _result = this.close();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not matched above go to Binder.onTransact, which handles the framework's own
            // codes and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
