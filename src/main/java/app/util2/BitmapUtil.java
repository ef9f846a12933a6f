/*
 * Decodes, rotates, compresses, composes and saves Android bitmaps through static helpers that
 * callers chain together. Decoding from a file, URI or descriptor first reads only the bounds to
 * pick a sample size, then applies the EXIF rotation. Compression re-encodes as JPEG at falling
 * quality until the byte count fits a kilobyte limit. Composition builds a throwaway FrameLayout
 * with the background as its drawable and the foreground in an ImageView, lays it out at the
 * background's size and draws it into a new ARGB_8888 bitmap. Several helpers recycle the bitmap
 * they are given, so callers must not reuse it afterwards.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.exifinterface.media.ExifInterface;
import app.log2.Logger;

/**
 * @Description :Bitmap合成可用代码
 */
public class BitmapUtil {

    /**
     * 压缩大小并转换为字节,转换字节后会回收Bitmap资源
     */
    public static byte[] compressToMaxSize(Bitmap bitmap, int maxkb) {
        // The empty array is what callers get for a null bitmap or when encoding throws.
        byte[] buffer = new byte[0];
        if (bitmap == null) {
            return buffer;
        }

        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();

            int options = 100;
            // Sizes are compared in whole kilobytes by integer division, so 150,000 bytes counts
            // as 146 KB.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            Logger.debug("原始大小:%d maxkb: %d", baos.toByteArray().length, maxkb);
            // Quality steps 100, 95, …, 20; on the next pass it drops to 15 and the loop breaks,
            // so the quality-20 output is kept even if it is still over the limit.
            while (baos.toByteArray().length / 1024 > maxkb) {
                options -= 5;
                Logger.debug("options!%d", options);
                if (options < 20) {
                    break;
                }
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }

            Logger.debug("压缩后大小:%d", baos.toByteArray().length);
            buffer = baos.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The input bitmap is recycled on success and on failure alike, so the caller must
            // treat it as consumed.
            BitmapUtil.recycleBitmap(bitmap);
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return buffer;
    }

    /**
     * 横向连接2个bitmap
     */
    public static Bitmap joinHorizontal(Bitmap bitmap1, Bitmap bitmap2) {
        // Widths add and the taller height wins, so 100x50 and 80x70 give 180x70; the shorter
        // image is top-aligned and the area below it stays transparent.
        final int width = bitmap1.getWidth() + bitmap2.getWidth();
        final int height = Math.max(bitmap1.getHeight(), bitmap2.getHeight());

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);

        return newBitmap;
    }

    /**
     * 合成2张图片,bgBitmap为背景,fgBitmap为前景
     * scale为前景在背景占比
     */
    public static Bitmap composeWithScale(Bitmap bgBitmap, Bitmap fgBitmap, float scale) {
        if (bgBitmap == null || fgBitmap == null) {
            return null;
        }
        // A scale outside (0, 1] falls back to 1, making the foreground as wide as the background.
        if (scale > 1.0f || scale <= 0f) {
            scale = 1.0f;
        }
        try {
            Context context = AppUtils.getAppContextSafe();

            FrameLayout bgLayout = new FrameLayout(context);
            BitmapDrawable bgDrawable = new BitmapDrawable(bgBitmap);
            bgLayout.setBackgroundDrawable(bgDrawable);

            final int bgW = bgBitmap.getWidth();
            final int bgH = bgBitmap.getHeight();

            final int fgW = fgBitmap.getWidth();
            final int fgH = fgBitmap.getHeight();

            ImageView imageView = new ImageView(context);
            // Width is the scaled background width, truncated; height keeps the foreground's
            // aspect ratio, so bgW 1000, scale 0.3 and a 200x100 foreground give 300x150.
            final int params_w = (int) (bgW * scale);
            final int params_h = params_w * fgH / fgW;

            // The foreground sits at the left edge and is centred vertically.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params_w, params_h, Gravity.LEFT | Gravity.CENTER_VERTICAL);

            bgLayout.addView(imageView, layoutParams);
            imageView.setImageBitmap(fgBitmap);

            Bitmap resultBitmap = Bitmap.createBitmap(bgW, bgH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);

            final int bgLayout_measuredWidth = View.MeasureSpec.makeMeasureSpec(bgW, View.MeasureSpec.EXACTLY);
            final int bgLayout_measuredHeight = View.MeasureSpec.makeMeasureSpec(bgH, View.MeasureSpec.EXACTLY);

            // The layout is never attached to a window, so this manual measure and layout pass is
            // what gives it and its child a size; draw would render nothing at zero size.
            bgLayout.measure(bgLayout_measuredWidth, bgLayout_measuredHeight);
            bgLayout.layout(0, 0, bgW, bgH);
            bgLayout.draw(canvas);

            // Only the child view is detached; neither input bitmap is recycled, so both stay
            // owned by the caller.
            bgLayout.removeAllViews();

            return resultBitmap;
        } catch (Throwable th) {
            Logger.exception(th);
        }

        return null;
    }

    public static Bitmap composeWithGravity(Bitmap bgBitmap, Bitmap fgBitmap, int gravity) {
        if (bgBitmap == null || fgBitmap == null) {
            return null;
        }
        try {
            Context mContext = AppUtils.getAppContextSafe();
            FrameLayout bgLayout = new FrameLayout(mContext);
            BitmapDrawable bgDrawable = new BitmapDrawable(bgBitmap);
            bgLayout.setBackgroundDrawable(bgDrawable);

            ImageView imageView = new ImageView(mContext);
            // WRAP_CONTENT keeps the foreground at its own size, and the caller's gravity decides
            // where it sits within the background.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
            bgLayout.addView(imageView, layoutParams);
            imageView.setImageBitmap(fgBitmap);

            final int bgw = bgBitmap.getWidth();
            final int bgh = bgBitmap.getHeight();
            Bitmap resultBitmap = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);

            int _layoutWidth = View.MeasureSpec.makeMeasureSpec(bgw, View.MeasureSpec.EXACTLY);
            int _layoutHeight = View.MeasureSpec.makeMeasureSpec(bgh, View.MeasureSpec.EXACTLY);

            bgLayout.measure(_layoutWidth, _layoutHeight);

            bgLayout.layout(0, 0, bgw, bgh);
            bgLayout.draw(canvas);
            bgLayout.removeAllViews();

            return resultBitmap;
        } catch (Throwable th) {
            Logger.exception(th);
        }

        return null;
    }

    public static Bitmap composeFiles(String bgFilePath, String fgFilePath, int gravity) {
        if (TextUtils.isEmpty(bgFilePath) || TextUtils.isEmpty(fgFilePath)) {
            return null;
        }

        Bitmap bg = null;
        Bitmap fg = null;
        Bitmap compose = null;
        try {
            // Both files are decoded at full size with no sampling, and a null result from either
            // decode ends the method with null.
            bg = decodeFile(bgFilePath);
            if (bg == null) {
                return null;
            }
            fg = decodeFile(fgFilePath);
            if (fg == null) {
                return null;
            }

            compose = BitmapUtil.composeWithGravity(bg, fg, gravity);
        } catch (Throwable e) {
            Logger.exception(e);
        } finally {
            // The finally block recycles both sources, since the composed bitmap is a separate
            // copy; a null source throws inside its own try and that exception is ignored.
            try {
                bg.recycle();
            } catch (Throwable e) {
            }

            try {
                fg.recycle();
            } catch (Throwable e) {
            }
        }

        return compose;
    }


    public static File compressImageFile(File originalFile, boolean writeToCache) {
        // The file is returned unchanged when it has no EXIF rotation and is under 2 MiB
        // (2,097,152 bytes).
        final int rotation = getRotationFromPath(originalFile.getPath());
        if((rotation == 0) && originalFile.length() < 1024 * 1024 * 2 ){
            return originalFile;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight so the real decode can be sampled down
        // to fit 2560x2560.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(originalFile.getPath(), options);
        options.inSampleSize = calculateInSampleSize(options, 2560, 2560);
        options.inJustDecodeBounds = false;
        Bitmap originalBmp = BitmapFactory.decodeFile(originalFile.getPath(), options);
        if (originalBmp == null) {
            return originalFile;
        }
        // rotateBitmap recycles the unrotated bitmap when it makes a new one, so only its return
        // value is used from here on.
        originalBmp = rotateBitmap(rotation, originalBmp);
        // The bitmap is re-encoded to at most about 2048 KB and decoded back; when that yields a
        // bitmap, the larger one is recycled.
        Bitmap compressedBmp = compressAndDecode(originalBmp, 2048);
        if (compressedBmp != null) {
            recycleBitmap(originalBmp);
            originalBmp = compressedBmp;
        }
        File newFile;
        if (writeToCache) {
            // With writeToCache the result goes to a "meme" folder in the external cache under the
            // original file name, replacing any earlier file there; otherwise the original file is
            // overwritten.
            File pathFile = new File(AppUtils.getAppContextSafe().getExternalCacheDir(), "meme");
            if (!pathFile.exists()) pathFile.mkdir();
            String path = pathFile + "/" + originalFile.getName();
            saveBitmap(originalBmp, path, 100);
            newFile = new File(path);
        } else {
            saveBitmap(originalBmp, originalFile.getPath(), 100);
            newFile = new File(originalFile.getPath());
        }
        return newFile;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // The factor grows by one until both dimensions fit, so 6000x4000 against 2560x2560 fails
        // at 2 (3000 > 2560) and stops at 3 (2000x1333).
        if (height > reqHeight || width > reqWidth) {
            while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    public static byte[] compressToByteArray(@NonNull Bitmap bitmap, @Size(min = 1L) int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap == null) return baos.toByteArray();
        // Quality starts at 90 and drops by 4, comparing fractional kilobytes this time.
        int options = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Quality runs 90, 86, …, 14, 10; once it reaches 10 the loop condition fails, so the
        // quality-10 output is returned even if it is still too large.
        while (baos.toByteArray().length / 1024f > maxKb && options > 10) {
            options -= 4;
            baos.reset();
            if (options <= 0) {
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        try {
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return baos.toByteArray();
        } finally {
            // As with compressToMaxSize, the input bitmap is recycled here whatever the outcome.
            recycleBitmap(bitmap);
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Bitmap compressAndDecode(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // The first loop pass re-encodes at quality 100 before decrementing, so the qualities
        // tried are 100, 100, 90, 80 and so on.
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > maxKb) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        // A new bitmap is decoded from the final bytes; it may be null if decoding fails, and the
        // input bitmap is left to the caller.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    public static byte[] uriToBytes(Uri originUri, int reqWidth, int reqHeight, @Size(min = 1L) int maxKb) {
        return uriToBytesWithOptions(originUri, reqWidth, reqHeight, maxKb, null);
    }

    public static byte[] uriToBytesWithOptions(Uri originUri, int reqWidth, int reqHeight, @Size(min = 1L) int maxKb, BitmapFactory.Options options) {
        // On decode failure the caller gets this one-byte array, not an empty one.
        byte[] bytes = new byte[1];
        Bitmap bitmap = decodeSampledUri(AppUtils.getAppContextSafe(), originUri, reqWidth, reqHeight, options);
        if (bitmap != null) {
            try {
                // compressToByteArray already recycles the bitmap, so the recycleSafely call that
                // follows finds it recycled and does nothing.
                bytes = BitmapUtil.compressToByteArray(bitmap, maxKb);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                recycleSafely(bitmap);
            }
        } else {
            recycleSafely(bitmap);
        }
        return bytes;
    }

    public static Drawable createColorDrawable(String color) {
        ColorDrawable colorDrawable = new ColorDrawable();
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse; nothing here catches it.
        colorDrawable.setColor(Color.parseColor(color));
        return colorDrawable;
    }

    public static Bitmap decodeFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        // Try-with-resources closes the stream; a missing file is a FileNotFoundException, caught
        // as IOException, and undecodable data yields null from the decoder.
        try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
            return BitmapFactory.decodeStream(fileInputStream);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static GradientDrawable createGradientDrawable(String color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The radius is 20 dp turned into pixels; setColor then fills the rectangle with one solid
        // colour.
        background.setCornerRadius(DisplayUtil.dpToPxWithContext(AppUtils.getAppContextSafe(), 20f));
        background.setColor(Color.parseColor(color));
        return background;
    }

    public static Bitmap decodeUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        // openInputStream reports a missing resource as FileNotFoundException, which this
        // IOException handler covers.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 获取图像原始的旋转角度
     *
     * @param fd FileDescriptor
     * @return int degree
     */
    public static int getRotationFromDescriptor(FileDescriptor fd) {
        int degree = 0;
        try {
            ExifInterface exifReader = new ExifInterface(fd);
            // A missing Orientation tag defaults to 1 (normal), which maps to 0 degrees; any read
            // error is logged and also gives 0.
            int orientationAttr = exifReader.getAttributeInt("Orientation", 1);
            degree = exifOrientationToDegrees(orientationAttr);
        } catch (Exception e) {
            Logger.logErrorTrace("BitmapUtil", "getRotationForImage error", e);
        }
        return degree;
    }

    public static int getRotationFromUri(ContentResolver contentResolver, Uri uri) {
        int degree = 0;

        // The descriptor route is tried first; getRotationFromDescriptor swallows its own errors,
        // so the stream fallback below runs only when opening or closing the descriptor throws,
        // including a null pfd.
        try (ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(uri, "r")) {
            return getRotationFromDescriptor(pfd.getFileDescriptor());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            ExifInterface exifReader = new ExifInterface(inputStream);
            int orientationAttr = exifReader.getAttributeInt("Orientation", 1);
            degree = exifOrientationToDegrees(orientationAttr);
        } catch (Exception e) {
            Logger.logErrorTrace("BitmapUtil", "getRotationForImage error", e);
        }
        return degree;
    }

    public static int getRotationFromPath(String imagePath) {
        int degree = 0;
        try {
            ExifInterface exifReader = new ExifInterface(imagePath);
            int orientationAttr = exifReader.getAttributeInt("Orientation", 1);
            degree = exifOrientationToDegrees(orientationAttr);
        } catch (Exception e) {
            Logger.logWarnTrace("BitmapUtil", "getRotationForImage error", e);
        }
        return degree;
    }

    /**
     * Convert the orientation defined in EXIF to the value in degrees
     *
     * @param orientationEXIF Orientation defined in EXIF
     * @return The value in degrees
     */
    public static int exifOrientationToDegrees(int orientationEXIF) {
        // Only EXIF values 6, 3 and 8 map to a rotation; mirrored orientations and unknown values
        // give 0, so flips are not applied.
        if (orientationEXIF == 6) {
            return 90;
        } else if (orientationEXIF == 3) {
            return 180;
        } else if (orientationEXIF == 8) {
            return 270;
        }
        return 0;
    }


    public static boolean saveBitmap(Bitmap bitmap, String fileStr, int quato) {
        // Quality must be within 10..100; the output is always JPEG and replaces any existing file
        // at the path.
        if (TextUtils.isEmpty(fileStr) || bitmap == null || quato < 10 || quato > 100) {
            return false;
        }
        boolean result = false;
        try {
            File file = new File(fileStr);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quato, fos);
                fos.flush();
            }
            // True means the stream was written and closed without an exception; the boolean
            // returned by compress is not checked.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void recycleSafely(Bitmap b) {
        recycleBitmap(b);
    }

    public static void recycleBitmap(Bitmap newB) {
        // Null and already-recycled bitmaps are skipped, so recycling the same bitmap twice has no
        // effect.
        if (newB != null) {
            if (!newB.isRecycled()) {
                try {
                    newB.recycle();
                } catch (Exception ex) {
                    Log.w("BitmapUtil", "recycle: ", ex);
                }
            }
        }
    }

    /**
     * 旋转变换
     *
     * @param origin 原始图片
     * @param alpha  旋转角度，可正可负
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(int alpha, Bitmap origin) {
        Matrix matrix = new Matrix();
        Bitmap newBM = null;
        // Android's y axis points down, so positive angles turn the image clockwise on screen;
        // filtering is on for smoother results.
        matrix.postRotate(alpha);
        try {
            // createBitmap can hand back the source itself when no change is needed, and the
            // identity check below relies on this.
            newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        } catch (OutOfMemoryError ex) {
        }
        // On OutOfMemoryError the original bitmap is returned unrotated.
        if (newBM == null) {
            newBM = origin;
        }
        // The source is recycled only when a new bitmap was created, so callers must switch to the
        // returned reference.
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }


    /**
     * A plain holder for an image's URI, path, display name and size, with public fields and
     * matching getters.
     */
    public static class ImageInfo {
        public Uri uri;
        public String path;
        public String displayName;
        public int width;
        public int height;

        public Uri getUri() {
            return uri;
        }

        public int getHeight() {
            return height;
        }

        public String getPath() {
            return path;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * 圆角
     *
     * @param origin 要绘制圆角的图片
     * @param rx     圆角半径
     * @param width  绘制图片宽度
     * @param height 绘制图片高度
     * @return 圆角图片
     */
    public static Bitmap roundCorners(Bitmap origin, float rx, int width, int height) {
        Bitmap bitmap = null;
        // The output keeps the source's dimensions, but only the width x height area from the
        // arguments is drawn, so pixels outside it stay transparent.
        bitmap = Bitmap.createBitmap(origin.getWidth(), origin.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        final float roundPx = rx;
        // The canvas is cleared to fully transparent so the corners outside the rounded rectangle
        // carry no colour.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps source pixels only where the rounded rectangle was painted, which cuts the
        // corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rectangles are the same, so the top-left width x height region is
        // copied without scaling.
        canvas.drawBitmap(origin, rect, rect, paint);
        return bitmap;
    }

    public static Bitmap decodeSampledUri(Context context, Uri uri, int reqWidth, int reqHeight, BitmapFactory.Options lastOptions) {
        Bitmap bitmap = null;
        ParcelFileDescriptor mPfd = null;
        try {
            mPfd = context.getContentResolver().openFileDescriptor(uri, "r");
            if (mPfd != null && mPfd.getFileDescriptor() != null) {
                FileDescriptor fd = mPfd.getFileDescriptor();
                // First decode with inJustDecodeBounds=true to check dimensions
                BitmapFactory.Options options = lastOptions == null ? new BitmapFactory.Options() : lastOptions;
                options.inJustDecodeBounds = true;
                // This bounds-only pass returns no bitmap and only fills outWidth and outHeight
                // for the sample-size calculation.
                BitmapFactory.decodeFileDescriptor(fd, null, options);
                // Calculate inSampleSize
                options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
                // Decode bitmap with inSampleSize set
                options.inJustDecodeBounds = false;
                Bitmap tampBitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
                // EXIF rotation is read from the same descriptor after decoding, and a non-zero
                // angle replaces the decoded bitmap with a rotated copy.
                int rotate = getRotationFromDescriptor(fd);
                if (rotate != 0) {
                    bitmap = rotateBitmap(rotate, tampBitmap);
                } else {
                    bitmap = tampBitmap;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The descriptor is closed whether decoding succeeded or not; any failure leaves the
            // result as null.
            try {
                if (mPfd != null) {
                    mPfd.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
