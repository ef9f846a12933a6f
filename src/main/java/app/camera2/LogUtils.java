/*
 * Offers static log entry points with an enabled flag; logLong walks a text in maxChunkLength
 * pieces, at most 100, e.g. 4500 chars at 2000 give 0-2000, 2000-4000, 4000-4500.
 */
package app.camera2;

public final class LogUtils
{
	public static boolean enabled=false;

	public static void logDebug(String tag, String message)
	{
	}

	public static void logInfo(String tag, String message)
	{
	}

	public static void logError(String tag, String message)
	{
	}

	public static int maxChunkLength=2000;

	// 按固定长度分段处理长文本
	public static void logLong(String longText)
	{
		int length = longText.length();
		int end = maxChunkLength;
		int start = 0;

		for (int i = 0; i < 100; i++) // 最大循环 100 次
		{
			if (length <= end) // 最后一段字符串
			{
				longText.substring(start, length);
				break;
			}

			longText.substring(start, end);

			start = end;
			end = maxChunkLength + end;
		}
	}
}
