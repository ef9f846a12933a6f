package viewbinding;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
  /**
   * 在 view 的直接子View中依次查找指定 id 的View
   */
  @Nullable
  public static <T extends View> T findChildViewById(View view, @IdRes int id) {
    if (!(view instanceof ViewGroup)) {
      return null;
    } else  {
      ViewGroup group = (ViewGroup) view;
      int count = group.getChildCount();
      for (int i = 0; i < count; i++) {
        View t = group.getChildAt(i).findViewById(id);
        if (t != null) {
          return (T) t;
        }
      }
      return null;
    }
  }
}
