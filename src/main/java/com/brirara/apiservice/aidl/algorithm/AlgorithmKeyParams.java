/*
 * Carries a bit count plus key and input byte arrays across a Binder call. writeToParcel and
 * readFromParcel must handle the fields in the same order (bits, keyData, inputData), and CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.brirara.apiservice.aidl.algorithm;

import android.os.Parcel;
import android.os.Parcelable;

public class AlgorithmKeyParams implements Parcelable {

	public int bits;

	public byte[] keyData;

	public byte[] inputData;

	public AlgorithmKeyParams() {
	}

	public AlgorithmKeyParams(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; an array written as null by
	 * writeByteArray comes back as null.
	 */
	public final void readFromParcel(Parcel in) {
		bits = in.readInt();
		keyData = in.createByteArray();
		inputData = in.createByteArray();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(bits);
		dest.writeByteArray(keyData);
		dest.writeByteArray(inputData);
	}

	public static final Parcelable.Creator<AlgorithmKeyParams> CREATOR
			= new Parcelable.Creator<AlgorithmKeyParams>() {
		@Override
		public AlgorithmKeyParams createFromParcel(Parcel in) {
			return createKeyParams(in);
		}

		public AlgorithmKeyParams createKeyParams(Parcel in) {
			return new AlgorithmKeyParams(in);
		}

		@Override
		public AlgorithmKeyParams[] newArray(int size) {

			return createKeyParamsArray(size);
		}

		public AlgorithmKeyParams[] createKeyParamsArray(int size) {
			return new AlgorithmKeyParams[size];
		}
	};
}
