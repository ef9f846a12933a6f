/*
 * Copies a raw resource into a byte array in 1 KB chunks. After an IOException it returns whatever
 * was read so far, possibly an empty array, never null. An unknown id makes openRawResource throw
 * Resources.NotFoundException, which is not caught here.
 */
package app.camera2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceReader
{
	public static byte[] readRawBytes(Context context, int id)
	{
		InputStream inputStream=null;
		final ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
		final byte[] buffer=new byte[1024];
		int bytesRead;
		byte[] byteArray;
		
		try
		{
			inputStream=context.getResources().openRawResource(id);

			while((bytesRead=inputStream.read(buffer))!=-1)
			{
				outputStream.write(buffer,0,bytesRead);
			}
			
			outputStream.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(inputStream!=null)
			{
				try
				{
					inputStream.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		
		// Closing a ByteArrayOutputStream has no effect, so its contents stay readable here.
		byteArray=outputStream.toByteArray();
		
		return byteArray;
	}
}
