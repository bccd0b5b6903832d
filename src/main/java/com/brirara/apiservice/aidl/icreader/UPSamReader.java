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
 * The interface definition of PSAM card reader.
 *
 */
public interface UPSamReader extends IInterface {

    /**
     * Server-side base for the PSAM reader. It decodes each transaction, calls the overridden
     * method and writes the reply.
     */
    abstract class Stub extends Binder implements UPSamReader {

        /**
         * Callers must write this exact token, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.UPSamReader";
        /**
         * These codes are the wire contract with callers. They differ from UICCpuReader's
         * numbering (getAtr is 2 here, 5 there), so a caller built for one reader cannot drive the
         * other.
         */
        static final int TRANSACTION_setTimeout = 1;
        static final int TRANSACTION_getAtr = 2;
        static final int TRANSACTION_getStatus = 3;
        static final int TRANSACTION_transmit = 4;
        static final int TRANSACTION_executeCommand = 5;
        static final int TRANSACTION_readCardInfo = 6;
        static final int TRANSACTION_transceive = 7;
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so in-process lookups get the object itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            int _result;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // The descriptor query is answered without a token check, since it carries
                    // none.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    // Seconds are read before milliseconds; the caller must write them in that
                    // order.
                    _result = setTimeout(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_getAtr:
                    data.enforceInterface(DESCRIPTOR);
                    // atr and info are out-only. They are created here, filled by getAtr and both
                    // sent back whatever the result code.
                    final DataBuffer atr = new DataBuffer();
                    final DataInfo info = new DataInfo();
                    _result = getAtr(atr, info);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Each out object gets a 1 marker before it. The caller reads the ATR, then
                    // the info.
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
                case TRANSACTION_transmit:
                    data.enforceInterface(DESCRIPTOR);
                    final DataReply reply1 = transmit(data.createByteArray());
                    reply.writeNoException();
                    // A null DataReply is sent as a lone 0 marker, and the caller sees null.
                    if (reply1 != null) {
                        reply.writeInt(1);
                        reply1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_transceive:
                    data.enforceInterface(DESCRIPTOR);
                    final DataBuffer outBuff = new DataBuffer();
                    // The length and the byte array are read separately and in this order. The
                    // stub does not compare the length with the array size.
                    _result = transceive(data.readInt(), data.createByteArray(), outBuff);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    outBuff.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_executeCommand:
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 marker means no card data, and executeCommand then receives null. A
                    // non-zero marker means an IcCardData follows in the parcel.
                    final IcCardData cardData0 = (0 != data.readInt())
                            ? IcCardData.CREATOR.createFromParcel(data) : null;
                    // The command bytes come after the card data and may be null if the caller
                    // sent a null array.
                    final byte[] cmdBuf = data.createByteArray();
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
                    // Both outputs start as new objects. Their caller-side contents are never read
                    // here.
                    final IcCardStatus cardStatus1 = new IcCardStatus();
                    final DataBuffer outBuff1 = new DataBuffer();
                    _result = readCardInfo(cardData1, cardStatus1, outBuff1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The status is written before the block data; the caller reads them in the
                    // same order.
                    reply.writeInt(1);
                    cardStatus1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    outBuff1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
            }
            // Unknown codes are left to Binder, which returns false for codes it does not handle.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**Reset the PSAM card and get the ATR data
     * @param data 		[OUT]	the return ATR data
     * @param info 			[OUT]	This parameter gives information on the card status.
     * @return 	 =0 		succeed
     * 			 <0 		error code
     */
    int getAtr(DataBuffer data, DataInfo info);

    /**Get the status of the PSAM card reader
     * @return 	>=0 return status
     * 			<0 	error code
     */
    int getStatus();

    /**Exchange data with the PSAM card
     * @param inData  		[IN]the data to send
     * @return 	<p>Return the result data.</p>
     * 				{@code data} Response data<br>
     * 				{@code sw} Response status word<br>
     */
    DataReply transmit(byte[] inData);

    /**Transparent mode to exchange data with IC card
     * @param dataLen 		[IN]	Length of the data to send
     * @param inData 			[IN]	The data buffer to send
     * @param outData 		[OUT]	The output data buffer
     * @return 	==0		successful(the length of data returned maybe zero)
     *  		<0 		failed, error code
     */
    int transceive(int dataLen, byte[] inData, DataBuffer outData);

    /**Set timeout for PSAM card
     * @param seconds		[IN] timeout for seconds
     * @param mseconds		[IN] timeout for mseconds
     * @return 	 =0 		succeed
     * 			 <0 		error code
     */
    int setTimeout(int seconds, int mseconds);

    /**
     * <p>Execute the IC card command and get the output result.</p>
     * <p><b>NOTE:</b>If the param {@code card} is not null, it will search the IC card which criterion is the param.</p>
     *
     * @param card The description data of the searched IC card.
     * @param cmdBuf		The IC card command(optional)
     * @param status The status of corresponding operation.
     *
     * @return	=0		Successful.
     * 			<0		Error code.
     */
    public int executeCommand(IcCardData card, byte[] cmdBuf, IcCardStatus status);

    /**
     * <p>Read block data from IC card.</p>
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
    public int readCardInfo(IcCardData cardData, IcCardStatus cardStatus, DataBuffer outBuff);


    static class Proxy implements UPSamReader{
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int getAtr(DataBuffer data, DataInfo info) {
            return 0;
        }

        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public DataReply transmit(byte[] inData) {
            return null;
        }

        @Override
        public int transceive(int dataLen, byte[] inData, DataBuffer outData) {
            return 0;
        }

        @Override
        public int setTimeout(int seconds, int mseconds) {
            return 0;
        }

        @Override
        public int executeCommand(IcCardData card, byte[] cmdBuf, IcCardStatus status) {
            return 0;
        }

        @Override
        public int readCardInfo(IcCardData cardData, IcCardStatus cardStatus, DataBuffer outBuff) {
            return 0;
        }
    }

}
