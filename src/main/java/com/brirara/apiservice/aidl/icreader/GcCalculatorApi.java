/*
 * Binder contract for one call that takes two byte arrays and returns a byte array, plus the stub
 * that serves it and an asInterface helper. The stub reads both arrays in parameter order and
 * replies with a no-exception header followed by the result array. asInterface turns a received
 * IBinder into this type. Uat1608Reader's stub uses it on the binder argument of calculateAndRead,
 * so an implementation there can call back into the caller's calculator.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GcCalculatorApi extends IInterface
{
    byte[] calculate(byte[] key, byte[] random);
    abstract class GcCalculatorDefault implements com.brirara.apiservice.aidl.icreader.GcCalculatorApi
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }
    }
    abstract class GcCalculatorStub extends Binder implements com.brirara.apiservice.aidl.icreader.GcCalculatorApi
    {
        static final int TRANSACTION_calculate = 1;

        public GcCalculatorStub()
        {
            this.attachInterface(this, "com.brirara.apiservice.aidl.icreader.GcCalculator");
        }
        /**
         * A null binder gives null. If the binder lives in this process and was registered under
         * the same token, the stub itself is returned and calls skip parceling. Any other binder
         * is wrapped in a GcCalculatorProxy.
         */
        public static com.brirara.apiservice.aidl.icreader.GcCalculatorApi asInterface(IBinder obj)
        {
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.brirara.apiservice.aidl.icreader.GcCalculator");
            if (((iin!=null)&&(iin instanceof com.brirara.apiservice.aidl.icreader.GcCalculatorApi))) {
                return ((com.brirara.apiservice.aidl.icreader.GcCalculatorApi) iin);
            }
            return new GcCalculatorProxy(obj);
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
                    reply.writeString("com.brirara.apiservice.aidl.icreader.GcCalculator");
                    return true;
                }
                case TRANSACTION_calculate:
                {
                    data.enforceInterface("com.brirara.apiservice.aidl.icreader.GcCalculator");
                    byte[] _arg0;
                    // key is read before random, so the caller must write the arrays in that same
                    // order. Either one arrives as null if it was sent with length -1.
                    _arg0 = data.createByteArray();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    byte[] _result = this.calculate(_arg0, _arg1);
                    reply.writeNoException();
                    // writeByteArray writes a length of -1 for a null result, and the client reads
                    // that back as null.
                    reply.writeByteArray(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
        public static class GcCalculatorProxy implements com.brirara.apiservice.aidl.icreader.GcCalculatorApi
        {
            /**
             * The wrapped remote binder. asBinder hands it back so the proxy can itself be passed
             * on in another transaction.
             */
            public IBinder mRemote;
            public GcCalculatorProxy(IBinder remote)
            {
                mRemote = remote;
            }
            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }
            @Override
            public byte[] calculate(byte[] key, byte[] random)
            {
                return null;
            }
        }
    }
}
