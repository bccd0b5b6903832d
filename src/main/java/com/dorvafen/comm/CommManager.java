/*
 * Runs the link to a device over one of four transports held in static state, and turns
 * request/reply exchanges into MessageRecv results. init picks the transport, initializes it and
 * starts a reader thread. That thread rebuilds 'MF' frames from the byte stream. It queues a frame
 * whose sequence byte answers the last sent message, and passes any other frame to handleMessage
 * as an unsolicited event. transceive builds a packet, and the synchronized sendAndReceive writes
 * it in chunks, then polls the queue until a matching reply, a timeout, a cancel or a disconnect.
 * Failures travel as negative CommError codes, which toCommRet maps to COMMRET values; destroy
 * stops the thread and releases the transport, and init calls it whenever the context or mode
 * changes.
 */
package com.dorvafen.comm;

import android.content.Context;

import com.mf.mpos.message.comm.CommAudio;
import com.mf.mpos.message.comm.CommBase;
import com.mf.mpos.message.comm.CommBle;
import com.mf.mpos.message.comm.CommBluetooth;
import com.mf.mpos.message.comm.CommUsbHid;
import com.mf.mpos.pub.CommEnum.COMMRET;
import com.mf.mpos.pub.CommEnum.CONNECTMODE;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.util.Misc;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CommManager
{
	public static String LOG_TAG = "MessageComm";

	/**
	 * Negative results used where a byte count is expected, both as return values and as the
	 * length of a MessageRecv.
	 */
	public enum CommError
	{
		CONNECTERROR(-1), SENDERROR(-2), RECVTIMEOUTERROR(-3), USERCANCELERROR(-4), DISCONNECTERROR(-5), OTHERERROR(-7);
		private int merr;

		private CommError(int err)
		{
			merr = err;
		}

		public int toInt()
		{
			return merr;
		}
	}



	public static CommBase bluetoothComm = new CommBluetooth();
	public static CommBase audioComm = new CommAudio();

	public static CommBase bleComm = new CommBle();

	public static CommBase hidComm = new CommUsbHid();
	/**
	 * The transport every other method uses; init swaps it, and getConnectMode derives the mode
	 * from its class.
	 */
	public static CommBase currentComm = bluetoothComm;

	public static boolean initialized = false;

	public static Context context = null;
	public static Context appContext = null;

	public static Thread commThread = null;

	/**
	 * Loop flag for the reader thread; volatile because destroy sets it from another thread and
	 * then joins.
	 */
	public static volatile boolean stopped = false;

	public static boolean isStopped()
	{
		return stopped;
	}


	public static Runnable readRunnable = new Runnable()
	{
		// Handles frames whose sequence byte does not answer the last request. The code comes from
		// bytes 5-6, and reads start at offset 10. The device event passes the next two bytes,
		// widened to unsigned 0-255, to Controler.waitEvnet. The step callback passes one byte to
		// Controler.onstep. Unknown codes are ignored.
		void handleMessage(byte[] data, int len)
		{
			int code;
			MessageRecv recv = new MessageRecv(data, len);
			code = recv.getCode();
			// code 7595 carries a GBK text message and is not traced
			if (code != 7595)
				Misc.traceHex(LOG_TAG, "handlerecv:", data, len);

			switch (code)
			{
			case 36885: // device event
				if (Controler.waitEvnet != null)
				{
					MessageRecv r = new MessageRecv(data, len);
					byte event = r.readByte();
					byte type = r.readByte();
					int isync = event & 0xff;
					int iasync = type & 0xff;
					Controler.waitEvnet.onEvent(isync, iasync);
				}
				break;
			case 7595:
				byte[] bkey = recv.readLLVarBytes();
				String key = new String(bkey, Charset.forName("GBK"));
				break;
			case 32778: // EMV step callback
				byte bstep = recv.readByte();
				if (Controler.onstep != null)
					Controler.onstep.onStep(bstep);
				break;
			}

		}

		@Override
		public void run()
		{

			// The buffer and counters live across loop passes, so a frame that arrives over
			// several reads is assembled piece by piece; readpos counts the bytes of the current
			// frame collected so far and packLen is the total frame size once known.
			byte[] data = new byte[4 * 1024];
			int readpos = 0;
			int packLen_HL = 0;
			int packLen = 0;

			while (!isStopped())
			{
				
				
				if( currentComm.isConnected()){
					try
					{

						if (currentComm.available() > 0)
						{
							// read header
							if (readpos == 0)
							{
								// Resyncs one byte at a time: only 'M' followed by 'F' starts a
								// frame; any other byte, including an 'M' not followed by 'F', is
								// dropped and the search restarts on the next pass.
								if (1 == currentComm.read(data, 0, 1))
								{
									if (data[0] == 0x4d)
									{
										if (1 == currentComm.read(data, 1, 1))
										{
											if (data[1] == 0x46)
											{
												readpos = 2;
												packLen = 0;
											}

										}

									}
								}
							}

							// read pack_len
							if (readpos >= 2 && readpos < 4)
							{
								// The read may return fewer bytes than asked, so readpos advances
								// by what arrived and the length is decoded only once both length
								// bytes are in.
								int n = currentComm.read(data, readpos, (4 - readpos));
								readpos += n;
								if (readpos == 4)
								{
									String packLenHigh = String.format("%02X", data[2] & 0xFF);
									String packLenLow = String.format("%02X", data[3] & 0xFF);
									// The length bytes are BCD: each is printed as two hex digits
									// and read as decimal, so 0x01 0x23 gives 1*100+23 = 123;
									// adding 'MF', the two length bytes, the end marker and the
									// checksum gives a 129-byte frame.
									packLen_HL = Integer.parseInt(packLenHigh) * 100 + Integer.parseInt(packLenLow);
									packLen = packLen_HL + 2 + 2 + 1 + 1;
									// A frame larger than the 4 KB buffer is abandoned and framing
									// restarts at the next 'MF'.
									if (packLen > data.length)
									{
										readpos = 0;
										packLen = 0;
									}
								}

							}
							// read full pack
							if (readpos >= 4)
							{
								int n = currentComm.read(data, readpos, packLen - readpos);
								readpos += n;
								if (readpos == packLen)
								{
									boolean isid = true;
									// A reply carries the last sent sequence id plus one, wrapping
									// from 127 to 0; e.g. after sending id 5, a frame with id 6 is
									// queued for receiveData and any other id goes to
									// handleMessage.
									if ((MessageSend.sequenceId + 1 != data[7]) && !(MessageSend.sequenceId == 127 && data[7] == 0))
									{
										isid = false;
									}
									if (isid)
									{
										QueuedPacket packet = new QueuedPacket();
										packet.data = new byte[readpos];
										packet.length = readpos;
										// Copied out because data is reused for the next frame.
										Misc.memcpy(packet.data, data, readpos);
										getReceiveQueue().add(packet);
									}
									else
									{
										handleMessage(data, readpos);
									}
									readpos = 0;
									packLen = 0;
								}
							}
						}
						else
						{
							Thread.sleep(10);
						}

					}
					catch (Exception e)
					{
						// Any failure while reading backs off for 300 ms, then the loop continues
						// with the frame counters as they were.
						try
						{
							Thread.sleep(300);
						}
						catch (InterruptedException e1)
						{

							e1.printStackTrace();
						}

					}
					
					
				}

				// Runs on every pass, so a disconnected transport is polled every 10 ms rather
				// than spun on.
				Misc.Sleep(10);

			}

		}

	};

	public static class QueuedPacket
	{

		public byte[] data;
		public int length;
	}

	/**
	 * Filled by the reader thread and drained by receiveData; a concurrent queue because the two
	 * run on different threads.
	 */
	public static ConcurrentLinkedQueue receiveQueue = new ConcurrentLinkedQueue();

	public static ConcurrentLinkedQueue getReceiveQueue()
	{
		return receiveQueue;
	}

	public static MessageRecv transceive(MessageSend send)
	{

		return transceiveWithTimeout(send, 5000);
	}

	public static MessageRecv transceiveWithTimeout(MessageSend send, int timeout)
	{
		byte[] sendbuf = new byte[4 * 1024];
		byte[] recvbuf = new byte[4 * 1024];
		int sendlen = 0;
		int recvlen = 0;
		// When not connected nothing is sent and the result has length -2, which getCommRet
		// reports as CONNDISCONNECT through toCommRet.
		if (!isConnected())
		{
			return new MessageRecv(null, -2);
		}
		else
		{
			// A null message leaves sendlen at 0, so nothing is written and the call only waits
			// for a reply.
			if (send != null)
			{
				sendlen = send.buildPacket(sendbuf);
			}

			recvlen = sendAndReceive(sendbuf, sendlen, recvbuf, timeout);

			if (recvlen == CommError.DISCONNECTERROR.toInt())
				Controler.disconnectPos();

			MessageRecv ret = new MessageRecv(recvbuf, recvlen);

			if (ret.getCommRet() == COMMRET.CANCEL)
				Controler.ResetPos();

			return ret;
		}

	}

	/**
	 * Repeats the exchange only while the result is TIMEOUT, at most trycount times; each attempt
	 * rebuilds the packet and so advances the sequence id. A trycount of 0 or less returns null.
	 */
	public static MessageRecv transceiveWithRetry(MessageSend send, int timeout, int trycount)
	{
		MessageRecv recv = null;

		while (trycount > 0)
		{
			recv = transceiveWithTimeout(send, timeout);
			if (recv.getCommRet() != COMMRET.TIMEOUT)
				break;
			trycount--;
		}
		return recv;
	}

	public static void init(Context c, CONNECTMODE mode)
	{
		// fails on a null context or mode
		String.format("init %s %s", c.toString(), mode.name());
		// A new context tears down the thread and transport first, so state from the old context
		// is not carried over.
		if (context != c)
		{
			destroy();
			context = c;
		}
		if (context != null)
		{
			appContext = context.getApplicationContext();
		}

		// Switching mode also tears down; any mode other than BLUETOOTH, AUDIO or HID selects BLE.
		if (getConnectMode() != mode)
		{
			destroy();
			if (mode == CONNECTMODE.BLUETOOTH)
			{
				currentComm = bluetoothComm;
			}
			else if (mode == CONNECTMODE.AUDIO)
			{
				currentComm = audioComm;
			}
			else if (mode == CONNECTMODE.HID)
			{
				currentComm = hidComm;
			}
			else
				currentComm = bleComm;
		}

		// Transport init runs once per setup; destroy clears the flag so the next init repeats it.
		if (!initialized)
		{
			currentComm.init(c);
			initialized = true;
		}
		// stopped is cleared before start, otherwise a thread started after destroy would exit at
		// once.
		if (commThread == null)
		{

			commThread = new Thread(readRunnable);
			stopped = false;
			commThread.start();
		}

	}

	public static CONNECTMODE getConnectMode()
	{
		if (currentComm instanceof CommBle )
		{
			return CONNECTMODE.BLE;
		}
		else if (currentComm instanceof CommAudio)
		{
			return CONNECTMODE.AUDIO;
		}
		else if (currentComm instanceof CommUsbHid)
		{
			return CONNECTMODE.HID;
		}
		return CONNECTMODE.BLUETOOTH;
	}

	/**
	 * Sets stopped and waits for the reader thread to finish its current pass before releasing the
	 * transport; exceptions are printed and initialized is reset either way, so a later init
	 * initializes the transport again.
	 */
	public static void destroy()
	{
		try
		{

			stopped = true;
			if (commThread != null)
			{
				commThread.join();
				commThread = null;
			}
			currentComm.destroy();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		initialized = false;

	}

	public static boolean isConnected()
	{
		return currentComm.isConnected();
	}

	/**
	 * Clears any earlier cancel so it does not abort the first exchange on the new connection.
	 */
	public static boolean connect(String address)
	{
		cancelled = false;
		return currentComm.connect(address);

	}

	public static void disconnect()
	{
		currentComm.disconnect();
	}

	/**
	 * Polls the queue every 10 ms until timeout milliseconds pass. A packet whose sequence byte
	 * does not answer the current sequenceId, such as a late reply to an earlier request, is still
	 * copied into data but then dropped, and the wait goes on. On exit the reason is checked in
	 * the order cancel, disconnect, timeout. A timeout of 0 or less returns at once.
	 */
	public static int receiveData(int timeout, byte[] data)
	{
		long _startTime = System.currentTimeMillis();
		while (System.currentTimeMillis() - _startTime < timeout)
		{

			if (cancelled)
			{
				break;
			}
			if ( !currentComm.isConnected())
			{
				break;
			}

			if (!receiveQueue.isEmpty())
			{
				QueuedPacket packet = (QueuedPacket) receiveQueue.poll();
				boolean isid = true;
				if (MessageSend.sequenceId + 1 != packet.data[7])
					isid = false;
				Misc.memcpy(data, packet.data, packet.length);
				if (MessageSend.sequenceId == 127 && packet.data[7] == 0)
					isid = true;
				if (isid)
					return packet.length;
			}

			Misc.Sleep(10);
		}

		if (cancelled)
			return CommError.USERCANCELERROR.toInt();
		else if (!currentComm.isConnected())
			return CommError.DISCONNECTERROR.toInt();
		else
			return CommError.RECVTIMEOUTERROR.toInt();
	}

	public static void setCancelled(boolean b)
	{
		cancelled = b;
	}

	/**
	 * Volatile so a setCancelled call from another thread stops a waiting receiveData within one
	 * 10 ms poll.
	 */
	public static volatile boolean cancelled = false;

	/**
	 * SENDERROR and DISCONNECTERROR both map to CONNDISCONNECT; OTHERERROR and any unlisted value
	 * map to OTHERERR.
	 */
	public static COMMRET toCommRet(int err)
	{
		if (err == CommError.CONNECTERROR.toInt())
			return COMMRET.CONNFAIL;
		else if (err == CommError.SENDERROR.toInt())
			return COMMRET.CONNDISCONNECT;
		else if (err == CommError.RECVTIMEOUTERROR.toInt())
			return COMMRET.TIMEOUT;
		else if (err == CommError.USERCANCELERROR.toInt())
			return COMMRET.CANCEL;
		else if (err == CommError.DISCONNECTERROR.toInt())
			return COMMRET.CONNDISCONNECT;
		else
			return COMMRET.OTHERERR;
	}

	/**
	 * Synchronized, so exchanges from different threads run one after another; each resets the
	 * cancel flag and clears the transport buffer before writing.
	 */
	public static synchronized int sendAndReceive(byte[] sendbuf, int sendlen, byte[] recvbuf, int timeout)
	{
		long _startTime = 0;
		long _firstWriteTiem = 0;
		int splitlen = 256;
		setCancelled(false);
		long sendtimeout = 10000;
		try
		{
			currentComm.clearBuffer();
			_startTime = System.currentTimeMillis();

			int rem = 0;
			int wlen = 0;
			int offsetRem = 0;
			_firstWriteTiem = System.currentTimeMillis();

			// Writes in 256-byte chunks with a 100 ms pause after each full chunk, all within 10
			// s; e.g. 600 bytes go as 256, pause, 256, pause, 88. A short write only moves the
			// offset and the rest is written on the next pass.
			while ((offsetRem < sendlen) && (System.currentTimeMillis() - _firstWriteTiem < sendtimeout))
			{
				rem = sendlen - offsetRem;
				if (rem > splitlen)
				{
					wlen = currentComm.write(sendbuf, offsetRem, splitlen);
					Misc.Sleep(100);
				}
				else
				{
					wlen = currentComm.write(sendbuf, offsetRem, rem);
				}
				offsetRem += wlen;
			}

			// Anything left unwritten when the 10 s run out is a send error, and no reply is
			// awaited.
			if (offsetRem != sendlen)
			{
				return CommError.SENDERROR.toInt();
			}

			DateFormat fmt = new SimpleDateFormat("HH:mm:ss");

			if (Controler.openlog)
				Misc.traceHex(LOG_TAG, "MFM60SEND(" + fmt.format(new Date()) + "):", sendbuf, sendlen);

			// The result is the reply length or a negative CommError code from receiveData.
			int len = receiveData(timeout, recvbuf);

			if ((len > 0) && Controler.openlog)
				Misc.traceHex(LOG_TAG, "MFM60RECV(" + fmt.format(new Date()) + "):", recvbuf, len);

			long duration = System.currentTimeMillis() - _startTime;
			String str = String.format("t=%d sendlen=%d recvlen=%d  d= %d ", duration, sendlen, len, (sendlen + len) * 1000 / Math.max(duration, 1));

			return len;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Reached only when an exception was thrown above.
		return CommError.OTHERERROR.toInt();
	}
}
