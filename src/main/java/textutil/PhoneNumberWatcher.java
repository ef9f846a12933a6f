/*
 * Formats an EditText as an 11-digit phone number with spaces at indexes 3 and 8, as in 123 4567
 * 8901. onTextChanged records whether the edit was a pure deletion and where it started, and adds
 * or removes spaces right away. afterTextChanged then caps the digits at 11 and moves stray spaces
 * to the gap indexes. Each correction in afterTextChanged edits the text and returns, relying on
 * that edit to call the watcher again for the next fix.
 */
package textutil;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import app.log2.Logger;

/**
 * 手机号码输入框文本变化监听类。
 *
 */
public class PhoneNumberWatcher implements TextWatcher {

    public final EditText editText;
    public boolean isDeleting = false;
    public static final int FIRST_GAP = 3;
    public static final int SECOND_GAP = 8;
    public int lastStart;


    public PhoneNumberWatcher(EditText et) {
        this.editText = et;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A deletion here means characters were removed and none inserted, as with backspace;
        // replacing a selection does not count.
        isDeleting = before > count && count == 0;
        lastStart = start;
        Logger.log("onTextChanged %s,start = %d,before = %d,count = %d, isBack = %s",
                s, start, before, count, isDeleting);
        // Typing the third digit after 12 leaves s as 123 with start 2, so a space is appended
        // after it.
        if (!isDeleting && s.length() == FIRST_GAP && TextUtils.isDigitsOnly(s) && start == FIRST_GAP - 1) {
            //只有在非删除状态下，才增加空格符
            editText.getText().append(" ");
        } else if (!isDeleting && s.length() == SECOND_GAP && start == SECOND_GAP - 1) {
            editText.getText().append(" ");
        }

        if (isDeleting) {
            String text = s.toString();
            if (text.endsWith(" ")) {
                //删除末尾的空格符
                editText.getText().replace(s.length() - 1, s.length(), "");
            }
            deleteCharAt(s, start, SECOND_GAP);
            deleteCharAt(s, start, FIRST_GAP);

        }


    }

    /**
     * 删除 MASK 符号（空格符），这样 会将 123 5678 删掉空格，
     * 变成：1235678 的形式，因为在下次 afterTextChanged 时，又会增加 空格，形成 123 5678
     */
    public final void deleteCharAt(CharSequence s, int start, int gap) {
        // Removes the character just before a gap when a deletion started there: backspacing the
        // space in 123 45 leaves 12345 with start 3, so the 3 is removed as well.
        try {
            if (s.length() > start && start == gap) {
                editText.getText().delete(start - 1, start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String text = editText.getText().toString();
            //先去掉所有空格
            text = text.replace(" ", "");
            int textLength = text.length();
            // Truncation drops the spaces too; the later loop puts them back, one per pass.
            if (textLength > 11) {
                text = text.substring(0, 11);
                editText.setText(text);
                editText.setSelection(editText.length() - 1);
            }       //在索引3、8处补空格
            textLength = editText.getText().length();
            for (int i = 0; i < textLength; i++) {
                //去掉分隔位以外的空格
                if (i != FIRST_GAP && i != SECOND_GAP) {
                    if (s.charAt(i) == ' ') {

                        editText.getText().replace(i, i + 1, "");
                        return;
                    }
                }
            }
            for (int i = 0; i < textLength; i++) {
                // Skipping the insert while deleting at a gap stops the space from coming back
                // right after the user removes it.
                if (i == FIRST_GAP && s.charAt(i) != ' ') {
                    if (isDeleting && lastStart == FIRST_GAP) {
                        //删除时不一直增加空格符号
                    } else {
                        editText.getText().insert(FIRST_GAP, " ");
                        return;
                    }
                } else if (i == SECOND_GAP && s.charAt(i) != ' ') {
                    if (isDeleting && lastStart == SECOND_GAP) {
                        //删除时不一直增加空格符号
                    } else {
                        editText.getText().insert(SECOND_GAP, " ");
                        return;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
