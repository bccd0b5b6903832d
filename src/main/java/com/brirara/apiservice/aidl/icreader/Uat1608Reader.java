/*
 * Binder contract for a card reader with seventeen int-returning operations, and the stub that
 * dispatches each transaction to an abstract implementation. It follows the same pattern as the
 * other reader stubs: ints and byte arrays are read in parameter order, DataInfo and DataBuffer
 * arguments are out-only and are written back after the result behind a 1 marker, and every reply
 * begins with a no-exception header. Two calls differ from that pattern. calculateAndRead receives
 * a GcCalculatorApi binder and converts it with asInterface, so the implementation can call back
 * into the caller. readCardAndData returns two out objects, each with its own marker.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.data.DataInfo;

public interface Uat1608Reader extends IInterface
{
    int setBaudRate(int baudRate);
    int getModuleVersion();
    int getReaderState();
    int readCard(int cardType, DataBuffer cardInfo);
    int getStatus();
    int writeData(int cardType, byte[]data, DataInfo dataInfo);
    int readData(int cardType, DataInfo dataInfo);
    int readBlock(int secIndex, int blockIndex, DataBuffer dataBuffer);
    int writeBlock(int blockNo, byte[]data);
    int selectAntenna(int type);
    int authenticate(int mode, byte[]key);
    int readKey(int type, byte []key, DataBuffer dataBuffer);
    int writeKey(int keyType, byte []key, byte []dataLen);
    int readSerial(DataInfo serialInfo);
    int readUid(DataInfo uidInfo);
    int calculateAndRead(byte []key, GcCalculatorApi gcCalculator, DataInfo uidInfo);
    int readCardAndData(DataInfo dataInfo, DataBuffer uidInfo);
    abstract class Uat1608ReaderDefault implements com.brirara.apiservice.aidl.icreader.Uat1608Reader
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }
    }
    abstract class Uat1608ReaderStub extends Binder implements com.brirara.apiservice.aidl.icreader.Uat1608Reader
    {
        // Binder transaction codes
        static final int TRANSACTION_readCard = 1;
        /**
         * The codes overlap Uat1604Reader's names but not its numbers. Here selectAntenna is 9 and
         * readKey is 17, against 8 and 9 there, so a client built for one stub cannot drive the
         * other.
         */
        static final int TRANSACTION_getStatus = 2;
        static final int TRANSACTION_writeData = 3;
        static final int TRANSACTION_writeBlock = 4;
        static final int TRANSACTION_readData = 5;
        static final int TRANSACTION_readBlock = 6;
        static final int TRANSACTION_authenticate = 7;
        static final int TRANSACTION_readSerial = 8;
        static final int TRANSACTION_selectAntenna = 9;
        static final int TRANSACTION_setBaudRate = 10;
        static final int TRANSACTION_readUid = 11;
        static final int TRANSACTION_getModuleVersion = 12;
        static final int TRANSACTION_calculateAndRead = 13;
        static final int TRANSACTION_readCardAndData = 14;
        static final int TRANSACTION_writeKey = 15;
        static final int TRANSACTION_getReaderState = 16;
        static final int TRANSACTION_readKey = 17;

        public Uat1608ReaderStub()
        {
            // The token must match what clients write, because every enforceInterface call below
            // compares it exactly.
            this.attachInterface(this, "com.brirara.apiservice.aidl.icreader.UAT1608Reader");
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
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    return true;
                }
                case TRANSACTION_readCard:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    // Only the first int comes from the request. The DataBuffer is created here
                    // and filled by the implementation.
                    _arg0 = data.readInt();
                    DataBuffer _arg1;
                    _arg1 = new DataBuffer();
                    int _result = this.readCard(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The 1 tells the client a non-null object follows, and the buffer's fields
                    // come right after it.
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getStatus:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _result = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_writeData:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // The data array can arrive as null if it was written with length -1, and it
                    // is not echoed back.
                    _arg1 = data.createByteArray();
                    DataInfo _arg2;
                    _arg2 = new DataInfo();
                    int _result = this.writeData(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    // The DataInfo filled by writeData goes back after the result, behind its
                    // marker.
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_readData:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    DataInfo _arg1;
                    // readData's DataInfo starts empty and returns only what the implementation
                    // puts in it.
                    _arg1 = new DataInfo();
                    int _result = this.readData(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_readBlock:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    // secIndex is read before blockIndex. Swapping them on the client side selects
                    // a different block with no error from this layer.
                    _arg1 = data.readInt();
                    DataBuffer _arg2;
                    _arg2 = new DataBuffer();
                    int _result = this.readBlock(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_writeBlock:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // writeBlock's data is in-only. The reply holds just the header and the
                    // result.
                    _arg1 = data.createByteArray();
                    int _result = this.writeBlock(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_selectAntenna:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    int _result = this.selectAntenna(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_authenticate:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // The key array is read and passed on, but nothing from it is written back.
                    _arg1 = data.createByteArray();
                    int _result = this.authenticate(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readKey:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // readKey reads an int and a key array. Its DataBuffer is out-only and follows
                    // the result and the marker in the reply.
                    _arg1 = data.createByteArray();
                    DataBuffer _arg2;
                    _arg2 = new DataBuffer();
                    int _result = this.readKey(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_writeKey:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    // Three inputs are read in order: an int and then two byte arrays. Neither
                    // array is written back, so the reply carries only the header and the result.
                    int _keyType = data.readInt();
                    byte[] _key = data.createByteArray();
                    byte[] _dataLen = data.createByteArray();
                    int _result = this.writeKey(_keyType, _key, _dataLen);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readSerial:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    DataInfo _arg0;
                    // readSerial takes no input from the request. Its only payload is the DataInfo
                    // returned after the result.
                    _arg0 = new DataInfo();
                    int _result = this.readSerial(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_readUid:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    DataInfo _arg0;
                    // readUid has the same shape as readSerial: an empty DataInfo in, and the
                    // filled DataInfo written back behind a marker.
                    _arg0 = new DataInfo();
                    int _result = this.readUid(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setBaudRate:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    int _arg0;
                    // The value is passed on unchanged. Any range checking happens in the
                    // implementation, not here.
                    _arg0 = data.readInt();
                    int _result = this.setBaudRate(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getModuleVersion:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    // No arguments are read, so the reply is just the header and the int.
                    int _result = this.getModuleVersion();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_calculateAndRead:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    // readStrongBinder returns the caller's binder. asInterface then yields null
                    // if none was sent, the local object if it lives in this process, or otherwise
                    // a proxy, so the implementation can receive null.
                    GcCalculatorApi _arg1 =  GcCalculatorApi.GcCalculatorStub.asInterface(data.readStrongBinder());
                    DataInfo _arg2;
                    // Read order is the key array first and the calculator binder second. The
                    // DataInfo is out-only.
                    _arg2 = new DataInfo();
                    int _result = this.calculateAndRead(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_readCardAndData:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    DataInfo _arg0;
                    // Both arguments are out-only. The reply layout is: header, result, 1,
                    // DataInfo fields, 1, DataBuffer fields. The client must unparcel the two
                    // objects in that order.
                    _arg0 = new DataInfo();
                    DataBuffer _arg1;
                    _arg1 = new DataBuffer();
                    int _result = this.readCardAndData( _arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getReaderState:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1608Reader");
                    // getReaderState takes no input and returns only its int after the header.
                    int _result = this.getReaderState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Any other code is left to Binder.onTransact, which answers the framework's own codes
            // and returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
