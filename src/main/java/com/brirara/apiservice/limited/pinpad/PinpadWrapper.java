/*
 * Opens a pinpad session through the service references held by ServiceBinder and routes key
 * loading by service version. The constructor checks that the services are present, asks the
 * device service for a pinpad binder and, when the limited service is bound, asks it for a second
 * one.
 */
package com.brirara.apiservice.limited.pinpad;

import android.content.Context;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.PinpadParams;
import com.brirara.apiservice.limited.ServiceBinder;
import com.brirara.apiservice.limited.aidl.pinpad.LimitedPinpad;
import com.brirara.apiservice.limited.aidl.pinpad.VPinpad;
import com.brirara.apiservice.limited.util.DeviceUtils;

public class PinpadWrapper {
    public int apiVersion;
    public Context context;
    public LimitedPinpad pinpad;
    public VPinpad limitedPinpad;

    public PinpadWrapper(Context context, PinpadParams params, int pinOption, String source) throws RemoteException {
        // Read before the check below, because isNewApi decides whether the limited service is
        // required.
        apiVersion = DeviceUtils.getServiceVersion(context);
        // Example: version 1200 with no limited service throws; version 900 needs only the device
        // service.
        if (ServiceBinder.getDeviceService() == null || (isNewApi() && ServiceBinder.getLimitedService() == null)) {
            throw new NullPointerException("Please initialize first");
        }
        this.context = context;
        // getPinpad is a remote call and may throw RemoteException, which the constructor
        // declares.
        pinpad = LimitedPinpad.UPinpadStub.asInterface(ServiceBinder.getDeviceService().getPinpad(params, pinOption, source));
        if (ServiceBinder.getLimitedService() != null) {
            limitedPinpad = VPinpad.Stub.asInterface(ServiceBinder.getLimitedService().createPinpadBinder(params, pinOption, source));
        }
    }

    public final boolean isNewApi() {
        // 1000 and above counts as new, 999 and below as old.
        return apiVersion >= 1000;
    }

    public boolean loadKey(int key, int zpk, byte[] checkValue) {
        // For a new version the constructor required the limited service and requested
        // limitedPinpad from it; the arguments map to nScheme, nKeyType and keyValue.
        if (isNewApi()) {
            return limitedPinpad.loadKey(key, zpk, checkValue);
        } else {
            return pinpad.loadKey(key, zpk, checkValue);
        }
    }
}
