/*
 * Defines a Binder interface for seven pinpad operations that each return a boolean, together with
 * both ends of the cross-process call. Stub is the receiving end: onTransact matches transaction
 * codes 1 to 7, unpacks the arguments and calls the abstract methods an implementation supplies.
 * Proxy is the calling end: each method writes the interface token and its arguments into a
 * Parcel, sends the matching code through transact and reads back an exception slot and an int.
 * Both ends must keep the same codes and argument order, and asInterface decides which end a
 * caller talks to.
 */
package com.brirara.apiservice.limited.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.CardParams;
import com.brirara.apiservice.aidl.pinpad.CardInfo;

public interface VPinpad extends IInterface {
    boolean processPin(CardInfo cardInfo, CardParams cardParams, byte[] bArr);

    boolean loadKey(int nScheme, int nKeyType, byte[] keyValue);

    boolean isReady();

    boolean isKeyLoaded(int keyIndex);

    boolean setConfig(CardInfo cardInfo);

    boolean format();

    boolean verifyData(byte[] data);

    public static abstract class Stub extends Binder implements VPinpad {
        public Stub() {
            // Registers this object under the descriptor, which lets asInterface hand a
            // same-process caller the object itself instead of a Proxy.
            attachInterface(this, "com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
        }

        public static VPinpad asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface =iBinder.queryLocalInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
            // Without a local VPinpad for this descriptor the binder belongs to another process,
            // so every call goes through a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof VPinpad)) {
                return new Proxy(iBinder);
            }
            return (VPinpad) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every reply is writeNoException followed by one int, 1 for true and 0 for false, which
         * is exactly what Proxy reads back. Each case returns, so result is set at most once per
         * call.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Starts at 0 so a false result needs no assignment; an exception from an
            // implementation method leaves onTransact before writeNoException is reached.
            int result = 0;
            switch (code) {
                case 1:
                    // Throws SecurityException when the caller's token is not this descriptor, so
                    // a parcel meant for another interface is never read as arguments.
                    data.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // Reads in the order Proxy.processPin writes: a flag and, if nonzero, a
                    // CardInfo; a flag and, if nonzero, a CardParams; then the byte array.
                    // Example: cardInfo null with cardParams set arrives as 0, 1, the CardParams
                    // fields, then the array, so the first argument becomes null. Java's
                    // left-to-right argument evaluation is what keeps this order.
                    boolean processPin =processPin(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? CardParams.CREATOR.createFromParcel(data) : null, data.createByteArray());
                    reply.writeNoException();
                    if (processPin) {
                        result = 1;
                    }
                    reply.writeInt(result);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // nScheme is read before nKeyType, matching the write order in Proxy.loadKey.
                    boolean loadKey =loadKey(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    if (loadKey) {
                        result = 1;
                    }
                    reply.writeInt(result);
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // Nothing follows the token for this code.
                    boolean isReady =isReady();
                    reply.writeNoException();
                    if (isReady) {
                        result = 1;
                    }
                    reply.writeInt(result);
                    return true;
                case 4:
                    data.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // keyIndex is the only argument.
                    boolean isKeyLoaded =isKeyLoaded(data.readInt());
                    reply.writeNoException();
                    if (isKeyLoaded) {
                        result = 1;
                    }
                    reply.writeInt(result);
                    return true;
                case 5:
                    data.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // Same flag-then-object encoding as the CardInfo in case 1; flag 0 passes
                    // null.
                    boolean config = setConfig(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    if (config) {
                        result = 1;
                    }
                    reply.writeInt(result);
                    return true;
                case 6:
                    data.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    boolean format =format();
                    reply.writeNoException();
                    if (format) {
                        result = 1;
                    }
                    reply.writeInt(result);
                    return true;
                case 7:
                    data.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // A null array sent by Proxy arrives here as null, because createByteArray
                    // reads back what writeByteArray(null) wrote as null.
                    boolean verifyData =verifyData(data.createByteArray());
                    reply.writeNoException();
                    if (verifyData) {
                        result = 1;
                    }
                    reply.writeInt(result);
                    return true;
                // Answers a descriptor query with the interface name and no exception slot.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    return true;
                // Codes outside 1 to 7 go to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client end wrapped around a remote binder; it keeps no state besides mRemote.
         */
        public static class Proxy implements VPinpad {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                // Returns the remote binder, not this Proxy, so the same binder can be passed on
                // or wrapped again.
                return this.mRemote;
            }

            public boolean processPin(CardInfo cardInfo, CardParams cardParams, byte[] bArr) {
                // Catches everything, including RemoteException from transact, and rethrows it
                // unchanged, because the interface methods do not declare RemoteException.
                try {
                    boolean _result = false;
                    // Parcels come from a pool and go back to it in the finally block on every
                    // path.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        // A presence flag precedes each object so the Stub can tell null from a
                        // present object; the Stub reads it in this exact position.
                        if (cardInfo != null) {
                            _data.writeInt(1);
                            cardInfo.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        if (cardParams != null) {
                            _data.writeInt(1);
                            cardParams.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // Null is allowed and arrives on the Stub side as null.
                        _data.writeByteArray(bArr);
                        // Code 1 selects processPin on the Stub; flags 0 waits for the reply.
                        this.mRemote.transact(1, _data, _reply, 0);
                        // Rethrows an exception the Stub wrote; on success it wrote none, so the
                        // next int is the result.
                        _reply.readException();
                        // Nonzero means true; the Stub writes 1 or 0.
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Transaction 2. The argument order nScheme, nKeyType, keyValue must match case 2 in
             * onTransact.
             */
            public boolean loadKey(int nScheme, int nKeyType, byte[] keyValue) {
                try {
                    boolean _result = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        _data.writeInt(nScheme);
                        _data.writeInt(nKeyType);
                        _data.writeByteArray(keyValue);
                        this.mRemote.transact(2, _data, _reply, 0);
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public boolean isReady() {
                try {
                    boolean _result = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        // Only the token is sent; code 3 carries no arguments.
                        this.mRemote.transact(3, _data, _reply, 0);
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public boolean isKeyLoaded(int keyIndex) {
                try {
                    boolean _result = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        // keyIndex travels as a plain int with no range check on this side.
                        _data.writeInt(keyIndex);
                        this.mRemote.transact(4, _data, _reply, 0);
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public boolean setConfig(CardInfo cardInfo) {
                try {
                    boolean _result = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        // Same presence flag as in processPin; a null cardInfo sends only 0.
                        if (cardInfo != null) {
                            _data.writeInt(1);
                            cardInfo.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        this.mRemote.transact(5, _data, _reply, 0);
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public boolean format() {
                try {
                    boolean _result = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        // Code 6 carries no arguments.
                        this.mRemote.transact(6, _data, _reply, 0);
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public boolean verifyData(byte[] data) {
                try {
                    boolean _result = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        // writeByteArray prefixes the length, so an empty array and null stay
                        // distinct on the Stub side.
                        _data.writeByteArray(data);
                        this.mRemote.transact(7, _data, _reply, 0);
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked exceptions such as RemoteException without declaring them
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so the original throwable is thrown as it
                // is; the declared RuntimeException return type lets callers write throw
                // rethrow(...) and satisfy the compiler's flow checks.
                throw (T) thrown;
            }
        }
    }
}
