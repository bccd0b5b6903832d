/*
 * Binder callback contract with two notifications, card inserted and insert failed with a slot
 * number, plus the stub that receives them and an asInterface helper. The remote side sends the
 * token and, for onInsertFailed, one int. onTransact checks the token, calls the local
 * implementation and replies with only a no-exception header, since both methods return void.
 * asInterface returns the local stub when the binder is in-process and otherwise wraps it in
 * OnInsertListenerProxy. The token string and the codes 1 and 2 must match on both ends.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnInsertListener extends IInterface
{
    void onCardInserted();
    void onInsertFailed(int slotNo);
    abstract class OnInsertListenerDefault implements com.brirara.apiservice.aidl.icreader.OnInsertListener
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }
    }
    abstract class OnInsertListenerStub extends Binder implements com.brirara.apiservice.aidl.icreader.OnInsertListener
    {
        static final int TRANSACTION_onCardInserted = 1;
        static final int TRANSACTION_onInsertFailed = 2;

        public OnInsertListenerStub()
        {
            // Registering under the token is what lets asInterface find this object locally
            // instead of building a proxy.
            this.attachInterface(this, "com.brirara.apiservice.aidl.icreader.OnInsertListener");
        }
        public static com.brirara.apiservice.aidl.icreader.OnInsertListener asInterface(IBinder obj)
        {
            // A null binder maps to null rather than to a proxy, so callers of asInterface must
            // expect null.
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.icreader.OnInsertListener");
            if (((iin!=null)&&(iin instanceof com.brirara.apiservice.aidl.icreader.OnInsertListener))) {
                return ((com.brirara.apiservice.aidl.icreader.OnInsertListener) iin);
            }
            return new OnInsertListenerProxy(obj);
        }
        @Override
        public IBinder asBinder()
        {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString("com.brirara.apiservice.aidl.icreader.OnInsertListener");
                    return true;
                }
                case TRANSACTION_onCardInserted:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.OnInsertListener");
                    this.onCardInserted();
                    // No result follows the header, so the caller only checks that no exception
                    // was reported.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onInsertFailed:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.OnInsertListener");
                    int _arg0;
                    // The slot number is the only argument and is passed through unchanged, with
                    // no range check here.
                    _arg0 = data.readInt();
                    this.onInsertFailed(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
        public static class OnInsertListenerProxy implements com.brirara.apiservice.aidl.icreader.OnInsertListener
        {
            /**
             * The wrapped remote binder, returned by asBinder so the proxy can be handed on again.
             */
            public IBinder mRemote;
            public OnInsertListenerProxy(IBinder remote)
            {
                mRemote = remote;
            }
            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }
            @Override
            public void onCardInserted()
            {
            }
            @Override
            public void onInsertFailed(int slotNo)
            {
            }
        }
    }
}
