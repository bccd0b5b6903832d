/*
 * Dispatches Binder calls for a storage management service. UStorageStub's onTransact enforces the
 * interface token on every call, decodes the arguments and invokes the abstract method a subclass
 * implements. It then writes an int status back, followed by any out data: a typed list for
 * listStorages, or an OutputInfoBlock for queryStorage. The codes are 1 mount, 2 unmount, 3
 * registerListener, 4 resetStorage, 5 listStorages and 6 queryStorage. A client must send these
 * same numbers. UStorageDefaultImpl returns 0 from each int method and does nothing otherwise.
 */
package com.brirara.apiservice.aidl.system.storage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.OutputInfoBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储管理接口
 */
public interface UStorage extends IInterface {

    int mountStorage(String storageId);

    int unmountStorage(String storageId);

    int queryStorage(String storageId, OutputInfoBlock output);

    /**
     * outInfo is filled by the implementation. The stub sends it with writeTypedList, which calls
     * writeToParcel on each element, so every element must be Parcelable.
     */
    int listStorages(List outInfo);

    void resetStorage();

    int registerListener(StorageEventListener listener);


    public static abstract class UStorageStub extends Binder implements UStorage {
        public UStorageStub() {
            // Every case in onTransact enforces this same descriptor, so callers must write the
            // identical token at the start of data.
            this.attachInterface(this, "com.brirara.apiservice.aidl.system.storage.UStorage");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.system.storage.UStorage");
                    return true;
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.UStorage");
                    String _arg0 = data.readString();
                    int _result = this.mountStorage(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.UStorage");
                    String _arg0_ = data.readString();
                    int _result_ = this.unmountStorage(_arg0_);
                    reply.writeNoException();
                    reply.writeInt(_result_);
                    return true;
                // Case 5 comes before case 3 in the switch, but switch order has no effect; only
                // the code values decide which method runs.
                case 5:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.UStorage");
                    // The list starts empty and listStorages fills it. writeTypedList then writes
                    // the element count followed by each element.
                    ArrayList _arg0__ = new ArrayList();
                    int _result__ = this.listStorages(_arg0__);
                    reply.writeNoException();
                    reply.writeInt(_result__);
                    reply.writeTypedList(_arg0__);
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.UStorage");
                    // The listener arrives as a strong binder and is wrapped with asInterface. The
                    // implementation therefore gets the local object, a proxy, or null when no
                    // binder was sent.
                    StorageEventListener _arg0___ = StorageEventListener.StorageEventListenerStub.asInterface(data.readStrongBinder());
                    int _result___ = this.registerListener(_arg0___);
                    reply.writeNoException();
                    reply.writeInt(_result___);
                    return true;
                case 4:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.UStorage");
                    // resetStorage has no result, so the reply carries only the no-exception
                    // header.
                    this.resetStorage();
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.UStorage");
                    String _arg0____ = data.readString();
                    // OutputInfoBlock is an out-parameter created empty here. After queryStorage
                    // fills it, a 1 is written before it to mark it as non-null.
                    OutputInfoBlock _arg1 = new OutputInfoBlock();
                    int _result____ = this.queryStorage(_arg0____, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result____);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    class UStorageDefaultImpl implements UStorage {
        @Override
        public int mountStorage(String storageId) {
            return 0;
        }

        @Override
        public int unmountStorage(String storageId) {
            return 0;
        }

        @Override
        public int queryStorage(String storageId, OutputInfoBlock output) {
            return 0;
        }

        @Override
        public int listStorages(List outInfo) {
            return 0;
        }

        @Override
        public void resetStorage() {

        }

        @Override
        public int registerListener(StorageEventListener listener) {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
