package com.brirara.apiservice.aidl.magreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;

/**
 * Interface of magnetic card reader
 */
public interface UMagReader extends IInterface {

    /**
     * Set read mode of magnetic card reader
     *
     * @param mode Read mode
     */
    void setReadMode(int mode);

    /**
     * Set swipe timeout value
     *
     * @param timeout Timeout value
     */
    void setSwipeTimeout(int timeout);

    /**
     * Set mask of swipe
     *
     * @param mask Mask of swipe
     */
    void setTrackMask(int mask);

    /**
     * Set sound prompt effect of read data
     *
     * @param enable {@code true} to enabled, {@code false} to disabled
     */
    void setSoundEnabled(boolean enable);

    /**
     * Waiting for swipe magnetic card
     *
     * @param timeout Timeout value
     * @param listener Callback of swipe result
     * @see OnSwipeListener
     */
    void startSearch(int timeout, OnSwipeListener listener);

    /**
     * Cancel the operation of waiting for swipe
     */
    void stopSearch();

    /**
     * Set the light effect of swipe magnetic card
     *
     * @param enable {@code true} to enabled, {@code false} to disabled
     */
    void setLightEnabled(boolean enable);

    /**
     * Set the vibration effect of swipe magnetic card
     *
     * @param enable {@code true} to enabled, {@code false} to disabled
     */
    void setVibrationEnabled(boolean enable);

    /**
     * Read magnetic card data
     *
     * @param trackNum Track number
     * @param reserved Reserved
     * @param dataBuffer Result buffer of magnetic card data
     * @return Status code
     * @see DataBuffer
     */
    int readData(int trackNum, byte[] reserved, DataBuffer dataBuffer);

    /**
     * Default implementation for UMagReader.  <br>
     * Methods do nothing and return 0.
     */
    class NullUMagReader implements UMagReader {

        @Override
        public void setReadMode(int i) {
        }

        @Override
        public void setSwipeTimeout(int i) {
        }

        @Override
        public void setTrackMask(int i) {
        }

        @Override
        public void setSoundEnabled(boolean b) {
        }

        @Override
        public void startSearch(int i, OnSwipeListener onSwipeListener) {
        }

        @Override
        public void stopSearch() {
        }

        @Override
        public void setLightEnabled(boolean b) {
        }

        @Override
        public void setVibrationEnabled(boolean b) {
        }

        @Override
        public int readData(int i, byte[] bytes, DataBuffer dataBuffer) {
            // Returns 0 and leaves dataBuffer unchanged.
            return 0;
        }

        @Override
        public IBinder asBinder() {
            // No binder backs this object.
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements UMagReader {

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Proxies must write this same descriptor as their interface token, or
            // enforceInterface rejects the call.
            this.attachInterface(this, "com.brirara.apiservice.aidl.magreader.UMagReader");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The outer switch only separates the interface query code. Every other code falls
            // into the inner switch.
            switch(code) {
                default: {
                    switch (code) {
                        // Codes run from 1 (setReadMode) to 9 (readData). They differ from
                        // UIndustryMagReader's codes, where setSwipeTimeout is 1, so a client of
                        // one interface cannot drive a stub of the other.
                        case TRANSACTION_setReadMode:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            this.setReadMode(data.readInt());
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setSwipeTimeout:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            this.setSwipeTimeout(data.readInt());
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setTrackMask:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            this.setTrackMask(data.readInt());
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setSoundEnabled:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            // Booleans travel as ints, and any nonzero value reads as true.
                            this.setSoundEnabled(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_startSearch:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            // A null binder becomes a null listener, so startSearch
                            // implementations must accept a null listener.
                            this.startSearch(data.readInt(), OnSwipeListener.Stub.asInterface(data.readStrongBinder()));
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_stopSearch:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            this.stopSearch();
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setLightEnabled:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            this.setLightEnabled(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setVibrationEnabled:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            this.setVibrationEnabled(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_readData:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.UMagReader");
                            // A fresh buffer is filled here. Nothing from the caller's DataBuffer
                            // is sent, so that argument acts only as output.
                            DataBuffer dataBuffer = new DataBuffer();
                            // createByteArray yields null when the caller wrote a null array, so
                            // reserved may arrive as null.
                            int result = this.readData(data.readInt(), data.createByteArray(), dataBuffer);
                            reply.writeNoException();
                            // Reply layout, in order: no-exception header, status int, a 1 meaning
                            // the buffer is present, then the buffer. The client must read these
                            // in the same order.
                            reply.writeInt(result);
                            reply.writeInt(1);
                            // PARCELABLE_WRITE_RETURN_VALUE marks the buffer as a value being
                            // returned to the caller.
                            dataBuffer.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                            return true;
                        default:
                            // Unknown codes go to Binder.onTransact, which handles the platform's
                            // own codes and returns false for the rest.
                            return super.onTransact(code, data, reply, flags);
                    }
                }
                // This replies with the descriptor alone, without calling enforceInterface first.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.brirara.apiservice.aidl.magreader.UMagReader");
                    return true;
                }
            }
        }

        /**
         * Transaction code of setSwipeTimeout
         */
        private static final int TRANSACTION_setSwipeTimeout = 2;
        /**
         * Transaction code of startSearch
         */
        private static final int TRANSACTION_startSearch = 5;
        /**
         * Transaction code of stopSearch
         */
        private static final int TRANSACTION_stopSearch = 6;
        /**
         * Transaction code of readData
         */
        private static final int TRANSACTION_readData = 9;
        /**
         * Transaction code of setVibrationEnabled
         */
        private static final int TRANSACTION_setVibrationEnabled = 8;
        /**
         * Transaction code of setLightEnabled
         */
        private static final int TRANSACTION_setLightEnabled = 7;
        /**
         * Transaction code of setTrackMask
         */
        private static final int TRANSACTION_setTrackMask = 3;
        /**
         * Transaction code of setReadMode
         */
        private static final int TRANSACTION_setReadMode = 1;
        /**
         * Transaction code of setSoundEnabled
         */
        private static final int TRANSACTION_setSoundEnabled = 4;

    }
}
