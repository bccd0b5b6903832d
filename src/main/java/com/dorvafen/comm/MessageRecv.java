/*
 * Wraps one received frame, or a negative CommError code held as its length. Its fields are read
 * through a cursor that starts at offset 10, past 'MF', the length bytes, '/', the two-byte code,
 * the sequence byte and the two-character result. Each read method advances the cursor by what it
 * consumed.
 */
package com.dorvafen.comm;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.util.Misc;

public class MessageRecv
{
	
	public byte[] data;
	public int readPos = 10;
	public int length;

	public MessageRecv(byte[] data, int len)
	{
		this.data = data;
		this.length = len;
	}

	public MessageRecv(String content)
	{
		data = Misc.asc2hex(content, content.length(), 0);
		length = content.length() / 2;
	}


	/**
	 * Big-endian code from bytes 5-6, e.g. 0x01 0x02 gives 258; frames of 7 bytes or fewer give 0.
	 */
	public int getCode()
	{
		if (length > 7)
		{
			return (data[5] & 0xff) * 256 + (data[6] & 0xff);
		}
		return 0;
	}

	/**
	 * Bytes 8-9 hold two ASCII digits used as a COMMRET ordinal; unparsable or out-of-range text
	 * gives OTHERERR.
	 */
	public CommEnum.COMMRET getCommRet()
	{

		if (length < 0)
			return  CommManager.toCommRet(length);
		try
		{
			String str = new String(data, 8, 2);
			int n = Integer.parseInt(str);
			return CommEnum.COMMRET.values()[n];
		}
		catch (Exception e)
		{
			return CommEnum.COMMRET.OTHERERR;
		}
	}

	public String bytesToStr(byte[] data, int off, int len)
	{
		return Misc.BytesToStr(data, off, len);
	}

	public byte[] readBytes(int len)
	{
		byte[] ret = new byte[len];
		Misc.memcpy(ret, 0, data, readPos, len);
		readPos += len;
		return ret;
	}

	/**
	 * The last two bytes are the end marker and checksum, not fields.
	 */
	public boolean hasMore()
	{
		return readPos < (length - 2);
	}

	public String readString(int len)
	{
		String str = bytesToStr(data, readPos, len);
		readPos += len;
		return str;
	}

	public byte readByte()
	{
		byte num = data[readPos];
		readPos += 1;
		return num;
	}

	public byte[] readLLVarBytes()
	{
		byte[] ret = Misc.LLxx2Byte(data, readPos);
		readPos += 2;
		readPos += ret.length;
		return ret;
	}

	/**
	 * Reads two bytes as BCD: 0x12 0x34 prints as "1234" and parses to 1234; a non-decimal nibble
	 * fails parsing, giving -1 with the cursor still advanced by 2.
	 */
	public short readShort()
	{
		String str = String.format("%02x%02x", data[readPos], data[readPos + 1]);
		short ret = -1;
		try
		{
			ret = (short) Integer.parseInt(str);

		}
		catch (NumberFormatException ex)
		{
			;
		}
		readPos += 2;
		return ret;
	}

	public String readLLVarString(boolean isHex)
	{
		byte[] bs = readLLVarBytes();
		if (isHex)
		{
			byte[] out = new byte[bs.length * 2];
			Misc.hex2asc(bs, 0, bs.length * 2, 0, out, 0);
			return bytesToStr(out, 0, out.length);

		}
		else
		{
			return bytesToStr(bs, 0, bs.length);
		}
	}

}
