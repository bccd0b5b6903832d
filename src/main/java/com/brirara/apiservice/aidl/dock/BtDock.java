/*
 * Defines a Binder interface that returns status data and device data and hands out further
 * service binders by string key. BtDockStub.onTransact maps code 1 to getStatusInfo, 2 to
 * getService and 3 to getDeviceInfo. The info objects are created inside the stub, passed to the
 * implementation, and written back after the int result, so their contents move only from server
 * to client. BtDockDefaultImpl returns 0 or null for every call.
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

public interface BtDock extends IInterface {
    int getDeviceInfo(String address, String name, OutputInfoBlock info);

    int getStatusInfo(DataInfo info);

    IBinder getService(String address);

    abstract class BtDockStub extends Binder implements BtDock {
        public BtDockStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.dock.UBTDock");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UBTDock");
                    // Nothing for this object is read from the request. Only what the
                    // implementation puts into this fresh instance reaches the client.
                    DataInfo statusInfo = new DataInfo();
                    int result = this.getStatusInfo(statusInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Reply layout is: no-exception marker, result int, 1 marking a non-null
                    // object, then the object.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the write as a result, which lets a
                    // Parcelable release resources it owns once it is written.
                    statusInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UBTDock");
                    // If getService returns null, writeStrongBinder writes a null reference, which
                    // the client reads back as null.
                    IBinder service = this.getService(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(service);
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.dock.UBTDock");
                    // The address is read before the name, matching the order in which the client
                    // writes them.
                    String address = data.readString();
                    String name = data.readString();
                    OutputInfoBlock outputInfoBlock = new OutputInfoBlock();
                    int infoResult = this.getDeviceInfo(address, name, outputInfoBlock);
                    reply.writeNoException();
                    reply.writeInt(infoResult);
                    // The marker is 1 because outputInfoBlock was just created here and so cannot
                    // be null.
                    reply.writeInt(1);
                    outputInfoBlock.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.dock.UBTDock");
                    return true;

            }

            return super.onTransact(code, data, reply, flags);

        }

    }

    class BtDockDefaultImpl implements BtDock {
        @Override
        public int getDeviceInfo(String address, String cmd, OutputInfoBlock data) {
            return 0;
        }

        @Override
        public int getStatusInfo(DataInfo data) {
            return 0;
        }

        @Override
        public IBinder getService(String type) {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
