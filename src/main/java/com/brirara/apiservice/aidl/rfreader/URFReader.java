/*
 * Defines a reader service with 29 calls and the Binder stub that serves them. For each request,
 * URFReaderStub.onTransact checks the interface token, reads the arguments for the call chosen by
 * the transaction code, and invokes the matching method. It then writes the exception header,
 * followed by any result. Listener arguments arrive as binders and are turned into
 * OnPassAndActiveListener or OnPassListener objects through their asInterface methods. Calls that
 * take a DataBuffer, DataInfo or DataRecord get a fresh object from the stub; the implementation
 * may fill it, and it is written back after the int result. Default returns 0, false or null from
 * every non-void method and leaves those objects untouched.
 */
package com.brirara.apiservice.aidl.rfreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.data.DataInfo;
import com.brirara.apiservice.aidl.data.DataReply;
import com.brirara.apiservice.aidl.data.DataRecord;

public interface URFReader extends IInterface {

    abstract class URFReaderStub extends Binder implements URFReader {
        public URFReaderStub() {
            // The descriptor attached here is the same string that every case passes to
            // enforceInterface and that the descriptor query returns. Changing one of them without
            // the others makes every token check fail.
            this.attachInterface(this, "com.brirara.apiservice.aidl.rfreader.URFReader");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These locals are declared once for the whole switch and reused by several cases.
            // Each case assigns them before reading them, so no value carries over from one
            // transaction to the next.
            byte[] _result5;
            byte[] _result6;
            boolean _result10;
            DataInfo _arg1;
            switch (code) {
                case 1:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // The setter receives null when the caller sent a null binder, since
                    // asInterface maps null to null.
                    OnPassAndActiveListener _arg0 = OnPassAndActiveListener.OnPassAndActiveListenerStub.asInterface(data.readStrongBinder());
                    this.setActiveListener(_arg0);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // Code 2 registers an OnPassListener by itself; code 24 registers one after an
                    // extra int argument.
                    OnPassListener _arg2 = OnPassListener.OnPassListenerStub.asInterface(data.readStrongBinder());
                    this.setPassListener(_arg2);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // stopSearch and close (code 6) carry no arguments and reply with nothing
                    // beyond the exception header.
                    this.stopSearch();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    _result10 = this.isSearching();
                    reply.writeNoException();
                    // Booleans go back as 1 for true and 0 for false; checkParam in code 17 uses
                    // the same encoding.
                    reply.writeInt(_result10 ? 1 : 0);
                    return true;
                case 5: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _result11 = data.readInt();
                    // The caller sends only the page number. The buffer is created here rather
                    // than read from the request, so its starting contents come from DataBuffer's
                    // no-argument constructor, never from the caller.
                    DataBuffer _arg12 = new DataBuffer();
                    int _result12 = this.readPage(_result11, _arg12);
                    reply.writeNoException();
                    reply.writeInt(_result12);
                    // Reply layout for out parameters: exception header, int status, 1 as a
                    // non-null marker, then the object written with the return-value flag.
                    // The caller must read them in that order.
                    reply.writeInt(1);
                    _arg12.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 6:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    this.close();
                    reply.writeNoException();
                    return true;
                case 7: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    byte[] _arg13 = data.createByteArray();
                    DataReply _result13 = this.readCardInfo(_arg13);
                    reply.writeNoException();
                    // Unlike the out-object calls, this result may be null, so the marker is 1
                    // before a present DataReply and 0 with nothing after it.
                    if (_result13 != null) {
                        reply.writeInt(1);
                        _result13.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg01 = data.readInt();
                    int _arg14 = data.readInt();
                    // The two ints and the array must be read in the order the caller wrote them;
                    // reading them in another order would shift every later value.
                    byte[] _arg21 = data.createByteArray();
                    int _result14 = this.writeRaw(_arg01, _arg14, _arg21);
                    reply.writeNoException();
                    reply.writeInt(_result14);
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg02 = data.readInt();
                    int _arg15 = data.readInt();
                    byte[] _arg22 = data.createByteArray();
                    // The array for readRaw is only read from the request; the reply carries just
                    // the exception header and the int status.
                    int _result15 = this.readRaw(_arg02, _arg15, _arg22);
                    reply.writeNoException();
                    reply.writeInt(_result15);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg03 = data.readInt();
                    DataBuffer _arg16 = new DataBuffer();
                    int _result16 = this.readSector(_arg03, _arg16);
                    reply.writeNoException();
                    reply.writeInt(_result16);
                    // The marker is always 1 here because the buffer was constructed in this case
                    // and cannot be null; the layout matches readPage in code 5.
                    reply.writeInt(1);
                    _arg16.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // writeBlock takes the block number and then the bytes, and replies with only
                    // its int status.
                    int _arg04 = data.readInt();
                    byte[] _arg17 = data.createByteArray();
                    int _result17 = this.writeBlock(_arg04, _arg17);
                    reply.writeNoException();
                    reply.writeInt(_result17);
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // setOption, setConfig (code 13) and getConfig (code 25) each read two ints in
                    // argument order and reply with one int.
                    int _arg05 = data.readInt();
                    int _arg18 = data.readInt();
                    int _result18 = this.setOption(_arg05, _arg18);
                    reply.writeNoException();
                    reply.writeInt(_result18);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg06 = data.readInt();
                    int _arg19 = data.readInt();
                    int _result19 = this.setConfig(_arg06, _arg19);
                    reply.writeNoException();
                    reply.writeInt(_result19);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // getDeviceId, getInfo (code 16) and getFlag (code 18) share the same shape:
                    // one int in, one int out.
                    int _arg07 = data.readInt();
                    int _result20 = this.getDeviceId(_arg07);
                    reply.writeNoException();
                    reply.writeInt(_result20);
                    return true;
                }
                case 15:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    _result6 = data.createByteArray();
                    _result5 = this.transform(_result6);
                    reply.writeNoException();
                    // The returned array is written as a length followed by its bytes; a null
                    // return is written as length -1.
                    reply.writeByteArray(_result5);
                    return true;
                case 16: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg08 = data.readInt();
                    int _result21 = this.getInfo(_arg08);
                    reply.writeNoException();
                    reply.writeInt(_result21);
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg09 = data.readInt();
                    int _arg110 = data.readInt();
                    boolean _result22 = this.checkParam(_arg09, _arg110);
                    reply.writeNoException();
                    reply.writeInt(_result22 ? 1 : 0);
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg010 = data.readInt();
                    int _result23 = this.getFlag(_arg010);
                    reply.writeNoException();
                    reply.writeInt(_result23);
                    return true;
                }
                case 19:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // getState and getMode (code 23) take no arguments, so only the token check
                    // comes before the call.
                    int _result29 = this.getState();
                    reply.writeNoException();
                    reply.writeInt(_result29);
                    return true;
                case 20: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg011 = data.readInt();
                    // A new DataInfo is made for each request even though the variable is shared
                    // with codes 22 and 26, so an earlier call's object is never returned again.
                    _arg1 = new DataInfo();
                    int _result24 = this.readData(_arg011, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result24);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // readRecord takes no input: the request holds only the interface token, and
                    // the record is built here and returned after the status.
                    DataRecord _arg012 = new DataRecord();
                    int _result25 = this.readRecord(_arg012);
                    reply.writeNoException();
                    reply.writeInt(_result25);
                    reply.writeInt(1);
                    _arg012.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 22: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    // The tag argument is a long and takes eight bytes in the parcel, so it must
                    // be read with readLong for the reads to stay aligned.
                    long _arg013 = data.readLong();
                    _arg1 = new DataInfo();
                    int _result26 = this.readTag(_arg013, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result26);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 23:
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _result7 = this.getMode();
                    reply.writeNoException();
                    reply.writeInt(_result7);
                    return true;
                case 24: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg014 = data.readInt();
                    // The int is read before the listener binder, matching the order of the two
                    // parameters of setPassListenerWithParam.
                    OnPassListener _arg111 = OnPassListener.OnPassListenerStub.asInterface(data.readStrongBinder());
                    this.setPassListenerWithParam(_arg014, _arg111);
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg015 = data.readInt();
                    int _arg112 = data.readInt();
                    int _result8 = this.getConfig(_arg015, _arg112);
                    reply.writeNoException();
                    reply.writeInt(_result8);
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg016 = data.readInt();
                    // readCard, like readData (code 20) and readSectorInfo (code 28), returns an
                    // int and fills a DataInfo that is written back with marker 1.
                    _arg1 = new DataInfo();
                    int _result9 = this.readCard(_arg016, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result9);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 27: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    _result6 = data.createByteArray();
                    // readPageData takes its input from the request array and returns its output
                    // through this fresh DataBuffer, using the same reply layout as code 5.
                    DataBuffer _arg113 = new DataBuffer();
                    int _result30 = this.readPageData(_result6, _arg113);
                    reply.writeNoException();
                    reply.writeInt(_result30);
                    reply.writeInt(1);
                    _arg113.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 28: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg017 = data.readInt();
                    DataInfo _arg114 = new DataInfo();
                    int _result27 = this.readSectorInfo(_arg017, _arg114);
                    reply.writeNoException();
                    reply.writeInt(_result27);
                    reply.writeInt(1);
                    _arg114.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.brirara.apiservice.aidl.rfreader.URFReader");
                    int _arg018 = data.readInt();
                    // The int is read first and then the array; the DataBuffer is not read from
                    // the request but is created here and written back after the result.
                    _result6 = data.createByteArray();
                    DataBuffer _arg115 = new DataBuffer();
                    int _result28 = this.writeData(_arg018, _result6, _arg115);
                    reply.writeNoException();
                    reply.writeInt(_result28);
                    reply.writeInt(1);
                    _arg115.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // INTERFACE_TRANSACTION: answer with the descriptor
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.brirara.apiservice.aidl.rfreader.URFReader");
                    return true;
                default:
                    // Codes outside 1 to 29, other than the descriptor query, go to Binder's own
                    // onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    // No-op implementation without a binder
    class Default implements URFReader {
        public void setActiveListener(OnPassAndActiveListener listener) {
        }

        public void setPassListener(OnPassListener listener) {
        }

        public void stopSearch() {
        }

        public void close() {
        }

        public int writeBlock(int block, byte[] bytes) {
            return 0;
        }

        public int setOption(int key, int value) {
            return 0;
        }

        public int setConfig(int key, int value) {
            return 0;
        }

        /**
         * transform is the only Default method that returns an array; its null would be written by
         * the stub as a length of -1.
         */
        public byte[] transform(byte[] input) {
            return null;
        }

        public int getDeviceId(int param) {
            return 0;
        }

        public int getInfo(int param) {
            return 0;
        }

        public boolean checkParam(int first, int second) {
            return false;
        }

        public int getState() {
            return 0;
        }

        public int getFlag(int param) {
            return 0;
        }

        public int getMode() {
            return 0;
        }

        public void setPassListenerWithParam(int param, OnPassListener listener) {
        }

        public int getConfig(int first, int second) {
            return 0;
        }

        public boolean isSearching() {
            return false;
        }

        /**
         * This null return is the case that the stub encodes as a 0 marker with no object after
         * it.
         */
        public DataReply readCardInfo(byte[] input) {
            return null;
        }

        public int readSector(int sector, DataBuffer buffer) {
            return 0;
        }

        public int readData(int param, DataInfo info) {
            return 0;
        }

        public int readTag(long param, DataInfo info) {
            return 0;
        }

        public int readCard(int param, DataInfo info) {
            return 0;
        }

        public int readPage(int page, DataBuffer buffer) {
            return 0;
        }

        public int readSectorInfo(int sector, DataInfo info) {
            return 0;
        }

        public int readPageData(byte[] input, DataBuffer buffer) {
            return 0;
        }

        public int readRecord(DataRecord record) {
            return 0;
        }

        public int writeData(int param, byte[] bytes, DataBuffer buffer) {
            return 0;
        }

        public int writeRaw(int first, int second, byte[] bytes) {
            return 0;
        }

        public int readRaw(int first, int second, byte[] bytes) {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Transaction codes follow the switch in URFReaderStub, not the order of these declarations;
     * for example, close is code 6 and transform is code 15.
     */
    void setActiveListener(OnPassAndActiveListener listener);

    void setPassListener(OnPassListener listener);

    void stopSearch();

    void close();

    int writeBlock(int block, byte[] bytes);

    int setOption(int key, int value);

    int setConfig(int key, int value);

    byte[] transform(byte[] input);

    int getDeviceId(int param);

    int getInfo(int param);

    boolean checkParam(int first, int second);

    int getState();

    int getFlag(int param);

    int getMode();

    void setPassListenerWithParam(int param, OnPassListener listener);

    int getConfig(int first, int second);

    boolean isSearching();

    /**
     * This may return null; the stub then writes a 0 marker instead of an object.
     */
    DataReply readCardInfo(byte[] input);

    int readSector(int sector, DataBuffer buffer);

    int readData(int param, DataInfo info);

    /**
     * This is the only call with a long argument; the stub reads it as code 22.
     */
    int readTag(long param, DataInfo info);

    int readCard(int param, DataInfo info);

    int readPage(int page, DataBuffer buffer);

    int readSectorInfo(int sector, DataInfo info);

    int readPageData(byte[] input, DataBuffer buffer);

    int readRecord(DataRecord record);

    int writeData(int param, byte[] bytes, DataBuffer buffer);

    int writeRaw(int first, int second, byte[] bytes);

    int readRaw(int first, int second, byte[] bytes);
}
