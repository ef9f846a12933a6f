/*
 * No-op TextWatcher, so subclasses such as EnterKeyWatcher override only the callbacks they need;
 * calling super from an override does nothing.
 */
package textutil;

import androidx.annotation.NonNull;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {

    }
}
