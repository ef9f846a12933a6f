/*
 * Shows one tab of exchange options, gold or CNY, chosen by a type set before the view is built,
 * filled from the activity-scoped ExchangeVM. The fragment picks the LiveData for its type and
 * hands the items to ExchangeOptionAdapter. For the CNY type on the target channel, it also shows
 * rule text from the view model. The adapter keeps a single selection in a position-keyed
 * SparseBooleanArray, preselects the first usable item when items arrive, and reports selections
 * to the host activity if it implements ExchangeItemListener. Both layout and click target depend
 * on whether the app runs on the target channel.
 */
package com.zebra.account.income;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.FragmentInnerExchangeListBinding;
import com.zebra.account.databinding.ItemExchangeOptionsBinding;
import com.zebra.account.income.model.ExchangeItem;
import com.zebra.account.income.model.ExchangeRuleBean;

import java.util.List;

import exchange.callback.ExchangeItemListener;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.media.NumberFormatter;

import app.call.constant.AppResources;

public class ExchangeOptionListFragment extends Fragment {
    /**
     * Stays null when the host activity does not implement the listener; the adapter checks for
     * null before each callback.
     */
    private ExchangeItemListener mIncomeCommunication;
    /**
     * A value of 1 selects the CNY list; any other value, including the default 0, selects the
     * gold list.
     */
    private int mExchangeType;
    private FragmentInnerExchangeListBinding mBinding;
    private ExchangeOptionAdapter mAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof ExchangeItemListener) {
            mIncomeCommunication = (ExchangeItemListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInnerExchangeListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the lists are shared with other fragments of that activity
        // and outlive this fragment's view.
        ExchangeVM exchangeViewModel = new ViewModelProvider(getActivity()).get(ExchangeVM.class);
        mAdapter = new ExchangeOptionAdapter(mIncomeCommunication);
        mAdapter.setExchangeType(mExchangeType);
        // Item animations are off, so rows redrawn by notifyItemChanged on a selection change
        // update without a change animation.
        mBinding.recyclerView.setItemAnimator(null);
        // The target channel gets a two-column grid, and every other channel a single-column list.
        if (!ChannelHelper.INSTANCE.isTargetChannel()) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        mBinding.recyclerView.setAdapter(mAdapter);

        LiveData<List<ExchangeItem>> value = mExchangeType == 1 ? exchangeViewModel.cnyList : exchangeViewModel.goldList;
        if (mExchangeType == 1) {
            if (ChannelHelper.INSTANCE.isTargetChannel()) {
                mBinding.exchangeIntroTag.setVisibility(View.VISIBLE);
                mBinding.exchangeIntroText.setVisibility(View.VISIBLE);
            }
        }
        // If the list is already loaded, it is applied once with no observer, so later updates to
        // that LiveData are not shown; otherwise the observer fills the adapter when data arrives.
        List<ExchangeItem> exchangeItems = value.getValue();
        if (exchangeItems != null) {
            mAdapter.setItems(exchangeItems);
        } else {
            value.observe(getViewLifecycleOwner(), new Observer<List<ExchangeItem>>() {
                @Override
                public void onChanged(List<ExchangeItem> exchangeItems) {
                    mAdapter.setItems(exchangeItems);
                }
            });
        }
        // Rule text is observed for every type but applied only on the CNY tab on the target
        // channel.
        exchangeViewModel.exchangeRule.observe(getViewLifecycleOwner(), new Observer<ExchangeRuleBean>() {
            @Override
            public void onChanged(ExchangeRuleBean exchangeRuleBean) {
                if (mExchangeType == 1 && ChannelHelper.INSTANCE.isTargetChannel()) {
                    mBinding.exchangeIntroText.setText(exchangeRuleBean.getContent());
                    mBinding.exchangeIntroTag.setText(exchangeRuleBean.getTitle());
                }
            }
        });
    }

    /**
     * Must be called before onViewCreated, which reads the type once to pick the list and
     * configure the adapter; changing it later does not re-pick either.
     */
    public void setExchangeType(int exchangeType) {
        this.mExchangeType = exchangeType;
    }

    /**
     * Holds the items and the selection. At most one position maps to true in checkedStates,
     * because every new selection first clears the previous true entry.
     */
    public static class ExchangeOptionAdapter extends RecyclerView.Adapter<ExchangeOptionAdapter.ExchangeOptionVh> {
        public LayoutInflater inflater;
        public List<ExchangeItem> items;
        /**
         * 按位置记录的选中状态
         */
        public final SparseBooleanArray checkedStates = new SparseBooleanArray();
        public final ExchangeItemListener listener;
        public int exchangeType;

        public ExchangeOptionAdapter(ExchangeItemListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public ExchangeOptionVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflater is created once from the first parent and reused for later rows.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            ItemExchangeOptionsBinding optionsBinding = ItemExchangeOptionsBinding.inflate(inflater, parent, false);
            // The holder copies exchangeType at creation, so setExchangeType must be called
            // before the first holder is created.
            return new ExchangeOptionVh(optionsBinding, checkedStates, exchangeType) {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    // Off the target channel, tapping the already selected row does nothing; on
                    // the target channel it goes on and notifies the listener again.
                    if (checkedStates.get(position) && !ChannelHelper.INSTANCE.isTargetChannel()) {
                        return;
                    }
                    // Disabled CNY items cannot be selected; gold items are never blocked here.
                    if (!item.enable() && isCnyType()) {
                        return;
                    }
                    // Cleared entries are set to false rather than removed, so the lookup searches
                    // by value for the single true entry; the old row is then rebound so it drops
                    // its check.
                    int checkedIndex = checkedStates.indexOfValue(true);
                    if (checkedIndex != -1) {
                        int key = checkedStates.keyAt(checkedIndex);
                        checkedStates.put(key, false);
                        notifyItemChanged(key);
                    }
                    checkedStates.put(position, true);
                    // The tapped row is updated directly instead of through notify. Its position
                    // comes from the last bind, not from the adapter position.
                    optionsBinding.exchangeCb.setChecked(true);
                    optionsBinding.exchangeName.setChecked(true);
                    optionsBinding.exchangeValue.setChecked(true);
                    if (listener != null) {
                        listener.onItemSelected(exchangeType, items.get(position));
                    }
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ExchangeOptionVh holder, int position) {
            ExchangeItem item = items.get(position);
            holder.bind(item, position);
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first setItems, gives zero rows.
            return items == null ? 0 : items.size();
        }

        /**
         * Replaces the list, resets the selection and preselects the first selectable item: the
         * first enabled one for CNY, or position 0 for gold. For example, CNY items [disabled,
         * enabled, enabled] check position 1, while an all-disabled or empty list leaves nothing
         * checked.
         */
        public void setItems(List<ExchangeItem> items) {
            this.items = items;
            checkedStates.clear();
            if (this.items != null && this.items.size() > 0) {
                int index = 0;
                while (index < this.items.size()) {
                    ExchangeItem item = this.items.get(index);
                    if (isCnyType() && !item.enable()) {
                        index++;
                        continue;
                    }
                    checkedStates.put(index, true);
                    // The default pick is reported only off the target channel; there, the
                    // listener hears of no item until the user taps one.
                    if (listener != null && !ChannelHelper.INSTANCE.isTargetChannel()) {
                        listener.onItemSelected(exchangeType, item);
                    }
                    break;
                }
            }
            // A full refresh, because both the list and every row's checked state may have
            // changed.
            notifyDataSetChanged();
        }

        public final boolean isCnyType() {
            return exchangeType == 1;
        }

        public void setExchangeType(int exchangeType) {
            this.exchangeType = exchangeType;
        }

        /**
         * Keeps the item and position from the last bind so the click handler can use them.
         */
        public static class ExchangeOptionVh extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final ItemExchangeOptionsBinding binding;
            public final SparseBooleanArray checkedStates;
            public final int type;
            public int position;
            public ExchangeItem item;

            public ExchangeOptionVh(@NonNull ItemExchangeOptionsBinding binding, SparseBooleanArray checkedStates, int type) {
                super(binding.getRoot());

                this.type = type;
                this.binding = binding;
                this.checkedStates = checkedStates;
                // Off the target channel the whole row is clickable; on it, only the button view
                // is.
                if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                    itemView.setOnClickListener(this);
                } else {
                    binding.tvBtn.setOnClickListener(this);
                }
            }

            public void bind(ExchangeItem item, int position) {
                this.item = item;
                this.position = position;
                boolean isCnyType = isCnyType();
                int stringFmt = isCnyType ? AppResources.StringRes.x_cny_fmt : AppResources.StringRes.x_gold_fmt;
                // Off the target channel, gold rows are always enabled and CNY rows follow
                // item.enable(); a checked row shows its check box only when it is also enabled.
                boolean enable = (!ChannelHelper.INSTANCE.isTargetChannel() && (item.enable() || !isCnyType));
                boolean checked = checkedStates.get(position);
                binding.exchangeCb.setChecked(checked && enable);
                // The channels swap the texts. Here the name shows the CNY or gold amount and the
                // value shows the diamond cost; the other branch puts the amount in the value and
                // the diamond cost with a unit label in the name.
                if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                    binding.exchangeName.setEnabled(enable);
                    binding.exchangeValue.setEnabled(enable);
                    binding.exchangeName.setText(itemView.getResources().getString(stringFmt,
                            NumberFormatter.formatInt(isCnyType ? item.rmb : item.coin)));

                    binding.exchangeValue.setText(NumberFormatter.formatInt(item.consumeDiamond));
                } else {
                    // The icon is loaded only when a URL is present; otherwise the image view is
                    // left as it was.
                    if (!TextUtils.isEmpty(item.icon)) {
                        ImageViewExtKt.loadSimple(binding.ivIcon, item.icon);
                    }
                    binding.exchangeName.setChecked(checked && enable);

                    binding.exchangeValue.setChecked(checked && enable);

                    binding.exchangeValue.setText(itemView.getResources().getString(stringFmt,
                            NumberFormatter.formatInt(isCnyType ? item.rmb : item.coin)));
                    binding.exchangeName.setText(NumberFormatter.formatInt(item.consumeDiamond) + " 钻石");
                }
            }

            public boolean isCnyType() {
                return type == 1;
            }

            /**
             * Left empty; the click behaviour lives in the subclass that the adapter creates.
             */
            @Override
            public void onClick(View v) {

            }
        }
    }
}
