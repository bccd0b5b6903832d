/*
 * Defines a Binder interface with nine calls. They take strings, an int-coded boolean or listener
 * binders, and return ints, service binders or filled info objects. WifiDockStub.onTransact checks
 * the token, reads the arguments in order, calls the subclass's method, and writes a no-exception
 * marker followed by any result. Listener binders sent by a client are converted with the
 * asInterface methods of PairResultListenerStub and DmzStateListenerStub, so this file depends on
 * both. Info objects are created in the stub and travel only back in the reply.
 * WifiDockDefaultImpl returns 0 or null, and its two register methods have empty bodies.
 */
package com.brirara.apiservice.aidl.dock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataInfo;
import com.brirara.apiservice.aidl.data.OutputInfoBlock;

public interface WifiDock extends IInterface {

    IBinder getWifiService(String type);

    int getWifiStatusInfo(DataInfo info);

    int setWifiEnabled(boolean enabled);

    int getWifiState();

    int connectWifi(String ssid);

    int getWifiInfo(String type, String subType, OutputInfoBlock info);

    IBinder getBtService(String type);

    void registerPairListener(PairResultListener listener);

    void registerDmzListener(DmzStateListener listener);

    /**
     * The constants are listed by name, not by value. Values 1 to 9 are each used exactly once in
     * onTransact, and they are what clients must send.
     */
    abstract class WifiDockStub extends Binder implements WifiDock {
        static final int TRANSACTION_connectWifi = 2;

        static final int TRANSACTION_getBtService = 5;

        static final int TRANSACTION_getWifiInfo = 9;

        static final int TRANSACTION_getWifiService = 6;

        static final int TRANSACTION_getWifiState = 3;

        static final int TRANSACTION_getWifiStatusInfo = 1;

        static final int TRANSACTION_registerDmzListener = 8;

        static final int TRANSACTION_registerPairListener = 4;

        static final int TRANSACTION_setWifiEnabled = 7;

        public WifiDockStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.dock.UWifiDock");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // The descriptor query skips enforceInterface, so any caller can read the
                    // token.
                    reply.writeString("com.brirara.apiservice.aidl.dock.UWifiDock");
                    return true;

                case TRANSACTION_getWifiStatusInfo:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    // The DataInfo is created here and never read from the request. It is passed
                    // to getWifiStatusInfo, and whatever it holds afterwards is written into the
                    // reply.
                    DataInfo info = new DataInfo();
                    int statusResult = this.getWifiStatusInfo(info);
                    reply.writeNoException();
                    reply.writeInt(statusResult);
                    // The marker 1 tells the client that a non-null object follows the result int.
                    reply.writeInt(1);
                    info.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;

                case TRANSACTION_connectWifi:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    // The SSID string may arrive as null if the client wrote null, and it is
                    // passed on unchanged.
                    int result = this.connectWifi(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;

                case TRANSACTION_getWifiState:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    int wifiState = this.getWifiState();
                    reply.writeNoException();
                    reply.writeInt(wifiState);
                    return true;

                case TRANSACTION_registerPairListener:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    // readStrongBinder returns the client's callback binder, and asInterface wraps
                    // it or returns the local object. A null binder reaches registerPairListener
                    // as null. The reply carries only the no-exception marker.
                    this.registerPairListener(PairResultListener.PairResultListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getBtService:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    // A null binder returned by the implementation is written as a null reference,
                    // and the client reads it back as null.
                    IBinder service = this.getBtService(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(service);
                    return true;

                case TRANSACTION_getWifiService:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    IBinder wifiService = this.getWifiService(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(wifiService);
                    return true;

                case TRANSACTION_setWifiEnabled:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    // The flag travels as an int, and any non-zero value means true, so 2 enables
                    // just as 1 does.
                    int enabledResult = this.setWifiEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(enabledResult);
                    return true;

                case TRANSACTION_registerDmzListener:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    // Same conversion as for the pairing listener, using
                    // DmzStateListenerStub.asInterface; a null binder becomes a null listener.
                    this.registerDmzListener(DmzStateListener.DmzStateListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getWifiInfo:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UWifiDock");
                    // The two strings are read in the order the client writes them, type first and
                    // then subType.
                    String type = data.readString();
                    String subType = data.readString();
                    OutputInfoBlock outputInfoBlock = new OutputInfoBlock();
                    int infoResult = this.getWifiInfo(type, subType, outputInfoBlock);
                    reply.writeNoException();
                    reply.writeInt(infoResult);
                    // The marker is always 1 here because outputInfoBlock was created just above.
                    reply.writeInt(1);
                    outputInfoBlock.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;

            }


            // Unmatched codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

    }

    /**
     * Every call returns 0 or null, the register methods have empty bodies, and asBinder returns
     * null, so an instance has no Binder to send.
     */
    class WifiDockDefaultImpl implements WifiDock {
        @Override
        public IBinder getWifiService(String type) {
            return null;
        }

        @Override
        public int getWifiStatusInfo(DataInfo data) {
            return 0;
        }

        @Override
        public int setWifiEnabled(boolean enable) {
            return 0;
        }

        @Override
        public int getWifiState() {
            return 0;
        }

        @Override
        public int connectWifi(String ssid) {
            return 0;
        }

        @Override
        public int getWifiInfo(String type, String address, OutputInfoBlock data) {
            return 0;
        }

        @Override
        public IBinder getBtService(String type) {
            return null;
        }

        @Override
        public void registerPairListener(PairResultListener listener) {

        }

        @Override
        public void registerDmzListener(DmzStateListener listener) {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
