package com.brirara.apiservice.aidl.magreader.industry;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.magreader.OnSwipeListener;

/**
 * Interface of industry magnetic card reader
 */

public interface UIndustryMagReader extends IInterface {

    /**
     * Set swipe timeout value
     *
     * @param timeout Timeout value
     */
    void setSwipeTimeout(int timeout);

    /**
     * Set the tracks of data that have to be read
     *
     * @param mask Mask of swipe
     */
    void setTrackMask(int mask);

    /**
     * Set prompt tone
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
     * @param dataBuffer Result buffer of magnetic card data
     * @return Status code
     * @see DataBuffer
     */
    int readData(int trackNum, byte[] bufIn, DataBuffer dataBuffer);

    /**
     * Default implementation for UIndustryMagReader.  <br>
     * Methods do nothing and return 0.
     */
    class NullUIndustryMagReader implements UIndustryMagReader {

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
        public int readData(int i, byte[] bufIn, DataBuffer dataBuffer) {
            // Returns 0 without writing anything into dataBuffer.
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
    abstract class Stub extends Binder implements UIndustryMagReader {

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // This descriptor names the industry package and differs from UMagReader's. A proxy
            // for one interface therefore fails enforceInterface on this stub.
            this.attachInterface(this, "com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the interface query code is handled by the outer switch. All other codes fall
            // into the inner one.
            switch(code) {
                default: {
                    switch (code) {
                        // Codes run from 1 (setSwipeTimeout) to 8 (readData). Each is one lower
                        // than the matching UMagReader code because setReadMode is absent. Proxies
                        // must use these exact values.
                        case TRANSACTION_setSwipeTimeout:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            this.setSwipeTimeout(data.readInt());
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setTrackMask:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            this.setTrackMask(data.readInt());
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setSoundEnabled:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            // The flag arrives as an int, and any nonzero value means enabled.
                            this.setSoundEnabled(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_startSearch:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            // A null binder yields a null listener, which startSearch must
                            // tolerate.
                            this.startSearch(data.readInt(), OnSwipeListener.Stub.asInterface(data.readStrongBinder()));
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_stopSearch:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            this.stopSearch();
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setLightEnabled:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            this.setLightEnabled(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_setVibrationEnabled:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            this.setVibrationEnabled(data.readInt() != 0);
                            reply.writeNoException();
                            return true;
                        case TRANSACTION_readData:
                            data.enforceInterface("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                            // The stub creates its own buffer for the result. The caller's
                            // DataBuffer contents never reach this side.
                            DataBuffer dataBuffer = new DataBuffer();
                            // bufIn is null when the caller sent a null array.
                            int result = this.readData(data.readInt(), data.createByteArray(), dataBuffer);
                            reply.writeNoException();
                            // Reply layout is the no-exception header, the status, a 1 marking the
                            // buffer as present, then the buffer. Reordering these breaks every
                            // client.
                            reply.writeInt(result);
                            reply.writeInt(1);
                            dataBuffer.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                            return true;
                        default:
                            // Codes not listed here go to Binder.onTransact, which returns false
                            // for codes it does not know.
                            return super.onTransact(code, data, reply, flags);
                    }
                }
                // Interface query, answered with the descriptor string and no enforceInterface
                // check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.brirara.apiservice.aidl.magreader.industry.UIndustryMagReader");
                    return true;
                }
            }
        }

        /**
         * Transaction code of setSwipeTimeout
         */
        private static final int TRANSACTION_setSwipeTimeout = 1;
        /**
         * Transaction code of startSearch
         */
        private static final int TRANSACTION_startSearch = 4;
        /**
         * Transaction code of stopSearch
         */
        private static final int TRANSACTION_stopSearch = 5;
        /**
         * Transaction code of readData
         */
        private static final int TRANSACTION_readData = 8;
        /**
         * Transaction code of setVibrationEnabled
         */
        private static final int TRANSACTION_setVibrationEnabled = 7;
        /**
         * Transaction code of setLightEnabled
         */
        private static final int TRANSACTION_setLightEnabled = 6;
        /**
         * Transaction code of setTrackMask
         */
        private static final int TRANSACTION_setTrackMask = 2;
        /**
         * Transaction code of setSoundEnabled
         */
        private static final int TRANSACTION_setSoundEnabled = 3;
    }
}
