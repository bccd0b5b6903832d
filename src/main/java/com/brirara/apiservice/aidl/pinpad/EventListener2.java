package com.brirara.apiservice.aidl.pinpad;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Event listener binder the pinpad service receives through setListener; the service side
 * only wraps the caller's binder (ListenerProxy.asInterface).
 */
public interface EventListener2 extends IInterface {
    String DESCRIPTOR = "com.brirara.apiservice.aidl.pinpad.EventListener2";

    class ListenerProxy implements EventListener2 {
        public IBinder mRemote;

        public ListenerProxy(IBinder remote) {
            mRemote = remote;
        }

        /**
         * A null binder gives null, a binder of this process the object itself, any other a proxy.
         */
        public static EventListener2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof EventListener2 ? (EventListener2) iin : new ListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return mRemote;
        }
    }
}
