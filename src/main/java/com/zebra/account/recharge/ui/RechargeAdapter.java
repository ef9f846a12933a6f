/*
 * Shows recharge products as fixed-width tiles, three across, each with a check box, coin count
 * and price, optionally followed by a tile that opens the recharge route. A single selection is
 * kept in checkedStates, which the adapter shares with every product holder: setPurchases seeds
 * it, and a holder's click asks the adapter to clear the old entry before marking its own. The
 * adapter is itself the holders' listener and forwards each choice to the listener set from
 * outside. setShowMoreOption has to be called before setPurchases, because the five-item cap is
 * applied only when the list is stored.
 */
package com.zebra.account.recharge.ui;

import androidx.annotation.NonNull;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.ItemRechargeMoreOptionBinding;
import com.zebra.account.databinding.ItemRechargeProductBinding;
import com.zebra.common.model.Purchase;

import java.util.List;

import app.BaseApplication;

import app.util2.DisplayUtil;

import service.ServiceLocator;

import product.callback.ProductSelectListener;

import app.media.NumberFormatter;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

/**
 * 充值页面的产品列表适配器。
 */
public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProductSelectListener {
    /**
     * View types from getItemViewType; onCreateViewHolder builds a product tile for TYPE_PRODUCT
     * and the more tile for anything else.
     */
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_MORE = 2;
    /**
     * Maps adapter position to checked state; only one true entry is meant to exist, since
     * onProductSelected clears the first true one it finds before a holder adds the new one.
     */
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Shorter screen side minus 32dp of margin (48dp in the target channel), split into three
     * columns; for example 1080 px at 3 px per dp gives (1080 - 96) / 3 = 328 px.
     */
    public final int itemWidth = (DisplayUtil.getMinScreenSize() - DisplayUtil.dpToPx(!ChannelHelper.INSTANCE.isTargetChannel() ? 32.0F : 48.0F)) / 3;
    /**
     * Outside the target channel, true makes tiles 84dp high instead of square.
     */
    public boolean fixedHeight;
    public List<Purchase> purchases;
    public ProductSelectListener selectionListener;
    public boolean showMoreOption;
    public LayoutInflater inflater;

    public RechargeAdapter(boolean fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    /**
     * Replaces the list and resets the selection to one position: the index of the first item
     * whose productId equals checked's, or 0 when checked is null or has no match. With the more
     * option on, only the first five items are kept, so eight products become five plus the more
     * tile. Position 0 is marked even for an empty list.
     */
    public void setPurchases(List<Purchase> purchases, Purchase checked) {
        checkedStates.clear();
        if (showMoreOption && purchases.size() > 5) {
            this.purchases = purchases.subList(0, 5);
        } else {
            this.purchases = purchases;
        }
        if (checked != null) {
            int selectedPosition = 0;
            for (int i = 0; i < this.purchases.size(); i++) {
                Purchase purchase = this.purchases.get(i);
                if (purchase.productId.equals(checked.productId)) {
                    selectedPosition = i;
                    // Stopping at the first match keeps the earliest position when productIds
                    // repeat.
                    break;
                }
            }
            checkedStates.put(selectedPosition, true);
        } else {
            checkedStates.put(0, true);
        }
        // A full refresh, so every holder rebinds against the new checked state.
        this.notifyDataSetChanged();
    }

    public void setSelectionListener(ProductSelectListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setShowMoreOption(boolean showMoreOption) {
        this.showMoreOption = showMoreOption;
    }

    @Override
    public int getItemCount() {
        // With no list yet there are no tiles at all, not even the more tile; otherwise the more
        // tile adds one to the count.
        return purchases == null ? 0 : purchases.size() + (showMoreOption ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The more tile sits right after the five kept products, at index 5.
        if (showMoreOption && position == 5) {
            return TYPE_MORE;
        }
        return TYPE_PRODUCT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The more tile has no data to bind.
        if (holder.getItemViewType() == TYPE_PRODUCT) {
            ((RechargeVh) holder).bind(purchases.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_PRODUCT) {
            ItemRechargeProductBinding binding = ItemRechargeProductBinding.inflate(inflater, parent, false);
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = itemWidth;
            // Outside the target channel the tile is square unless fixedHeight is set; in the
            // target channel every tile is 84dp high.
            if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                layoutParams.height = fixedHeight ? DisplayUtil.dpToPx(84.0F) : itemWidth;
            } else {
                layoutParams.height = DisplayUtil.dpToPx(84.0F);
            }
            // The adapter is passed as the holder's listener, so each click goes through
            // onProductSelected first.
            return new RechargeVh(binding, checkedStates, this);
        } else {
            ItemRechargeMoreOptionBinding binding = ItemRechargeMoreOptionBinding.inflate(inflater, parent, false);
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = itemWidth;
            // Same sizing as a product tile, so the more tile lines up with the others in the
            // grid.
            if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                layoutParams.height = fixedHeight ? DisplayUtil.dpToPx(84.0F) : itemWidth;
            } else {
                layoutParams.height = DisplayUtil.dpToPx(84.0F);
            }
            return new MoreVh(binding.getRoot());
        }
    }

    @Override
    public void onProductSelected(final Purchase purchase, int position) {
        // The outside listener hears the choice before the old check is cleared.
        if (selectionListener != null) {
            selectionListener.onProductSelected(purchase, position);
        }
        // This runs before the clicked holder stores its own true entry, so the first true value
        // found is the previous selection; notifyItemChanged rebinds that tile unchecked.
        final int checkedPosition = checkedStates.indexOfValue(true);
        if (checkedPosition != -1) {
            final int key = checkedStates.keyAt(checkedPosition);
            checkedStates.put(key, false);
            this.notifyItemChanged(key);
        }
    }

    /**
     * Product tile holder; it reads the shared checkedStates when bound and writes to it when
     * clicked.
     */
    public static class RechargeVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CheckedTextView checkBox;
        public final TextView coinView;
        public final TextView priceView;
        public final SparseBooleanArray checkedStates;
        public final ProductSelectListener selectionListener;
        public Purchase purchase;
        public ItemRechargeProductBinding binding;

        public RechargeVh(@NonNull ItemRechargeProductBinding binding, SparseBooleanArray checkedStates, ProductSelectListener selectionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.checkedStates = checkedStates;
            this.selectionListener = selectionListener;
            checkBox = binding.productCheckBox;
            priceView = binding.priceTv;
            coinView = binding.coinCount;
            checkBox.setOnClickListener(this);
        }

        public void bind(Purchase purchase, int position) {
            this.purchase = purchase;
            // Positions never stored read as false, so only the stored selection shows as checked.
            checkBox.setChecked(checkedStates.get(position));
            if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                priceView.setText(NumberFormatter.formatAmount(purchase.price) + "元");
            } else {
                priceView.setText("￥" + NumberFormatter.formatAmount(purchase.price));
                // In the target channel the selected tile's coin count is highlighted and the
                // others use the dark color; rebinding after a selection change resets these
                // colors.
                if (checkedStates.get(position)) {
                    coinView.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
                } else {
                    coinView.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222));

                }
            }
            coinView.setText(String.valueOf(purchase.totalCoin));

            if (binding != null) {
                // The sale icon appears only in the target channel and only when firstIcon is
                // non-empty; the sale text needs only a non-empty firstMsg, which is parsed as
                // HTML.
                if (!TextUtils.isEmpty(purchase.firstIcon) && ChannelHelper.INSTANCE.isTargetChannel()) {
                    ImageViewExtKt.loadSimple(binding.ivSaleActivity, purchase.firstIcon);
                    binding.ivSaleActivity.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSaleActivity.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(purchase.firstMsg)) {
                    binding.tvSaleActivity.setText(Html.fromHtml(purchase.firstMsg));
                    binding.tvSaleActivity.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSaleActivity.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the already selected tile does nothing, so the listener is not called again
            // and a click never unchecks a tile.
            if (checkBox.isChecked()) {
                return;
            }
            // The adapter clears the previous selection here, before this position is stored as
            // true below.
            if (selectionListener != null) {
                selectionListener.onProductSelected(purchase, getBindingAdapterPosition());
            }
            checkBox.setChecked(true);
            checkedStates.put(getBindingAdapterPosition(), true);

            // The newly selected tile is not rebound, so its highlight color is set directly.
            if (ChannelHelper.INSTANCE.isTargetChannel()) {
                coinView.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
            }
        }
    }

    /**
     * Tile that navigates to the recharge route when tapped.
     */
    public static class MoreVh extends RecyclerView.ViewHolder {
        public MoreVh(@NonNull final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceLocator.navigate(itemView.getContext(), "/recharge");
                }
            });
        }
    }

}
