package viewbinding;

import OooO0o0.o00000O_2;
import OooO0o0.o000O0o_2;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
  /**
   * 在 view 的直接子View中依次查找指定 id 的View
   */
  @o000O0o_2
  public static <T extends View> T findChildViewById(View view, @o00000O_2 int id) {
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
