// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): given the picker's
// custom layout once it is inflated, to wire up its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
