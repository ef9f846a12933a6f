// Stand-in for Silhouette (com.freddy.silhouette, not served here): the library's LinearLayout; the
// code uses it as a plain LinearLayout.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SleLinearLayout extends LinearLayout {
    public SleLinearLayout(@NonNull Context context) {
        super(context);
    }

    public SleLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SleLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
