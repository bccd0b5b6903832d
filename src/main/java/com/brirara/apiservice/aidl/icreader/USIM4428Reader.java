package com.brirara.apiservice.aidl.icreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.data.DataInfo;

/**
 * The interface definition of 4428 register.
 *
 */
public interface USIM4428Reader extends IInterface {

    /**
     * Server-side base for the 4428 card reader. It maps each transaction code to one overridden
     * method and packs its outputs.
     */
    abstract class Stub extends Binder implements USIM4428Reader {

        /**
         * Callers must send this exact string as their interface token, or enforceInterface
         * rejects every call.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.USIM4428Reader";
        /**
         * These numbers are shared with callers. Renumbering one routes calls to a different
         * method, such as a read turning into a write.
         */
        static final int TRANSACTION_readRecord = 1;
        static final int TRANSACTION_getStatus = 2;
        static final int TRANSACTION_readFile = 3;
        static final int TRANSACTION_verifyPin = 4;
        static final int TRANSACTION_getFileInfo = 5;
        static final int TRANSACTION_getPinRetries = 6;
        static final int TRANSACTION_readBinary = 7;
        static final int TRANSACTION_writeBinary = 8;
        static final int TRANSACTION_updateRecord = 9;
        static final int TRANSACTION_writeByte = 10;
        static final int TRANSACTION_transceive = 11;
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so an in-process lookup gets it back without
            // marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            int _result;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // The descriptor query needs no token check and is answered first.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getStatus:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_readBinary:
                    data.enforceInterface(DESCRIPTOR);
                    // The buffer is out-only. It is created here and sent back after readBinary,
                    // even on an error result.
                    final DataBuffer dataBuffer = new DataBuffer();
                    // Arguments are evaluated left to right: offset first, then length.
                    _result = readBinary(data.readInt(), data.readInt(), dataBuffer);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The 1 marker tells the caller a DataBuffer follows.
                    reply.writeInt(1);
                    dataBuffer.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_transceive:
                    data.enforceInterface(DESCRIPTOR);
                    final DataBuffer outBuf = new DataBuffer();
                    // The APDU length is read before the APDU bytes and passed on as sent.
                    _result = transceive(data.readInt(), data.createByteArray(), outBuf);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    outBuf.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_writeBinary:
                    data.enforceInterface(DESCRIPTOR);
                    // The order is offset, then length, then bytes. nLen reaches writeBinary as
                    // the caller sent it, not derived from the array.
                    _result = writeBinary(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_writeByte:
                    data.enforceInterface(DESCRIPTOR);
                    // The value is read with readByte, so the caller must write it with writeByte
                    // after the int offset.
                    _result = writeByte(data.readInt(), data.readByte());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_readFile:
                    data.enforceInterface(DESCRIPTOR);
                    final DataInfo info0 = new DataInfo();
                    // The file id arrives as a byte array, and info is out-only. Only info's state
                    // after readFile goes back, behind a 1 marker.
                    _result = readFile(data.createByteArray(), info0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    info0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_readRecord:
                    data.enforceInterface(DESCRIPTOR);
                    final DataBuffer dataBuffer1 = new DataBuffer();
                    // Only the offset comes from the caller. The record data goes back in a new
                    // DataBuffer.
                    _result = readRecord(data.readInt(), dataBuffer1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    dataBuffer1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_updateRecord:
                    data.enforceInterface(DESCRIPTOR);
                    final DataInfo info1 = new DataInfo();
                    // Only the offset comes from the caller. info starts as a new DataInfo, and
                    // its contents after updateRecord are what the caller receives.
                    _result = updateRecord(data.readInt(), info1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    info1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getFileInfo:
                    data.enforceInterface(DESCRIPTOR);
                    final DataInfo info2 = new DataInfo();
                    // getFileInfo takes no input. The file information comes back in info after
                    // the result code.
                    _result = getFileInfo(info2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    info2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_verifyPin:
                    data.enforceInterface(DESCRIPTOR);
                    // The PIN bytes are passed through as received. Only the result code goes
                    // back.
                    _result = verifyPin(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_getPinRetries:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getPinRetries();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
            }
            // Codes not listed above go to Binder, which returns false for any it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Get status of M4428 card.
     *
     * @return	status of IC card.
     */
    int getStatus();

    /**
     * Read 1 block data from M4428 card in any area by offset.
     *
     * @param nOffset Offset of the first byte to read.
     * @param nLen Length of the data to read.
     * @param outBuff data read from M4428 card
     *
     * @return	0 or ErrorCode
     */
    int readBinary(int nOffset, int nLen, DataBuffer outBuff);

    /**
     * Exchange APDU data with M4428 card.
     *
     * @param nAPDULen APDU length.
     * @param szAPDU APDU message.
     * @param outBuff Response data of APDU.
     *
     * @return	0 or ErrorCode
     */
    int transceive(int nAPDULen, byte[] szAPDU, DataBuffer outBuff);

    /**
     * Write 1 block data to M4428 card.
     *
     * @param nOffset Offset of the first byte to write.
     * @param nLen Length of the data to write.
     * @param byWriteBytes data to be written to M4428 card.
     *
     * @return	0 or ErrorCode
     */
    int writeBinary(int nOffset, int nLen, byte[] byWriteBytes);

    /**
     * Write 1 byte data to M4428 card.
     *
     * @param offset Offset of the first byte to write.
     * @param byValue data to be written to M4428 card.
     *
     * @return	0 or ErrorCode
     */
    int writeByte(int offset, byte byValue);

    /**
     * Read file from M4428 card.
     *
     * @param id file id
     * @param info information of operation.
     *
     * @return	0 or ErrorCode
     */
    int readFile(byte[] id, DataInfo info);

    /**
     * Read record data from M4428 card.
     *
     * @param nOffSet  Offset of the first byte to read.
     * @param outBuff  data return.
     *
     * @return	0 or ErrorCode
     */
    int readRecord(int nOffSet, DataBuffer outBuff);

    /**
     * Update record data.
     *
     * @param	nOffSet Offset of the first byte to update.
     *
     * @return	0 or ErrorCode
     */
    int updateRecord(int nOffSet, DataInfo info);

    /**
     * Get file information.
     *
     * @param info file infomation
     *
     * @return	0 or ErrorCode
     */
    int getFileInfo(DataInfo info);

    /**
     * Verify pin
     *
     * @param nPinData  pin code [ASC].
     *
     * @return	0 or ErrorCode
     */
    int verifyPin(byte[] nPinData);

    /**
     * Get remaining verify count.
     *
     * @return	0 or ErrorCode
     */
    int getPinRetries();


    static class Proxy implements USIM4428Reader{
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public int readBinary(int nOffset, int nLen, DataBuffer outBuff) {
            return 0;
        }

        @Override
        public int transceive(int nAPDULen, byte[] szAPDU, DataBuffer outBuff) {
            return 0;
        }

        @Override
        public int writeBinary(int nOffset, int nLen, byte[] byWriteBytes) {
            return 0;
        }

        @Override
        public int writeByte(int offset, byte byValue) {
            return 0;
        }

        @Override
        public int readFile(byte[] id, DataInfo info) {
            return 0;
        }

        @Override
        public int readRecord(int nOffSet, DataBuffer outBuff) {
            return 0;
        }

        @Override
        public int updateRecord(int nOffSet, DataInfo info) {
            return 0;
        }

        @Override
        public int getFileInfo(DataInfo info) {
            return 0;
        }

        @Override
        public int verifyPin(byte[] nPinData) {
            return 0;
        }

        @Override
        public int getPinRetries() {
            return 0;
        }
    }

}
