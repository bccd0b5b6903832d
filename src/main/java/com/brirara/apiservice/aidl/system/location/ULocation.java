/*
 * Declares a Binder service for location data, with a stub that turns each incoming transaction
 * into a call on the subclass. getProviderStatus reads one int argument and replies with an int;
 * getLocationInfo reads nothing, lets the subclass fill a new DataInfo, and replies with the
 * status, a presence flag of 1 and the object. DefaultULocation answers 0 and has no binder.
 */
package com.brirara.apiservice.aidl.system.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataInfo;

public interface ULocation extends IInterface {

    int getProviderStatus(int type);

    int getLocationInfo(DataInfo info);

    public static class DefaultULocation implements ULocation {
        @Override public int getProviderStatus(int type) {
            return 0;
        }

        @Override public int getLocationInfo(DataInfo info) {
            return 0;
        }

        @Override public IBinder asBinder() {
            return null;
        }
    }

    static abstract class ULocationStub extends Binder implements ULocation {
        /**
         * getLocationInfo takes the first call code even though getProviderStatus is declared
         * first; clients must use these constants.
         */
        static final int TRANSACTION_getLocationInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getProviderStatus = IBinder.FIRST_CALL_TRANSACTION + 1;

        public ULocationStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.system.location.ULocation");
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.brirara.apiservice.aidl.system.location.ULocation");
                    return true;
                }
                case TRANSACTION_getLocationInfo: {
                    data.enforceInterface("com.brirara.apiservice.aidl.system.location.ULocation");
                    DataInfo _arg0;
                    // A new DataInfo is made for every call, so no data from an earlier request
                    // can reach this reply.
                    _arg0 = new DataInfo();
                    int _result = getLocationInfo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Flag 1 precedes the object so a reader can tell it apart from a null value.
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getProviderStatus: {
                    data.enforceInterface("com.brirara.apiservice.aidl.system.location.ULocation");
                    int _arg0;
                    // The type value is forwarded as read, with no check in this stub.
                    _arg0 = data.readInt();
                    int _result = getProviderStatus(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override public IBinder asBinder() {
            return this;
        }
    }
}
