/*
 * Turns camera JPEG bytes into an upright JPEG. readExifRotation writes the bytes to a temporary
 * file under the app's files directory so ExifInterface can read the orientation tag, then maps it
 * to degrees. rotateImage shifts that angle by 90, decodes the bitmap, rotates it, mirrors it for
 * the front camera, and re-encodes it through compressToFile. processImage reads the quality and
 * the rotation switch from ConnectionManager and returns the original bytes whenever rotation is
 * off or yields nothing.
 */
package app.camera2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils
{
	public static int readExifRotation(Context context,final byte[] jpegData)
	{
		int exifOrienation;
		File image;
		int degree=0;
		FileOutputStream outStream=null;

		// -1 marks empty input, which is distinct from a real 0-degree result.
		if (jpegData==null || jpegData.length <=0) return -1;
		final File file=context.getFilesDir();
		File filePath=new File(file,"hd_image");
		// File.delete removes only files or empty directories, so an existing empty hd_image
		// directory is cleared before mkdirs.
		if(filePath.exists()) { filePath.delete(); }
		filePath.mkdirs();

		if (filePath.canWrite())
		{
			image=new File(filePath,"hdImage");
		}
		else
		{
			// With a null file, the FileOutputStream constructor throws, and the method falls back
			// to its initial 0 degrees.
			image=null;
		}

		try
		{
			outStream=new FileOutputStream(image);
			outStream.write(jpegData);
			outStream.close();

			ExifInterface exif=new ExifInterface(image.getPath());
			exifOrienation=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);

			// Flipped or transposed orientations fall to the default and count as 0.
			switch (exifOrienation)
			{
				case ExifInterface.ORIENTATION_NORMAL:
					degree=0;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree=90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree=180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree=270;
					break;
				default:
					degree=0;
			}

			image.delete();
			filePath.delete();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			if (outStream!=null)
			{
				try
				{
					outStream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			if (image!=null) image.delete();
		}

		return degree;
	}

	public static byte[] rotateImage(Context context, final byte[] hdImageData,float jpegQuality, String jpegPath,boolean fromFront)
	{
		if (context==null || hdImageData==null || hdImageData.length == 0) return null;
		int degree=readExifRotation(context,hdImageData);
		// Example: EXIF 0 gives 90 for the back camera and -90 for the front; front with EXIF 90
		// gives 0, and the bitmap is left untouched.
		degree=fromFront ? (degree - 90):(degree + 90);

		Bitmap bmp=BitmapFactory.decodeByteArray(hdImageData, 0, hdImageData.length);
		Bitmap tmpBmp;

		if(degree!=0 && bmp !=null)
		{
			Matrix matrix = new Matrix();
			// Rotating about the centre keeps the image in place; createBitmap then sizes the
			// output to the rotated bounds.
			matrix.setRotate(degree, (float) bmp.getWidth() / 2, (float) bmp.getHeight() / 2);

			if(fromFront)
			{
				// The scale flips the front-camera image left to right after the rotation.
				matrix.postScale(-1, 1);
				matrix.postTranslate(bmp.getWidth() , 0);
			}

			tmpBmp=Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

			// createBitmap can hand back the same bitmap, so the source is recycled only when a
			// new one was made.
			if (bmp!=tmpBmp)
			{
				bmp.recycle();
				bmp=tmpBmp;
			}
		}

		// A failed decode leaves bmp null, compressToFile returns null, and processImage then
		// falls back to originData.
		return compressToFile(bmp,jpegQuality,jpegPath);
	}

	/**
	 * 图片处理
	 *
	 * @param context 上下文
	 * @param originData 原图数据
	 * @param snapshotPath 截图路径
	 * @return 处理后的图片数据
	 */

	public final static byte[] processImage(Context context, byte[] originData, String snapshotPath, boolean fromFront)
	{
		if(originData==null) return null;

		byte[] hdImageData=null;
		final float jpegQuality=ConnectionManager.getInstance(context).jpegQuality;
		final boolean rotate=ConnectionManager.getInstance(context).rotateEnabled;

		if(rotate) hdImageData=rotateImage(context,originData,jpegQuality,snapshotPath,fromFront);
		// When rotation is off or fails, callers get the original image data.
		if(hdImageData==null) hdImageData=originData;

		return hdImageData;
	}

	/**
	 * Encodes the bitmap twice: once to path when a path is given, and once into memory for the
	 * return value. quality is a fraction, truncated to a percent, e.g. 0.859 becomes 85.
	 */
	public static byte[] compressToFile(Bitmap bitmap,float quality,String path)
	{
		if (bitmap == null) return null;
		FileOutputStream outStream = null;

		if (path != null)
		{
			try
			{
				outStream=new FileOutputStream(path);
				bitmap.compress(Bitmap.CompressFormat.JPEG, (int)(quality * 100), outStream);
			}
			catch(FileNotFoundException e)
			{
				// A bad path only skips the file copy; the in-memory bytes are still returned.
				e.printStackTrace();
			}
			finally
			{
				if (outStream != null)
				{
					try
					{
						outStream.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, (int)(quality * 100), bos);

		return bos.toByteArray();
	}
}
