package com.brirara.apiservice.limited.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.CardParams;
import com.brirara.apiservice.aidl.pinpad.CardInfo;

/**
 * Pinpad binder interface. Transaction codes 1 to 7 follow the method order below, and Stub and
 * Proxy must agree on every code and argument order. No method declares RemoteException, so Proxy
 * rethrows it unchecked.
 */
public interface VPinpad extends IInterface {
    boolean processPin(CardInfo cardInfo, CardParams cardParams, byte[] bArr);

    boolean loadKey(int i, int i2, byte[] bArr);

    boolean isReady();

    boolean isKeyLoaded(int i);

    boolean setConfig(CardInfo cardInfo);

    boolean format();

    boolean verifyData(byte[] bArr);

    public static abstract class Stub extends Binder implements VPinpad {
        public Stub() {
            attachInterface(this, "com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
        }

        /**
         * Returns the local object when the binder is in this process, otherwise a Proxy. A null
         * binder gives null.
         */
        public static VPinpad asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface =iBinder.queryLocalInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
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
         * is exactly what Proxy reads back. Each case returns, so i3 is set at most once per call.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = 0;
            switch (i) {
                case 1:
                    parcel.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // Reads in the order Proxy.processPin writes: CardInfo flag and body,
                    // CardParams flag and body, then the byte array. A zero flag yields null, and
                    // an array written as null comes back null.
                    boolean processPin =processPin(parcel.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? CardParams.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray());
                    parcel2.writeNoException();
                    if (processPin) {
                        i3 = 1;
                    }
                    parcel2.writeInt(i3);
                    return true;
                case 2:
                    parcel.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // Two ints, then the byte array, in the same order Proxy.loadKey writes them.
                    boolean loadKey =loadKey(parcel.readInt(), parcel.readInt(), parcel.createByteArray());
                    parcel2.writeNoException();
                    if (loadKey) {
                        i3 = 1;
                    }
                    parcel2.writeInt(i3);
                    return true;
                case 3:
                    parcel.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    boolean isReady =isReady();
                    parcel2.writeNoException();
                    if (isReady) {
                        i3 = 1;
                    }
                    parcel2.writeInt(i3);
                    return true;
                case 4:
                    parcel.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    boolean isKeyLoaded =isKeyLoaded(parcel.readInt());
                    parcel2.writeNoException();
                    if (isKeyLoaded) {
                        i3 = 1;
                    }
                    parcel2.writeInt(i3);
                    return true;
                case 5:
                    parcel.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    // A zero flag passes a null CardInfo to setConfig.
                    boolean config = setConfig(parcel.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    if (config) {
                        i3 = 1;
                    }
                    parcel2.writeInt(i3);
                    return true;
                case 6:
                    parcel.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    boolean format =format();
                    parcel2.writeNoException();
                    if (format) {
                        i3 = 1;
                    }
                    parcel2.writeInt(i3);
                    return true;
                case 7:
                    parcel.enforceInterface("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    boolean verifyData =verifyData(parcel.createByteArray());
                    parcel2.writeNoException();
                    if (verifyData) {
                        i3 = 1;
                    }
                    parcel2.writeInt(i3);
                    return true;
                // IBinder.INTERFACE_TRANSACTION is answered with the descriptor, without an
                // interface check.
                case INTERFACE_TRANSACTION:
                    parcel2.writeString("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                    return true;
                // Unknown codes fall back to Binder's default handling.
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        public static class Proxy implements VPinpad {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Transaction 1. Both parcels are recycled in finally, also when the call fails.
             */
            public boolean processPin(CardInfo cardInfo, CardParams cardParams, byte[] bArr) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        // Writes flag 1 followed by the parcelable, or flag 0 alone for null. The
                        // stub reads the flag first to decide.
                        if (cardInfo != null) {
                            obtain.writeInt(1);
                            cardInfo.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        if (cardParams != null) {
                            obtain.writeInt(1);
                            cardParams.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeByteArray(bArr);
                        this.mRemote.transact(1, obtain, obtain2, 0);
                        // A remote exception replaces the result in the reply, so readException
                        // must precede readInt.
                        obtain2.readException();
                        // Any non-zero reply int counts as true.
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    // RemoteException from transact, like any other throwable, leaves here
                    // unwrapped.
                    throw rethrow(thrown);
                }
            }

            /**
             * Transaction 2. The argument order i, i2, bArr must match case 2 in onTransact.
             */
            public boolean loadKey(int i, int i2, byte[] bArr) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        obtain.writeByteArray(bArr);
                        this.mRemote.transact(2, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Transaction 3. Only the interface token is sent.
             */
            public boolean isReady() {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        this.mRemote.transact(3, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Transaction 4. Sends one int.
             */
            public boolean isKeyLoaded(int i) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        obtain.writeInt(i);
                        this.mRemote.transact(4, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Transaction 5. A null cardInfo is sent as flag 0.
             */
            public boolean setConfig(CardInfo cardInfo) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        if (cardInfo != null) {
                            obtain.writeInt(1);
                            cardInfo.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        this.mRemote.transact(5, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Transaction 6. Only the interface token is sent.
             */
            public boolean format() {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        this.mRemote.transact(6, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Transaction 7. A null array is written with length -1 and read back as null by
             * createByteArray.
             */
            public boolean verifyData(byte[] bArr) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.brirara.apiservice.limited.aidl.pinpad.VPinpad");
                        obtain.writeByteArray(bArr);
                        this.mRemote.transact(7, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked exceptions such as RemoteException without declaring them
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at the call sites, so the original checked
                // exception is thrown as is. The returned value is never reached.
                throw (T) thrown;
            }
        }
    }
}
