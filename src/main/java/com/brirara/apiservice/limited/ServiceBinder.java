/*
 * Keeps process-wide references to two remote services in volatile static fields, so any thread
 * reads the latest value without locking. serviceConnection stores a wrapped VDeviceService on
 * connect and null on disconnect, then runs a notify hook.
 */
package com.brirara.apiservice.limited;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brirara.apiservice.aidl.IDeviceService;
import com.brirara.apiservice.limited.aidl.VDeviceService;

public class ServiceBinder {
    public static volatile IDeviceService deviceService;
    public static volatile VDeviceService limitedService;
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface returns a same-process object or a Proxy; the field is set before
            // notifyConnected, so the hook already sees it.
            setLimitedService(VDeviceService.Stub.asInterface(service));
            notifyConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // From here getLimitedService returns null until the next connect.
            setLimitedService(null);
            notifyDisconnected();
        }
    };

    /**
     * Returns its argument so the stored value can be used inline.
     */
    public static VDeviceService setLimitedService(VDeviceService vDeviceService) {
        limitedService = vDeviceService;
        return vDeviceService;
    }


    public static IDeviceService getDeviceService() {
        return deviceService;
    }

    public static VDeviceService getLimitedService() {
        return limitedService;
    }

    public static void notifyConnected() {
    }

    public static void notifyDisconnected() {
    }

}
