/*
 * Lets a storage service report volume events and USB connection changes to a listener in another
 * process. StorageEventListenerStub is the receiving side: onTransact decodes code 1 into
 * onUsbStateChanged and code 2 into onStorageEvent. asInterface turns an IBinder into a listener.
 * If the binder lives in this process it returns the local object; otherwise it wraps the binder
 * in StorageEventListenerProxy. UStorage's stub uses asInterface when a client registers a
 * listener.
 */
package com.brirara.apiservice.aidl.system.storage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 存储事件监听的接口
 */
public interface StorageEventListener extends IInterface {

    void onStorageEvent(String volumeId, String state, String label);

    void onUsbStateChanged(boolean isUsbConnected);

    public static abstract class StorageEventListenerStub extends Binder implements StorageEventListener {

        public StorageEventListenerStub() {
            this.attachInterface(this, "com.brirara.apiservice.aidl.system.storage.StorageEventListener");
        }

        public static StorageEventListener asInterface(IBinder obj) {
            // A null binder maps to a null listener rather than a proxy, so UStorage's
            // registerListener can receive null.
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.system.storage.StorageEventListener");
                // queryLocalInterface returns the object attached in the constructor only when the
                // caller shares this process. A remote binder yields null and is wrapped in a
                // proxy instead.
                return (iin != null && iin instanceof StorageEventListener) ? (StorageEventListener) iin : new StorageEventListenerProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.system.storage.StorageEventListener");
                    return true;
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.StorageEventListener");
                    // The USB flag is sent as an int, and any non-zero value means connected.
                    boolean _arg0 = data.readInt() != 0;
                    this.onUsbStateChanged(_arg0);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.storage.StorageEventListener");
                    // The three strings must be read in the order the caller wrote them, and they
                    // are handed on as volumeId, state and label.
                    String _arg00 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.onStorageEvent(_arg00, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class StorageEventListenerProxy implements StorageEventListener {
            /**
             * The binder this proxy wraps; asBinder hands it back unchanged.
             */
            public IBinder mRemote;

            public StorageEventListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void onStorageEvent(String volumeId, String state, String label) {

            }

            @Override
            public void onUsbStateChanged(boolean isUsbConnected) {

            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }

    class StorageEventListenerDefaultImpl implements StorageEventListener {
        @Override
        public void onStorageEvent(String volumeId, String state, String label) {

        }

        @Override
        public void onUsbStateChanged(boolean isUsbConnected) {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
