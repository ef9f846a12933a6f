package viewbinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 提供根View的对象
 */
public interface RootViewHolder extends ViewBinding {
	/**
	 * Returns the top-level view that the whole bound layout hangs from.
	 */
	@NonNull
	View getRoot();
}
