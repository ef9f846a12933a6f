// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): gets the picked index
// of each option column (0 for a column not in use).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
