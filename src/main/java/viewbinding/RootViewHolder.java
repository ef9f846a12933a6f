package viewbinding;

import OooO0o0.o000_2;

import android.view.View;

/**
 * 提供根View的对象
 */
public interface RootViewHolder {
	/**
	 * Returns the top-level view that the whole bound layout hangs from.
	 */
	@o000_2
	View getRoot();
}
