/*
 * Dispatches Binder calls for a system property service. USystemPropertyStub decodes codes 1 to 7
 * into getProperty, setIntPropertyValue, fetchIntProperty, setStringPropertyValue,
 * fetchStringProperty, resetProperty and listProperties. Each call checks the interface token
 * first and writes an int status back. Property arguments arrive as nullable parcelables. Any
 * result beyond the status comes back through an out-parameter (OutputInfoBlock or DataInfo) that
 * the stub creates empty and writes after the status. USystemPropertyDefaultImpl returns 0 from
 * every method and has no binder.
 */
package com.brirara.apiservice.aidl.system.systemproperty;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataInfo;
import com.brirara.apiservice.aidl.data.OutputInfoBlock;

/**
 * 系统配置接口
 */
public interface USystemProperty extends IInterface {
    int getProperty(String key, String defValue, OutputInfoBlock output);

    int setIntPropertyValue(IntProperty intProperty, int value);

    int fetchIntProperty(IntProperty intProperty, DataInfo info);

    int setStringPropertyValue(StringProperty data, int flag);

    int fetchStringProperty(StringProperty data, DataInfo info);

    int resetProperty(String key);

    int listProperties(OutputInfoBlock output);

    public abstract static class USystemPropertyStub extends Binder implements USystemProperty {

        public USystemPropertyStub() {
            this.attachInterface(this, "com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    return true;
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    // The key and the default value are read in that order. Either one is null if
                    // the caller wrote a null string.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    OutputInfoBlock _arg2 = new OutputInfoBlock();
                    int _result = this.getProperty(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Each out-parameter is preceded by 1, the non-null marker, because the stub
                    // creates the object in every case. The caller reads this flag before
                    // unparcelling.
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    // A leading int says whether an IntProperty follows. If it is 0, the caller
                    // passed null and no object data is read; otherwise IntProperty.CREATOR reads
                    // the object from the same Parcel. The value int is read only after that, so
                    // the order is marker, object, value.
                    IntProperty _arg0_ = data.readInt() != 0 ? (IntProperty) IntProperty.CREATOR.createFromParcel(data) : null;
                    int _arg1_ = data.readInt();
                    int _result_ = this.setIntPropertyValue(_arg0_, _arg1_);
                    reply.writeNoException();
                    reply.writeInt(_result_);
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    IntProperty _arg0__ = data.readInt() != 0 ? (IntProperty) IntProperty.CREATOR.createFromParcel(data) : null;
                    // DataInfo is not read from data. fetchIntProperty fills a fresh one, which is
                    // then written back after the status.
                    DataInfo _arg1__ = new DataInfo();
                    int _result__ = this.fetchIntProperty(_arg0__, _arg1__);
                    reply.writeNoException();
                    reply.writeInt(_result__);
                    reply.writeInt(1);
                    _arg1__.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 4:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    // The same null-marker scheme as case 2, applied to StringProperty. The second
                    // int is passed to the implementation as flag.
                    StringProperty _arg0___ = data.readInt() != 0 ? (StringProperty) StringProperty.CREATOR.createFromParcel(data) : null;
                    int _arg1___ = data.readInt();
                    int _result___ = this.setStringPropertyValue(_arg0___, _arg1___);
                    reply.writeNoException();
                    reply.writeInt(_result___);
                    return true;
                case 5:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    // For a fetch, the StringProperty is the input and DataInfo carries the answer
                    // back.
                    StringProperty _arg0____ = data.readInt() != 0 ? (StringProperty) StringProperty.CREATOR.createFromParcel(data) : null;
                    DataInfo _arg1____ = new DataInfo();
                    int _result____ = this.fetchStringProperty(_arg0____, _arg1____);
                    reply.writeNoException();
                    reply.writeInt(_result____);
                    reply.writeInt(1);
                    _arg1____.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 6:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    // resetProperty returns only its status; no out data follows it.
                    String _arg0_____ = data.readString();
                    int _result_____ = this.resetProperty(_arg0_____);
                    reply.writeNoException();
                    reply.writeInt(_result_____);
                    return true;
                case 7:
                    data.enforceInterface("com.brirara.apiservice.aidl.system.systemproperty.USystemProperty");
                    // listProperties takes no input beyond the token. Its whole result is in the
                    // OutputInfoBlock written after the status.
                    OutputInfoBlock _arg0______ = new OutputInfoBlock();
                    int _result______ = this.listProperties(_arg0______);
                    reply.writeNoException();
                    reply.writeInt(_result______);
                    reply.writeInt(1);
                    _arg0______.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which returns false for any code it
                    // does not handle itself.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * A fallback whose methods return 0 and leave their out-parameters untouched, so callers see a
     * zero status with empty results.
     */
    class USystemPropertyDefaultImpl implements USystemProperty {
        @Override
        public int getProperty(String key, String defValue, OutputInfoBlock output) {
            return 0;
        }

        @Override
        public int setIntPropertyValue(IntProperty intProperty, int value) {
            return 0;
        }

        @Override
        public int fetchIntProperty(IntProperty intProperty, DataInfo info) {
            return 0;
        }

        @Override
        public int setStringPropertyValue(StringProperty data, int flag) {
            return 0;
        }

        @Override
        public int fetchStringProperty(StringProperty data, DataInfo info) {
            return 0;
        }

        @Override
        public int resetProperty(String key) {
            return 0;
        }

        @Override
        public int listProperties(OutputInfoBlock output) {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
