/*
 * Moves a bit count, four optional byte arrays and two lists of byte arrays across a Binder call.
 * writeToParcel emits the scalar and the arrays, then each list as an int count followed by its
 * elements. readFromParcel consumes the same sequence and checks each count before allocating.
 * CREATOR builds instances through the Parcel constructor.
 */
package com.brirara.apiservice.aidl.algorithm;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class AlgorithmParams implements Parcelable {

	public int bits;

	public byte[] keyData;

	public byte[] ivData;

	public byte[] inputData;

	public byte[] tagData;

	public byte[][] blockList;

	public byte[][] extraBlockList;

	public AlgorithmParams() {
	}

	public AlgorithmParams(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * After a round trip neither list is null: a null list is written as count 0 and read back as
	 * an empty array.
	 */
	public void readFromParcel(Parcel in) {
		bits = in.readInt();
		keyData = in.createByteArray();
		ivData = in.createByteArray();
		inputData = in.createByteArray();
		tagData = in.createByteArray();

		// Each array list is written as an element count followed by the elements.
		int blockCount = readElementCount(in);
		blockList = new byte[blockCount][];
		for (int i = 0; i < blockCount; ++i) {
			blockList[i] = in.createByteArray();
		}

		int dataCount = readElementCount(in);
		extraBlockList = new byte[dataCount][];
		for (int i = 0; i < dataCount; ++i) {
			extraBlockList[i] = in.createByteArray();
		}
	}

	/**
	 * Rejects counts that cannot fit in the remaining data, so a bad value neither allocates a
	 * huge array nor reaches new with a negative size. For example, with 20 bytes left at most 5
	 * elements are accepted, and 6 throws BadParcelableException.
	 */
	private static int readElementCount(Parcel in) {
		int count = in.readInt();
		// Every byte array element takes at least one int (its length) in the parcel.
		if (count < 0 || count > in.dataAvail() / 4) {
			throw new BadParcelableException("Invalid element count: " + count);
		}
		return count;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(bits);
		dest.writeByteArray(keyData);
		dest.writeByteArray(ivData);
		dest.writeByteArray(inputData);
		dest.writeByteArray(tagData);

		// A null list is written as count 0 rather than with a separate null marker, so the reader
		// needs no null case.
		if (blockList != null) {
			int blockCount = blockList.length;
			dest.writeInt(blockCount);
			for (int i = 0; i < blockCount; ++i) {
				dest.writeByteArray(blockList[i]);
			}
		} else {
			dest.writeInt(0);
		}

		if (extraBlockList != null) {
			int dataCount = extraBlockList.length;
			dest.writeInt(dataCount);
			for (int i = 0; i < dataCount; ++i) {
				dest.writeByteArray(extraBlockList[i]);
			}
		} else {
			dest.writeInt(0);
		}
	}

	public static final Parcelable.Creator<AlgorithmParams> CREATOR
			= new Parcelable.Creator<AlgorithmParams>() {
		@Override
		public AlgorithmParams createFromParcel(Parcel in) {
			return createParams(in);
		}

		public AlgorithmParams createParams(Parcel in) {
			return new AlgorithmParams(in);
		}

		@Override
		public AlgorithmParams[] newArray(int size) {
			return createParamsArray(size);
		}

		public AlgorithmParams[] createParamsArray(int size) {
			return new AlgorithmParams[size];
		}
	};
}
