/*
 * Collects encoded fields for one outgoing message and frames them with buildPacket; the static
 * sequenceId it advances per packet is what CommManager compares replies against.
 */
package com.dorvafen.comm;

import com.mf.mpos.util.MFUtils;
import com.mf.mpos.util.Misc;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MessageSend
{
	public final String tag = "MessageSend";
	public int messageType;

	public List parts;
	/**
	 * Shared by all messages; -1 until the first packet is built.
	 */
	public static int sequenceId = -1;

	public MessageSend(int type)
	{
		parts = new ArrayList();
		this.messageType = type;
	}

	public void addString(String str)
	{
		byte[] bs = MFUtils.getBytes(str);
		addPart(bs);

	}

	/**
	 * Little-endian, e.g. 0x01020304 is added as 04 03 02 01, whereas addShort writes big-endian.
	 */
	public void addInt(int num)
	{
		byte[] bs = new byte[4];
		bs[3] = (byte) (num>>24);  
		bs[2] = (byte) (num>>16&0xff);  
		bs[1] = (byte) (num>>8&0xff);   
		bs[0] = (byte) (num&0xff);
		addPart(bs);
	}

	public void addShort(short num)
	{
		byte[] bs = new byte[2];
		bs[0] = (byte) (num >> 8 & 0xff);
		bs[1] = (byte) (num & 0xff);
		addPart(bs);
	}

	public void addLLVarString(String str)
	{
		byte[] bs = Misc.Str2LLxx(str);
		addPart(bs);

	}

	public void addBytes(byte[] buf)
	{
		if (buf != null)
		{
			addLLVarBytes(buf, buf.length);
		}
		else
			addLLVarBytes(buf, 0);
	}

	public void addLLVarBytes(byte[] buf, int len)
	{
		byte[] bs = Misc.byte2LLxx(buf, len);

		addPart(bs);
	}

	public void addByte(byte bt)
	{
		byte[] buf = new byte[1];
		buf[0] = bt;
		addPart(buf);
	}

	public void addPart(byte[] part)
	{
		if (part != null)
			parts.add(part);
	}

	public void addPartCopy(byte[] part, int len)
	{
		byte[] bs = new byte[len];
		Misc.memcpy(bs, part, len);
		parts.add(bs);
	}

	/**
	 * The first call seeds a random value 0-127; each call then adds one, wrapping 127 to 1, so a
	 * built packet always carries 1-127.
	 */
	public static void nextSequenceId()
	{
		Random rand;
		if (sequenceId == -1)
		{
			rand = new Random();
			sequenceId = rand.nextInt() & 0x7f;
		}
		if (sequenceId == 127)
			sequenceId = 1;
		else
			sequenceId += 1;
	}

	/**
	 * Frame layout is 'MF', two BCD length bytes, '/', the two-byte type, the sequence byte, the
	 * payload, 0x02 and an XOR checksum over everything after 'MF'. The length counts payload plus
	 * 4, so a 119-byte payload writes 0x01 0x23 and returns 129. ret must hold the payload plus 10
	 * bytes.
	 */
	public int buildPacket(byte[] ret)
	{
		byte[] data = MFUtils.streamCopy(parts);

		ret[0] = 'M';
		ret[1] = 'F';
		ret[2] = ProtocolUtils.toBcd((data.length + 4) / 100 & 0xFF);
		ret[3] = ProtocolUtils.toBcd((data.length + 4) % 100 & 0xFF);
		ret[4] = '/';
		ret[5] = (byte) (messageType / 256 & 0xFF);
		ret[6] = (byte) (messageType % 256 & 0xFF);
		nextSequenceId();
		ret[7] = (byte) sequenceId;
		
		int pos = 8;
		for(int i=0;i<data.length;i++)
			ret[pos++]=data[i];
		ret[pos++]=0x2;

		byte[] odata = new byte[pos-2];
		for(int i=2;i<pos;i++)
			odata[i-2]=ret[i];
		
		ret[pos]=ProtocolUtils.xorChecksum(odata, odata.length);
		
		return pos+1;
	}
}
