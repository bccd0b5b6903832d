package com.brirara.apiservice.aidl.icreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.data.DataInfo;
import com.brirara.apiservice.aidl.data.DataReply;

/**
 * The interface definition of IC CPU card reader.
 *
 */
public interface UICCpuReader extends IInterface {

    /**
     * Server-side base for the CPU card reader. An implementation overrides the reader methods,
     * and this class unpacks each transaction and packs the reply.
     */
    abstract class Stub extends Binder implements UICCpuReader {

        /**
         * Callers must send this exact string as their interface token, or enforceInterface
         * rejects the call.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.UICCpuReader";
        /**
         * These numbers are the contract with callers; the order of the cases below does not
         * matter. They are separate from the other readers' codes, so the same number means a
         * different method on another reader.
         */
        static final int TRANSACTION_setCallback = 1;
        static final int TRANSACTION_stopSearch = 2;
        static final int TRANSACTION_isPresent = 3;
        static final int TRANSACTION_setTimeout = 4;
        static final int TRANSACTION_getAtr = 5;
        static final int TRANSACTION_getStatus = 6;
        static final int TRANSACTION_transmit = 7;
        static final int TRANSACTION_executeCommand = 8;
        static final int TRANSACTION_readCardInfo = 9;
        static final int TRANSACTION_transmitRaw = 10;
        static final int TRANSACTION_transceive = 11;
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so in-process callers reach it without a
            // parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            // Holds the result of the int-returning calls. isPresent and transmit use their own
            // variables.
            int _result;
            switch (code) {
                // This is the standard descriptor query. It has no token to check, so it is
                // answered without enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getAtr:
                    // The token comes first in the parcel. Checking it before reading any argument
                    // keeps the reads aligned and rejects callers of another interface.
                    data.enforceInterface(DESCRIPTOR);
                    final DataBuffer atr = new DataBuffer();
                    final DataInfo info = new DataInfo();
                    _result = getAtr(atr, info);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Each out parcelable is preceded by its own 1 marker. The caller reads the
                    // ATR first and then the info, so this order is fixed.
                    reply.writeInt(1);
                    atr.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    info.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getStatus:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_isPresent:
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isPresent();
                    reply.writeNoException();
                    // A boolean travels as an int: 1 for present, 0 for not present.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_setCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The caller's binder is turned into an OnInsertListener before setCallback.
                    // Only the reply header goes back.
                    setCallback(OnInsertListener.OnInsertListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_transceive:
                    data.enforceInterface(DESCRIPTOR);
                    final DataBuffer outBuff = new DataBuffer();
                    // The length is read before the bytes and travels as a separate value.
                    // createByteArray yields null when the caller sent a null array.
                    _result = transceive(data.readInt(), data.createByteArray(), outBuff);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    outBuff.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_setTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    // Seconds are read first, then milliseconds.
                    _result = setTimeout(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_transmit:
                    data.enforceInterface(DESCRIPTOR);
                    final DataReply reply1 = transmit(data.createByteArray());
                    reply.writeNoException();
                    // A null reply is sent as a single 0 marker, so the caller gets null rather
                    // than an empty DataReply.
                    if (reply1 != null) {
                        reply.writeInt(1);
                        reply1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_stopSearch:
                    data.enforceInterface(DESCRIPTOR);
                    stopSearch();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_executeCommand:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading 0 means the caller sent no card data, and the implementation then
                    // receives null. Otherwise the card data follows the marker.
                    final IcCardData cardData0 = (0 != data.readInt())
                            ? IcCardData.CREATOR.createFromParcel(data) : null;
                    // The command bytes follow the card data, so they can only be read after it.
                    final byte[] cmdBuf = data.createByteArray();
                    // status is out-only. A new IcCardStatus is filled by executeCommand and
                    // returned; nothing the caller passed in it is read.
                    final IcCardStatus cardStatus0 = new IcCardStatus();
                    _result = executeCommand(cardData0, cmdBuf, cardStatus0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    cardStatus0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_readCardInfo:
                    data.enforceInterface(DESCRIPTOR);
                    final IcCardData cardData1 = (0 != data.readInt())
                            ? IcCardData.CREATOR.createFromParcel(data) : null;
                    final IcCardStatus cardStatus1 = new IcCardStatus();
                    final DataBuffer outBuff1 = new DataBuffer();
                    _result = readCardInfo(cardData1, cardStatus1, outBuff1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The status is written before the block data, each with its own marker. The
                    // caller must read them in this order, even when _result is an error.
                    reply.writeInt(1);
                    cardStatus1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    outBuff1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_transmitRaw:
                    data.enforceInterface(DESCRIPTOR);
                    final DataReply outBuf2 = transmitRaw(data.createByteArray());
                    reply.writeNoException();
                    // As with transmit, a null result becomes a single 0 marker and nothing else.
                    if (outBuf2 != null) {
                        reply.writeInt(1);
                        outBuf2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
            }
            // Codes not handled above go to Binder, which returns false for any it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Reset CPU card and get the ATR data. <br>
     *
     * @param atr   the return ATR data.
     * @param info The reset information of CPU card.
     *
     * @return	0 or error code
     */
    int getAtr(DataBuffer atr, DataInfo info);

    /**
     * Get IC CPU status.
     *
     * @return	status of IC card
     */
    int getStatus();

    /**
     * Check if the card is present.
     *
     * @return <code>true</code> for present, <code>false</code> for not-present.
     */
    boolean isPresent();

    /**
     * Set callback for detecting the card insertion action.
     *
     * @param callback	callback to detect
     */
    void setCallback(OnInsertListener callback);

    /**
     * Transparent mode to exchange data with IC CPU card.
     *
     * @param inBuff    bytes in hexadecimal
     * @param outBuff	data of output
     *
     * @return	0 or <0
     */
    int transceive(int cmdLen, byte[] inBuff, DataBuffer outBuff);

    /**
     * Set the timeout of IC CPU card.
     *
     * @param	seconds		seconds of timeout
     * @param   milliseconds milliseconds of timeout
     *
     * @return	0 or <0
     */
    int setTimeout(int seconds, int milliseconds);

    /**
     * Transmit data to IC CPU card.
     *
     * @param szCmdBuf	command buffer to transmit
     *
     * @return	<p>The data reply from the card.<br>
     * 		{@code data} The card response data.<br>
     * 		{@code sw} The status word.
     */
    DataReply transmit(byte[] szCmdBuf);

    /**
     * Stop detect.
     */
    void stopSearch();

    /**
     * <p>Execute command and get result.</p>
     * <p><b>NOTE:</b> If {@code card} is empty, then execute the command by using the default IC CPU card. Otherwise, search the IC CPU card with corresponding information firstly, and execute the command.</p>
     *
     * @param card The information of searching card
     * @param cmdBuf The command bytes to execute
     * @param status The result of executing command
     *
     * @return	0 or <0
     */
    int executeCommand(IcCardData card, byte[] cmdBuf, IcCardStatus status);

    /**
     * <p>Read block data from IC CPU card.</p>
     * <p><b>NOTE:</b>
     * <b>cardData</b>
     * <td>{@code cardPairNo} The pair number of expected card</td>
     * <td>{@code ts} The ts of expected card</td>
     * <td>{@code tc} The tc of expected card</td>
     * <td>{@code td} The td of expected card. Set to 0x00 for default</td>
     * <td>{@code atr} The atr of expected card</td>
     * The parameter "cardData" is the limit condition of searching card. If not set, "outBuff" will return null</p>
     * <p><b>cardStatus</b>
     * <td>{@code inslot} The card whether has inserted into slot</td>
     * <td>{@code cardType} The type of inserted card</td>
     * <td>{@code cmdLen} Just for CPU card. The length of transmitting data is not accurate, so correct the length here</td>
     * The parameter "cardStatus" is the information of inserted card</db>
     *
     * @param cardData The limit condition of searching card
     * @param cardStatus The result of inserted card
     * @param outBuff The block data in the card
     *
     * @return	0 or <0
     */
    int readCardInfo(IcCardData cardData, IcCardStatus cardStatus, DataBuffer outBuff);

    /**Transmit by M1 or CPU*/
    DataReply transmitRaw(byte[] inData);


    static class Proxy implements UICCpuReader{
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int getAtr(DataBuffer atr, DataInfo info) {
            return 0;
        }

        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public boolean isPresent() {
            return false;
        }

        @Override
        public void setCallback(OnInsertListener callback) {
        }

        @Override
        public int transceive(int cmdLen, byte[] inBuff, DataBuffer outBuff) {
            return 0;
        }

        @Override
        public int setTimeout(int seconds, int milliseconds) {
            return 0;
        }

        @Override
        public DataReply transmit(byte[] szCmdBuf) {
            return null;
        }

        @Override
        public void stopSearch() {
        }

        @Override
        public int executeCommand(IcCardData card, byte[] cmdBuf, IcCardStatus status) {
            return 0;
        }

        @Override
        public int readCardInfo(IcCardData cardData, IcCardStatus cardStatus, DataBuffer outBuff) {
            return 0;
        }

        @Override
        public DataReply transmitRaw(byte[] inData) {
            return null;
        }
    }

}
