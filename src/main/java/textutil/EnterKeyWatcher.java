/*
 * Text watcher that treats a trailing newline as an enter press: it removes the newline and, if
 * text remains, calls onEnterPressed, an empty hook for subclasses.
 */
package textutil;

import androidx.annotation.NonNull;

import android.text.Editable;
import android.text.TextUtils;

import app.log2.Logger;

public class EnterKeyWatcher extends SimpleTextWatcher{

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
        super.afterTextChanged(editable);
        try {
            int length = editable.length();
            if (length == 0){
                return;
            }
            int last = length - 1;
            CharSequence charSequence = editable.subSequence(last, length);
            Logger.log("afterTextChanged last CharSequence is : %s ", charSequence);
            if(TextUtils.equals(charSequence, "\n")){
                // The deletion runs the watcher again, which then sees no trailing newline;
                // pressing enter in empty text just removes the newline without calling the hook.
                editable.delete(last,length);
                if (editable.length() > 0) {
                    onEnterPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * enter 回车被点击
     */
    public void onEnterPressed(){
    }
}
