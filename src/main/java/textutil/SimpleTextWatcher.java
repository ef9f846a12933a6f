package textutil;

import androidx.annotation.NonNull;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * No-op TextWatcher so subclasses override only the callbacks they need.
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {

    }
}
