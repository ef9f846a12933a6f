/*
 * Binds a shared list of CustomMessage objects to editable rows, each with a text field, a live
 * length counter and a delete button that shows only while the field has focus. Row holders report
 * finished edits and delete taps through MessageActionListener. Several triggers (done action,
 * enter key, keyboard back, focus loss, keyboard hiding) funnel into commitEdit, whose committed
 * flag stops one edit from being reported twice. A SparseBooleanArray shared by the adapter and
 * all holders records which adapter positions have focus, so the adapter can find and commit the
 * focused row when the keyboard hides.
 */
package com.zebra.profile.custom_msg;

import android.text.Editable;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.CommonUtils;

import com.ixdeza.widget.IMEEditTextView;
import com.zebra.common.model.CustomMessage;
import com.zebra.profile.R;
import com.zebra.profile.databinding.ItemCustomMessageEtBinding;

import java.util.List;

import textutil.EnterKeyWatcher;

public class CustomMsgAdapter extends RecyclerView.Adapter<CustomMsgAdapter.EditMsgVh> {
    /**
     * Held by reference, not copied, so the owner's additions and removals appear here after a
     * notify call.
     */
    public final List<CustomMessage> messages;
    public MessageActionListener listener;
    public LayoutInflater inflater;
    /**
     * Keyed by adapter position; holders write it on focus change and commit, and it is cleared
     * when the keyboard hides.
     */
    public final SparseBooleanArray focusStates;
    /**
     * Set in onAttachedToRecyclerView; until then onImeVisibilityChanged returns without doing
     * anything.
     */
    public RecyclerView recyclerView;

    public boolean hasFocusedItem() {
        // indexOfValue scans the values, so any position mapped to true makes this return true.
        return focusStates.indexOfValue(true) != -1;
    }

    public void onImeVisibilityChanged(boolean show) {
        if (recyclerView  == null) return;
        if (!show) {
            // 隐藏键盘，清除焦点
            final int idx = focusStates.indexOfValue(true);
            if (idx == -1) return;
            int position = focusStates.keyAt(idx);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof EditMsgVh) {
                ((EditMsgVh) holder).finishEditing();
            }
            focusStates.clear();
        }
    }

    public CustomMsgAdapter(List<CustomMessage> messages) {
        this.messages = messages;
        this.focusStates = new SparseBooleanArray();
    }

    @Override
    public void onBindViewHolder(@NonNull EditMsgVh holder, int position) {
        holder.bind(messages.get(position), position);
    }

    @NonNull
    @Override
    public EditMsgVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the first parent's context and is reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemCustomMessageEtBinding binding = ItemCustomMessageEtBinding.inflate(inflater, parent, false);
        // Holders capture the listener at creation, so setListener must run before rows are
        // created for them to report events.
        return new EditMsgVh(binding, listener, focusStates);
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public interface MessageActionListener {
        void onMessageEditCompleted(int position, EditText editText, CustomMessage message);
        void onMessageDelete(int position, CustomMessage message);
    }

    public static class EditMsgVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * A soft limit: text may exceed it, and then the counter switches to the over-limit color
         * and the fragment refuses to save.
         */
        public static final int MAX_LENGTH = 50;

        public final IMEEditTextView editText;
        public final ImageView deleteButton;
        public final MessageActionListener listener;
        public final TextView counterView;
        public final int overLimitColor;
        public final int normalColor;
        public final SparseBooleanArray focusStates;
        public ItemCustomMessageEtBinding binding;

        public CustomMessage message;
        /**
         * True once the current text has been reported; bind and any new input reset it, so the
         * next commit reports again.
         */
        public boolean committed;

        public EditMsgVh(@NonNull ItemCustomMessageEtBinding binding, MessageActionListener listener, SparseBooleanArray focusStates) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
            this.focusStates = focusStates;
            this.listener = listener;
            this.overLimitColor = 0xFFFF7272;
            this.normalColor = 0xFF666666;

            editText = binding.customMsgEt;
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Commits, then hides the keyboard; returning true stops the default handling
                    // of the done action.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        commitEdit();

                        // 关闭键盘
                        CommonUtils.hideKeyboard(editText);
                        return true; // 消费事件
                    }
                    return false;
                }
            });
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Enter fires for both key down and key up; the committed flag makes the
                    // second commitEdit call return early.
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        commitEdit();
                        CommonUtils.hideKeyboard(editText);
                        return true;
                    }
                    return false;
                }
            });
            editText.setOnKeyboardBackListener(new IMEEditTextView.KeyboardBackListener() {
                @Override
                public void onKeyboardBack() {
                    commitEdit();
                }
            });
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus events for a holder that is not bound to a position are ignored.
                    final int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    focusStates.put(position, hasFocus);

                    editText.setCursorVisible(hasFocus);
                    deleteButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

                    // Losing focus reports directly without checking committed, so this can follow
                    // a commit already sent by another trigger; the fragment's content comparison
                    // then skips a repeat add or update when the text is unchanged.
                    if (!hasFocus) {
                        if (listener != null) {
                            listener.onMessageEditCompleted(position, editText, message);
                        }
                    }
                }
            });
            editText.addTextChangedListener(new EnterKeyWatcher() {
                @Override
                public void onEnterPressed() {
                    super.onEnterPressed();
                    // The base watcher's handling runs first, then the edit is committed and the
                    // keyboard closed.
                    commitEdit();
                    CommonUtils.hideKeyboard(editText);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateCounter(s.length());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 有新输入时重置提交状态，以便再次提交
                    if (committed) {
                        committed = false;
                    }
                }
            });

            deleteButton = binding.customMsgDelete;
            deleteButton.setOnClickListener(this);
            binding.maxTextLen.setText(" / " + MAX_LENGTH);
            counterView = binding.curTextCount;
        }

        public void bind(CustomMessage msg, int position) {
            if (binding == null) return;
            // Resets committed so a recycled holder can report edits to its newly bound message.
            committed = false;

            message = msg;
            editText.setText(msg.customMsgContent);
            // Rows are numbered from 1: position 0 shows 1, position 4 shows 5.
            binding.tvLabel.setText("第 " + (position + 1) + " 条");
            binding.tvProcess.setVisibility(msg.isApproved() ? View.GONE : View.VISIBLE);
            // Only approved messages can take focus for editing; unapproved ones show the process
            // label instead.
            editText.setFocusable(msg.isApproved());
            editText.setFocusableInTouchMode(msg.isApproved());
            // Null content counts as length 0 for the counter.
            final int len = msg.customMsgContent == null ? 0 : msg.customMsgContent.length();
            updateCounter(len);
        }

        public void finishEditing() {
            commitEdit();
        }

        public final void commitEdit() {
            if (committed)
                return;

            // Set before the position check, so a commit on an unbound holder also blocks later
            // commits until the text changes or bind runs.
            committed = true;
            final int pos = getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;

            if (listener != null) {
                listener.onMessageEditCompleted(pos, editText, message);
            }

            // Applies the same state and UI as a focus loss: the position is marked unfocused, the
            // cursor hidden and the delete button removed.
            focusStates.put(pos, false);
            editText.setCursorVisible(false);
            deleteButton.setVisibility(View.GONE);
        }

        public final void updateCounter(int length) {
            // Example: 50 characters keep the normal color, while 51 switch to the over-limit
            // color.
            if (length > MAX_LENGTH) {
                counterView.setTextColor(overLimitColor);
            } else {
                counterView.setTextColor(normalColor);
            }
            counterView.setText(String.valueOf(length));
        }

        @Override
        public void onClick(View v) {
            // One listener serves both the delete button and the whole row; a row tap focuses the
            // field, opens the keyboard and moves the cursor to the end.
            if (v.getId() == R.id.customMsgDelete) {
                if (listener != null) {
                    listener.onMessageDelete(getBindingAdapterPosition(), message);
                }
            } else if (v.equals(itemView)) {
                editText.requestFocus();
                CommonUtils.showKeyboard(editText);
                editText.setSelection(editText.length());
            }
        }
    }
}
