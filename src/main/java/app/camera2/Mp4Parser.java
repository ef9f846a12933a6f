package app.camera2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * MP4文件目录结构.
 * 每个BOX: [4字节长度][4字节标识符]，长度为1时其后为8字节的64位长度.
 * 依次查找 ftyp、moov、trak.
 */
public final class Mp4Parser
{
	/**
	 * 检测是否是快速启动的视频.
	 * 
	 * @param filepath
	 *            MP4文件路径.
	 * @return true 快速启动， false 非快速启动.
	 * @throws IOException
	 */
	public static boolean isFastStart(String filepath) throws IOException
	{
		if (null == filepath || "".equals(filepath))
		{
			return false;
		}

		File file = new File(filepath);

		if (!file.exists())
		{
			return false;
		}

		RandomAccessFile rf = new RandomAccessFile(filepath, "r");
		// 4byte + 4byte standard MP4 atom layout(length + atom label)
		byte[] lbuf = new byte[4];
		byte[] lablebuf = new byte[4];
		long pos = 0, flen = rf.length();
		boolean ftyp = false, moov = false, trak = false;
		long startTime = System.currentTimeMillis();

		while (pos < flen)
		{
			rf.seek(pos);// 每个BOX的起始位置
			rf.read(lbuf);// 读取长度
			rf.read(lablebuf);// 读取标签
			long len = readInt32(lbuf);

			// A length of 0 ("to end of file") or one running past the file end ends with false.
			if (len <= 0 || len > (flen - pos))
			{
				rf.close();
				return false;
			}

			if (len == 1)
			{ // 64位扩展长度，用于 >4GiB 的BOX
				byte[] exLen = new byte[8];

				rf.read(exLen);
				len = readInt64(exLen);
			}

			String label = bytesToString(lablebuf);

			if ("".equals(label))
			{
				pos += len;
			}
			else if (label.equals("ftyp"))
			{
				// A repeated ftyp or moov box also ends with false.
				if (ftyp)
				{
					rf.close();
					return false;
				}

				ftyp = true;
				pos += len;
			}
			else if (label.equals("moov"))
			{
				if (moov)
				{
					rf.close();
					return false;
				}

				// 进入 moov 内部继续解析
				pos += 8;
				moov = true;
			}
			else
			{
				if (label.equals("trak"))
				{
					trak = true;
				}
				else if (label.equals("mdat") && !moov)
				{ // media data before moov: the player must read to the end first
					rf.close();
					return false;
				}

				pos += len;
			}

			// True as soon as ftyp, moov and a trak have all been seen before any mdat.
			if (ftyp && moov && trak)
			{
				rf.close();
				return true;
			}

			// Once one second has passed, the result is false even if the scan is unfinished.
			if (System.currentTimeMillis() - startTime > 1000)
			{
				// 最多解析 1 秒
				break;
			}
		}

		rf.close();

		return false;
	}

	public static int readInt32(final byte[] buf)
	{
		// Big-endian: bytes 00 00 01 00 give 256. Values of 2^31 or more come out negative and
		// fail the length check.
		return ((buf[0] & 0xff) << 24) | ((buf[1] & 0xff) << 16) | ((buf[2] & 0xff) << 8)
				| ((buf[3] & 0xff) << 0);
	}

	public static String bytesToString(final byte[] buf)
	{
		return new String(buf);
	}

	public static long readInt64(final byte[] buf)
	{
		// ByteBuffer defaults to big-endian, matching the box format.
		ByteBuffer buffer = ByteBuffer.allocate(8);

		buffer.put(buf, 0, 8);
		buffer.flip();

		return buffer.getLong();
	}
}
