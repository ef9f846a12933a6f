// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served here): told the index a
// WheelView settles on after it has been turned.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
