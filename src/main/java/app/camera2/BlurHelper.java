/*
 * Blurs a bitmap with the RenderScript intrinsic Gaussian blur and returns the result as a new
 * bitmap of the same size. Each call creates its own RenderScript context and releases all the
 * native objects before returning.
 */
package app.camera2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurHelper 
{
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(Context context, Bitmap bitmap) {

        // A scale factor of 1.0 keeps the original width and height, so the blur runs at full
        // resolution.
        bitmap = Bitmap.createScaledBitmap(bitmap
                , Math.round(bitmap.getWidth()  *  1.0F), Math.round(bitmap.getHeight() *  1.0F), false);
        // The output starts as a copy of the input, which gives the second allocation matching
        // dimensions and config.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 20 gives a strong blur that
        // stays inside the allowed range.
        theIntrinsic.setRadius(20f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The blur writes only into the allocation, so the pixels must be copied back before the
        // allocations are destroyed.
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return outputBitmap;
    }
}
