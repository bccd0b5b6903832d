package com.brirara.apiservice.aidl.pinpad;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback binder the pinpad service receives with a session or operation; the service side
 * only wraps the caller's binder (CallbackProxy.asInterface).
 */
public interface PinpadCallback extends IInterface {
    String DESCRIPTOR = "com.brirara.apiservice.aidl.pinpad.PinpadCallback";

    class CallbackProxy implements PinpadCallback {
        public IBinder mRemote;

        public CallbackProxy(IBinder remote) {
            mRemote = remote;
        }

        /**
         * A null binder gives null, a binder of this process the object itself, any other a proxy.
         */
        public static PinpadCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof PinpadCallback ? (PinpadCallback) iin : new CallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return mRemote;
        }
    }
}
