/*
 * Declares a Binder service with one call that takes a list of package name strings and returns an
 * int status, plus an abstract stub that unpacks it. onTransact checks the descriptor token,
 * rebuilds the list from the request and replies with an empty exception header and the status.
 * DefaultUProcess returns 0 and has no binder.
 */
package com.brirara.apiservice.aidl.system.process;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface UProcess extends IInterface {

    int killProcesses(List<String> packages);

    public static class DefaultUProcess implements UProcess {

        @Override public int killProcesses(List<String> packages) {
            return 0;
        }

        @Override public IBinder asBinder() {
            return null;
        }
    }

    static abstract class UProcessStub extends Binder implements UProcess {

        static final int TRANSACTION_killProcesses = IBinder.FIRST_CALL_TRANSACTION + 0;

        public UProcessStub() {
            attachInterface(this, "com.brirara.apiservice.aidl.system.process.UProcess");
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.brirara.apiservice.aidl.system.process.UProcess");
                    return true;
                }
                case TRANSACTION_killProcesses: {
                    data.enforceInterface("com.brirara.apiservice.aidl.system.process.UProcess");
                    List<String> _arg0;
                    // createStringArrayList returns null when the sender wrote a null list, so
                    // killProcesses can receive null as well as an empty list.
                    _arg0 = data.createStringArrayList();
                    int _result = killProcesses(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override public IBinder asBinder() {
            return this;
        }
    }
}
