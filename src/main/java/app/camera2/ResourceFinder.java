/*
 * Finds named images and sounds, first in a directory taken from the resource_path preference and
 * otherwise among the app's own drawables. The constructor scans that directory tree once into
 * files. findFile then picks the first file whose name and extension fit, getDrawable and getUri
 * wrap the match, and all errors turn into null results.
 */
package app.camera2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.StringUtils;

public final class ResourceFinder
{
	public String packageName=null;
	public Context context=null;
	public String resourcePath=null;
	public List<File> files=null;

	public ResourceFinder(Context context)
	{
		this.context=context.getApplicationContext();
		packageName=this.context.getPackageName();
		resourcePath=(String)SharedPrefsHelper.getValue(context,"resource_path","");

		// With no configured path, files stays null and only the app's own drawables are used.
		if(StringUtils.isEmpty(resourcePath)) return;

		files=new ArrayList<File>();
		scanFiles(new File(resourcePath));
	}

	/**
	 * Examples: "bg.png" gives "png", "a.tar.gz" gives "gz", and both "README" and ".nomedia" give
	 * "".
	 */
	public static String getFileExtension(File file)
	{
		final String filename=file.getName();

		if (filename.lastIndexOf(".") == -1 || filename.lastIndexOf(".") == 0)
		{
			return "";
		}

		return filename.substring(filename.lastIndexOf(".") + 1);
	}

	public final Drawable getDrawable(String name)
	{
		Drawable dr=null;

		try
		{
			int resID=0;
			String filePath=null;

			if (!StringUtils.isEmpty(resourcePath))
			{
				filePath=findFile(name,1);

				if (!StringUtils.isEmpty(filePath))
				{
					dr=Drawable.createFromPath(filePath);

					return dr;
				}
				else
				{
					resID=context.getResources().getIdentifier(name,"drawable", packageName);
					// getIdentifier returns 0 for an unknown name, getDrawable then throws, and
					// the catch turns that into null.
					dr=context.getResources().getDrawable(resID);

					return dr;
				}
			}
			else
			{
				resID=context.getResources().getIdentifier(name,"drawable", packageName);
				dr=context.getResources().getDrawable(resID);

				return dr;
			}
		}
		catch(Throwable e)
		{
		}

		return null;
	}

	/**
	 * flag 1 accepts image extensions, flag 2 audio, and any other value matches nothing. The
	 * prefix test means "bg" matches both "bg.png" and "bg.old.png", and whichever comes first in
	 * scan order wins.
	 */
	public final String findFile(String fileName,int flag)
	{
		try
		{
			for(File file:files)
			{
				final String name=file.getName();

				if (name.startsWith(fileName + "."))
				{
					String fileExtension;

					if (flag == 1)
					{
						fileExtension=getFileExtension(file);
						
						final boolean ok =
								(fileExtension.equalsIgnoreCase("jpg")
									|| fileExtension.equalsIgnoreCase("jpeg")
									|| fileExtension.equalsIgnoreCase("png")
									|| fileExtension.equalsIgnoreCase("gif")
									|| fileExtension.equalsIgnoreCase("bmp")
									|| fileExtension.equalsIgnoreCase("tiff")
									|| fileExtension.equalsIgnoreCase("tif")
									|| fileExtension.equalsIgnoreCase("svg"));

						if(ok) return file.getPath();
					}
					else if (flag == 2)
					{
						fileExtension=getFileExtension(file);

						final boolean ok2 =
								(fileExtension.equalsIgnoreCase("mp3")
									|| fileExtension.equalsIgnoreCase("wav")
									|| fileExtension.equalsIgnoreCase("aiff")
									|| fileExtension.equalsIgnoreCase("aac")
									|| fileExtension.equalsIgnoreCase("m4a")
									|| fileExtension.equalsIgnoreCase("flac")
									|| fileExtension.equalsIgnoreCase("ogg")
									|| fileExtension.equalsIgnoreCase("wma")
									|| fileExtension.equalsIgnoreCase("au"));

						if(ok2) return file.getPath();
					}
				}
			}
		}
		catch(Throwable e)
		{
		}

		return null;
	}

	/**
	 * Depth-first; listFiles returns null for an unreadable or non-directory path, the loop then
	 * throws, and the catch stops that branch.
	 */
	public final void scanFiles(File f)
	{
		try
		{
			final File[] fileArray=f.listFiles();

			for (final File ff:fileArray)
			{
				if (ff.isDirectory())
				{
					scanFiles(ff);
				}

				if (ff.isFile())
				{
					files.add(ff);
				}
			}
		}
		catch(Throwable e)
		{
		}
	}

	/**
	 * Looks only in the scanned directory, so it returns null when no path is configured or no
	 * audio file matches.
	 */
	public final Uri getUri(String name)//原始资源不支持此函数
	{
		Uri uri=null;

		try
		{
			String filePath=null;

			if (!StringUtils.isEmpty(resourcePath))
			{
				filePath=findFile(name,2);

				if(!StringUtils.isEmpty(filePath))
				{
					File f=new File(filePath);
					uri=Uri.fromFile(f);

					return uri;
				}
			}
		}
		catch(Throwable e)
		{
		}

		return uri;
	}
}
