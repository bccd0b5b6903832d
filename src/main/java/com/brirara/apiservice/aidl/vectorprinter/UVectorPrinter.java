/*
 * Declares a vector printer service over Binder, together with the receiving side that serves it.
 * Stub.onTransact checks the interface token, unpacks each call's arguments in the order the
 * sender wrote them, calls the method, and writes a no-exception marker before any result. Codes 1
 * to 11 map to startPrint, loadTemplate, printText, getPageCount, printBitmap, loadFont,
 * printData, setPrintListener, getPreview, getStatus and setStatus. This differs from declaration
 * order, so a sender must use these numbers. Code 8 turns the sender's binder into an
 * OnPrintListener the implementation can call back, and EmptyUVectorPrinter does nothing and
 * returns zero or null.
 */
package com.brirara.apiservice.aidl.vectorprinter;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface UVectorPrinter extends IInterface {
    void setPrintListener(OnPrintListener listener);

    void startPrint(Bundle options);

    void loadTemplate(Bundle options, String template);

    void loadFont(Bundle options, String font);

    void printText(Bundle options, String[] texts, int[] styles, int[] aligns);

    void printBitmap(Bundle options, Bitmap bitmap);

    void printData(Bundle options, String cmd, byte[] data);

    int getPageCount();

    Bitmap getPreview();

    int getStatus();

    void setStatus(int code);

    abstract class Stub extends Binder implements UVectorPrinter {
        public Stub() {
            // Registering the descriptor ties it to this binder, so queryLocalInterface can find
            // this object in-process.
            this.attachInterface(this, "com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bitmap bitmap;
            Bundle options;
            // Set only for the descriptor query and for unknown codes; every other case breaks out
            // of the switch and reaches the shared return true at the end.
            boolean handled;
            switch(code) {
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    // A leading int flag says whether a Bundle follows; a 0 stands for null
                    // options, and no Bundle data is present.
                    if (data.readInt() != 0) {
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }

                    this.startPrint(options);
                    reply.writeNoException();
                    break;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    if (data.readInt() != 0) {
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }

                    // The string comes after the Bundle, so the sender must write the options
                    // first, then the template.
                    String template = data.readString();
                    this.loadTemplate(options, template);
                    reply.writeNoException();
                    break;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    if (data.readInt() != 0) {
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }

                    // Read in the order texts, styles, aligns. Each array arrives as a length
                    // followed by its items, and a length of -1 gives null.
                    String[] texts = data.createStringArray();
                    int[] styles = data.createIntArray();
                    int[] aligns = data.createIntArray();
                    this.printText(options, texts, styles, aligns);
                    reply.writeNoException();
                    break;
                // Unlike its neighbours, getPageCount takes no arguments and returns an int after
                // the no-exception marker.
                case 4:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    int pageCount = this.getPageCount();
                    reply.writeNoException();
                    reply.writeInt(pageCount);
                    break;
                case 5:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    if (data.readInt() != 0) {
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }

                    // The bitmap uses the same flag scheme as the Bundle: a 0 means null, and no
                    // bitmap data follows.
                    if (data.readInt() != 0) {
                        bitmap = Bitmap.CREATOR.createFromParcel(data);
                    } else {
                        bitmap = null;
                    }

                    this.printBitmap(options, bitmap);
                    reply.writeNoException();
                    break;
                case 6:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    // Code 6 is loadFont, though it is declared right after loadTemplate; its
                    // layout is the same as code 2: options, then a string.
                    if (data.readInt() != 0) {
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }

                    String font = data.readString();
                    this.loadFont(options, font);
                    reply.writeNoException();
                    break;
                case 7:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    if (data.readInt() != 0) {
                        options = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }

                    String cmd = data.readString();
                    // createByteArray reads a length, then the bytes; a length of -1 gives a null
                    // payload.
                    byte[] payload = data.createByteArray();
                    this.printData(options, cmd, payload);
                    reply.writeNoException();
                    break;
                case 8:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    // The listener arrives as a binder. A null binder gives a null listener, and a
                    // binder from another process is wrapped in an OnPrintListener proxy.
                    OnPrintListener listener = OnPrintListener.Stub.asInterface(data.readStrongBinder());
                    this.setPrintListener(listener);
                    reply.writeNoException();
                    break;
                case 9:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    // The result is written after the no-exception marker, so a reader must check
                    // that marker before reading the flag and the bitmap.
                    bitmap = this.getPreview();
                    reply.writeNoException();
                    // a leading flag tells whether a bitmap follows
                    if (bitmap != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the bitmap as a return value.
                        bitmap.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                case 10:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    int status = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    break;
                case 11:
                    data.enforceInterface("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    // The status code is the only argument, and nothing is written back beyond the
                    // no-exception marker.
                    int statusCode = data.readInt();
                    this.setStatus(statusCode);
                    reply.writeNoException();
                    break;
                // interface descriptor query
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.vectorprinter.UVectorPrinter");
                    handled = true;
                    return handled;
                default:
                    // Other codes go to Binder's own handling, which covers its system
                    // transactions and returns false for the rest.
                    handled = super.onTransact(code, data, reply, flags);
                    return handled;
            }

            handled = true;
            return handled;
        }
    }

    /**
     * Every method ignores its arguments and returns 0 or null, and asBinder returns null.
     */
    class EmptyUVectorPrinter implements UVectorPrinter {
        public IBinder asBinder() {
            return null;
        }

        public void setPrintListener(OnPrintListener listener) {
        }

        public void startPrint(Bundle options) {
        }

        public void loadTemplate(Bundle options, String path) {
        }

        public void loadFont(Bundle options, String path) {
        }

        public void printText(Bundle options, String[] datas, int[] types, int[] offsets) {
        }

        public void printBitmap(Bundle options, Bitmap bmp) {
        }

        public void printData(Bundle options, String path, byte[] data) {
        }

        public int getPageCount() {
            return 0;
        }

        public Bitmap getPreview() {
            return null;
        }

        public int getStatus() {
            return 0;
        }

        public void setStatus(int status) {
        }
    }
}
