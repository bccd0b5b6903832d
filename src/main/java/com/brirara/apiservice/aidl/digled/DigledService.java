/*
 * Declares a Binder interface for a digit display, with a stub that serves it. A client sends a
 * transaction code and arguments in a Parcel. DigledStub.onTransact checks the interface token,
 * reads the arguments in a fixed order, calls the matching abstract method a subclass implements,
 * and writes a no-exception marker followed by the result. Boolean results travel as int 1 or 0.
 * DigledDefaultImpl answers each call with false, 0 or an empty array, and its asBinder returns
 * null.
 */
package com.brirara.apiservice.aidl.digled;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Codes 1 to 9 in DigledStub.onTransact follow the order of the methods declared here. Adding or
 * reordering methods must leave the existing codes unchanged, or clients reach the wrong method.
 */
public interface DigledService extends IInterface {

    boolean setEnabled(int enabled);

    boolean showText(int lineIndex, int startIndex, String content, float textSize);

    boolean drawSegments(int lineIndex, int startIndex, int[] digits);

    int getDigitCount();

    int getBrightness(int flag);

    int[] getSegments();

    int getMode(int lineIndex);

    int getLineNumber();

    boolean clearRegion(int lineIndex, int startIndex);

    abstract class DigledStub extends Binder implements DigledService {
        public DigledStub() {
            // Registering under this descriptor lets queryLocalInterface with the same string
            // return this object in-process. Every case below enforces the same string, so these
            // copies must stay identical.
            attachInterface(this, "com.brirara.apiservice.aidl.digled.UDigled");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared scratch slot for results sent as an int; boolean results are stored in it as
            // 1 or 0.
            int value;
            switch (code) {
                case 1:
                    // enforceInterface throws SecurityException when the caller's token does not
                    // match, before any argument is read.
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    int enabled = data.readInt();
                    boolean result = this.setEnabled(enabled);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    // Arguments are read in the order the client wrote them: line, start, text,
                    // then size. Swapping any two reads shifts every later value.
                    int textLine = data.readInt();
                    int textStart = data.readInt();
                    String content = data.readString();
                    float textSize = data.readFloat();
                    // A true result becomes 1 and false becomes 0, so a successful call replies
                    // with the no-exception marker followed by 1.
                    value = this.showText(textLine, textStart, content, textSize) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    int segmentLine = data.readInt();
                    int segmentStart = data.readInt();
                    // createIntArray reads a length and then that many ints. A length of -1, which
                    // is what a null array is written as, yields null, and that null is passed
                    // unchanged to drawSegments.
                    int[] digits = data.createIntArray();
                    value = this.drawSegments(segmentLine, segmentStart, digits) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                case 4:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    int digitCount = this.getDigitCount();
                    reply.writeNoException();
                    reply.writeInt(digitCount);
                    return true;
                case 5:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    // The flag is forwarded as read, with no range check here.
                    int brightnessFlag = data.readInt();
                    value = this.getBrightness(brightnessFlag);
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                case 6:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    int[] segments = this.getSegments();
                    reply.writeNoException();
                    // writeIntArray writes the length followed by the elements, or -1 for null, so
                    // the client can tell a null array from an empty one.
                    reply.writeIntArray(segments);
                    return true;
                case 7:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    int modeLine = data.readInt();
                    value = this.getMode(modeLine);
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                case 8:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    value = this.getLineNumber();
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                case 9:
                    data.enforceInterface("com.brirara.apiservice.aidl.digled.UDigled");
                    int clearLine = data.readInt();
                    int clearStart = data.readInt();
                    value = this.clearRegion(clearLine, clearStart) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                case INTERFACE_TRANSACTION:
                    // The descriptor query is answered without enforceInterface, so any caller can
                    // learn the token.
                    reply.writeString("com.brirara.apiservice.aidl.digled.UDigled");
                    return true;
            }

            // Any code not matched above goes to Binder's default handling, which covers the
            // standard system codes and reports other codes as unhandled.
            return super.onTransact(code, data, reply, flags);

        }

    }

    /**
     * Because asBinder returns null, an instance has no Binder and cannot be sent across
     * processes.
     */
    class DigledDefaultImpl implements DigledService {
        @Override
        public boolean setEnabled(int enabled) {
            return false;
        }

        @Override
        public boolean showText(int lineIndex, int startIndex, String data, float size) {
            return false;
        }

        @Override
        public boolean drawSegments(int lineIndex, int startIndex, int[] data) {
            return false;
        }

        @Override
        public int getDigitCount() {
            return 0;
        }

        @Override
        public int getBrightness(int flag) {
            return 0;
        }

        @Override
        public int[] getSegments() {
            // Returns a new empty array rather than null, so callers can take its length without a
            // null check.
            return new int[0];
        }

        @Override
        public int getMode(int lineIndex) {
            return 0;
        }

        @Override
        public int getLineNumber() {
            return 0;
        }

        @Override
        public boolean clearRegion(int lineIndex, int startIndex) {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
