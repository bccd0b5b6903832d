/*
 * Binder contract for a card reader with nine int-returning operations, and a stub that unpacks
 * each transaction and forwards it to an abstract implementation. Inputs are ints and byte arrays,
 * read from the request in parameter order. DataBuffer and DataInfo arguments are out-only: the
 * stub creates empty instances, the implementation fills them, and they are written back after the
 * result, each behind a leading 1 marker. Every reply starts with a no-exception header and then
 * the int result. Uat1604ReaderDefault supplies only an asBinder that returns null.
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

public interface Uat1604Reader extends IInterface
{
    int readCard(int slotNo, DataBuffer cardInfo);
    int getStatus();
    int writeData(int cardType, byte[] data, DataInfo dataInfo);
    int readData(int cardType, DataInfo dataInfo);
    int readBlock(int secIndex, int blockIndex, DataBuffer dataBuffer);
    int writeBlock(int block, byte[] data);
    int selectAntenna(int type);
    int authenticate(int mode, byte[] pwd);
    int readKey(int keyId, byte[] pwd, DataBuffer key);
    abstract class Uat1604ReaderDefault implements com.brirara.apiservice.aidl.icreader.Uat1604Reader
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }
    }
    abstract class Uat1604ReaderStub extends Binder implements com.brirara.apiservice.aidl.icreader.Uat1604Reader
    {
        // Binder transaction codes
        static final int TRANSACTION_readCard = 1;
        /**
         * The codes do not follow the declaration order: writeBlock is 4 and readData is 5. A
         * client must use these constants rather than method positions.
         */
        static final int TRANSACTION_getStatus = 2;
        static final int TRANSACTION_writeData = 3;
        static final int TRANSACTION_writeBlock = 4;
        static final int TRANSACTION_readData = 5;
        static final int TRANSACTION_readBlock = 6;
        static final int TRANSACTION_authenticate = 7;
        static final int TRANSACTION_selectAntenna = 8;
        static final int TRANSACTION_readKey = 9;

        public Uat1604ReaderStub()
        {
            // Clients must write this token byte for byte, because enforceInterface compares it
            // exactly in every case below.
            this.attachInterface(this, "com.brirara.apiservice.aidl.icreader.UAT1604Reader");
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
                    // Replying with the token lets a remote side confirm which interface this
                    // binder implements.
                    reply.writeString("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    return true;
                }
                case TRANSACTION_readCard:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    // Only the slot number comes from the request. The DataBuffer is created here
                    // and nothing is read for it.
                    _arg0 = data.readInt();
                    DataBuffer _arg1;
                    _arg1 = new DataBuffer();
                    int _result = this.readCard(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The 1 tells the client a non-null object follows, so it must read the marker
                    // before unparceling the buffer.
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getStatus:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    // getStatus takes no arguments, so its reply is just the header and the int.
                    int _result = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_writeData:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // If the caller wrote a null array (length -1), the implementation receives
                    // null for data.
                    _arg1 = data.createByteArray();
                    DataInfo _arg2;
                    _arg2 = new DataInfo();
                    int _result = this.writeData(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    // The DataInfo filled by writeData goes back after the result. This is the
                    // only way its contents reach the caller.
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_readData:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    DataInfo _arg1;
                    // readData's DataInfo is out-only like the others: it starts empty and is
                    // returned behind its marker.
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
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    // secIndex is read before blockIndex. Both are plain ints, so a caller that
                    // swaps them gets a different block with no error from this layer.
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
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // The block data is in-only. The reply carries only the header and the result,
                    // never the array.
                    _arg1 = data.createByteArray();
                    int _result = this.writeBlock(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_selectAntenna:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    int _result = this.selectAntenna(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_authenticate:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // The pwd array is consumed here and never written back; only the int result
                    // returns.
                    _arg1 = data.createByteArray();
                    int _result = this.authenticate(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readKey:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.UAT1604Reader");
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    // readKey reads keyId and then the pwd array. Its DataBuffer is out-only, so
                    // the reply is the header, the result, the marker 1 and then the buffer.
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
            }
            // Codes not matched above fall through to Binder.onTransact, which handles the
            // framework's own codes and returns false otherwise.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
