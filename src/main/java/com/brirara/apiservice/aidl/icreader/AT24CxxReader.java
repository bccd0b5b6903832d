package com.brirara.apiservice.aidl.icreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;

/**
 * The interface definition of AT24CXX register.
 *
 */
public interface AT24CxxReader extends IInterface {

    /**
     * Server-side base for this reader. An implementation extends it and overrides the reader
     * methods; incoming binder transactions are unpacked here and passed to them.
     */
    abstract class Stub extends Binder implements AT24CxxReader {

        /**
         * Callers must write this exact string as their interface token, or every enforceInterface
         * below rejects the call. It differs from this interface's own name, so callers cannot
         * derive it from the class.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.UAT24CxxReader";
        /**
         * These codes are the wire contract with callers. Renumbering or reusing one sends calls
         * to the wrong method.
         */
        static final int TRANSACTION_getValue = 1;
        static final int TRANSACTION_getStatus = 2;
        static final int TRANSACTION_readData = 3;
        static final int TRANSACTION_writeData = 4;
        static final int TRANSACTION_exchangeData = 5;
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so an in-process lookup returns it directly
            // and no parcel round trip is needed.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            int _result;
            switch (code) {
                // This is the standard descriptor query. It carries no interface token, so it is
                // answered without enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getStatus:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_getValue:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getValue(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_readData:
                    data.enforceInterface(DESCRIPTOR);
                    // The buffer is out-only: nothing the caller put in it is read, and the
                    // implementation always gets a new DataBuffer.
                    final DataBuffer buf = new DataBuffer();
                    // Java evaluates arguments left to right, so the first int is the offset and
                    // the second the length. The caller must write them in that order.
                    _result = readData(data.readInt(), data.readInt(), buf);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The 1 tells the caller a buffer follows. The buffer is written whatever
                    // _result is, so on failure it holds whatever readData left in it.
                    reply.writeInt(1);
                    buf.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_writeData:
                    data.enforceInterface(DESCRIPTOR);
                    // The offset is read before the byte array, matching the order the caller
                    // writes them.
                    _result = writeData(data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_exchangeData:
                    data.enforceInterface(DESCRIPTOR);
                    final DataBuffer outputBuf = new DataBuffer();
                    _result = exchangeData(data.readInt(), data.createByteArray(), outputBuf);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    outputBuf.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
            }
            // Unknown codes go to Binder, which handles its own system codes and returns false for
            // the rest.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Get AT24CXX status.
     *
     * @return	status of IC card.
     */
    int getStatus();

    /**
     * Get the value of key.
     *
     * @param nKey	parameter name.
     *
     * @return	value of key.
     */
    int getValue(int nKey);

    /**
     * Read data from memory.
     *
     * @param nOffSet	Address of data.
     * @param nLen		Length of data.
     * @param outBuff	buffer of data.
     *
     * @return	0 or <0
     */
    int readData(int nOffSet, int nLen, DataBuffer outBuff);

    /**
     * Write data to memory.
     *
     * @param nOffSet	Address of data.
     * @param szWrBuf	buffer of data.
     *
     * @return	0 or <0
     */
    int writeData(int nOffSet, byte[] szWrBuf);

    /**
     * Exchange apdu data with reader.
     *
     * @param apduLen	Length of Apdu data.
     * @param szAluBuf	ALUBuf of Apdu data.
     * @param outBuff	ALUBuf of Apdu data.
     *
     * @return	0 or <0
     */
    int exchangeData(int apduLen, byte[] szAluBuf, DataBuffer outBuff);


    static class Proxy implements AT24CxxReader{
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public int getValue(int nKey) {
            return 0;
        }

        @Override
        public int readData(int nOffSet, int nLen, DataBuffer outBuff) {
            return 0;
        }

        @Override
        public int writeData(int nOffSet, byte[] szWrBuf) {
            return 0;
        }

        @Override
        public int exchangeData(int apduLen, byte[] szAluBuf, DataBuffer outBuff) {
            return 0;
        }
    }

}
