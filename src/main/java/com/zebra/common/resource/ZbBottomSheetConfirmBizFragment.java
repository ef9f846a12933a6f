/*
 * Bottom-sheet content that lists caller-supplied option strings in a RecyclerView, with a cancel
 * button below them. The options, click listener and auto-dismiss flag are plain fields that the
 * adapter reads when it binds a row or handles a click, so they should be set before the list is
 * shown. Tapping a row first dismisses the sheet when auto-dismiss is on, which is the default,
 * and then reports the row's position; cancel only dismisses. The cancel button is raised by the
 * navigation bar height when that bar is visible on the top activity.
 */
package com.zebra.common.resource;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zebra.common.databinding.FragmentBottomSheetConfirmBinding;
import com.zebra.common.databinding.ItemBottomSheetConfirmBinding;

import java.util.Arrays;
import java.util.List;

public class ZbBottomSheetConfirmBizFragment extends BottomSheetFragment {

    private boolean mAutoDismiss = true;

    private List<String> mOptions;

    private OptionItemClickListener mOnOptionItemClickListener;

    private FragmentBottomSheetConfirmBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBottomSheetConfirmBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Dismisses right after state is saved, so the sheet closes whenever the host saves state; a
     * failing dismiss is only printed.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存状态时关闭弹窗
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.bottomSheetCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.bottomSheetOptionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        OptionAdapter adapter = new OptionAdapter();
        mBinding.bottomSheetOptionRv.setAdapter(adapter);

        // The cast relies on the cancel button sitting in a ConstraintLayout; its bottom margin
        // becomes the navigation bar height so that it stays above the bar.
        if (BarUtils.isNavBarVisible(com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
            ViewGroup.MarginLayoutParams cp = (ConstraintLayout.LayoutParams) mBinding.bottomSheetCancel.getLayoutParams();

            cp.bottomMargin = BarUtils.getNavBarHeight();
            mBinding.bottomSheetCancel.setLayoutParams(cp);
        }
    }

    public void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    public void setOnOptionItemClickListener(OptionItemClickListener listener) {
        mOnOptionItemClickListener = listener;
    }

    public void setOptions(List<String> list) {
        mOptions = list;
    }

    /**
     * A null array is ignored and the previous options are kept; otherwise Arrays.asList wraps the
     * array in a fixed-size list.
     */
    public void setOptions(String... list) {
        if (list == null) return;
        mOptions = Arrays.asList(list);
    }

    public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public LayoutInflater inflater;

        public class OptionVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            /**
             * Captured at bind time, and onClick reports this stored value rather than looking one
             * up at click time.
             */
            public int position;
            public final ItemBottomSheetConfirmBinding binding;

            public OptionVH(@NonNull ItemBottomSheetConfirmBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                itemView.setOnClickListener(this);
            }

            public void bind(String textContent, int position) {
                this.position = position;
                binding.bottomSheetItemText.setText(textContent);
            }

            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so the callback fires while the sheet is
                // already closing.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mOnOptionItemClickListener != null) {
                    mOnOptionItemClickListener.onOptionItemClick(position);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Null options show an empty list rather than failing.
            return mOptions == null ? 0 : mOptions.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            OptionVH vh = (OptionVH) holder;
            vh.bind(mOptions.get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflater is created once from the first parent's context and reused for every
            // later row.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            ItemBottomSheetConfirmBinding binding = ItemBottomSheetConfirmBinding.inflate(inflater, parent, false);
            return new OptionVH(binding);
        }
    }

    public interface OptionItemClickListener {
        void onOptionItemClick(int position);
    }
}
