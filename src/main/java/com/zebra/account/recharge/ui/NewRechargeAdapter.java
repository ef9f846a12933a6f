/*
 * Shows a grid of purchasable products with a single checked product, optionally cut to five
 * products plus a trailing entry that opens the full recharge screen. The adapter and every
 * product holder share one SparseBooleanArray of checked positions. A tap on an unchecked box
 * calls back into the adapter, which forwards the choice to the outside listener and unchecks the
 * old row, and then the holder checks itself. setCollapsed must be called before setProducts,
 * since truncation happens only when the list is set.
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

import app.call.constant.AppResources;
import app.channel.ChannelHelper;
import app.image.ImageViewExtKt;
import app.media.NumberFormatter;
import app.util2.DisplayUtil;
import app.BaseApplication;

import com.zebra.account.databinding.ItemRechargeMoreOptionBinding;
import com.zebra.account.databinding.ItemRechargeProductNewBinding;
import com.zebra.common.model.Purchase;

import java.util.List;

import service.ServiceLocator;

import product.callback.ProductSelectListener;

public class NewRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ProductSelectListener {
    public List<Purchase> purchases;
    /**
     * Keys are adapter positions and values say whether that row is checked; missing keys read as
     * false. The same instance is handed to each RechargeVh, so a change made by either side is
     * seen by both.
     */
    public final SparseBooleanArray selectedStates = new SparseBooleanArray();
    public ProductSelectListener listener;
    public LayoutInflater inflater;
    // When collapsed, at most five products are shown, followed by a "more" entry.
    public boolean collapsed;
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_MORE = 2;
    /**
     * Width of one of three columns after 48dp of total padding, e.g. a 1080px short screen side
     * at density 3 gives (1080 - 144) / 3 = 312px; it sizes the more entry.
     */
    public final int itemWidth = (DisplayUtil.getMinScreenSize() - DisplayUtil.dpToPx(48F)) / 3;
    /**
     * When true, the more entry is 64dp tall instead of square, outside the target channel.
     */
    public boolean fixedHeight;

    public NewRechargeAdapter(boolean fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    /**
     * Clears any previous selection, then checks the row whose productId matches selectProduct,
     * falling back to row 0 when there is no match or no selectProduct; for products A, B, C with
     * B selected, row 1 is checked.
     */
    public void setProducts(List<Purchase> products, Purchase selectProduct) {
        selectedStates.clear();
        // Only lists longer than five are cut; subList is a view over the caller's list, not a
        // copy.
        if (collapsed && products.size() > 5) {
            purchases = products.subList(0, 5);
        }else {
            purchases = products;
        }
        if (selectProduct != null) {
            // Stays 0 if the loop finds no matching id.
            int selectedIndex = 0;
            for (int i = 0; i < purchases.size(); i++) {
                Purchase product = purchases.get(i);
                if (product.productId.equals(selectProduct.productId)) {
                    selectedIndex = i;
                    break;
                }
            }
            selectedStates.put(selectedIndex, true);
        } else {
            selectedStates.put(0, true);
        }
        notifyDataSetChanged();
    }

    public void setOnProductSelectedListener(ProductSelectListener listener) {
        this.listener = listener;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public int getItemCount() {
        // Collapsed mode reserves one extra slot after the products for the more entry.
        return purchases == null ? 0 : (purchases.size() + (collapsed ? 1 : 0));
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 is the slot right after the five kept products.
        if (collapsed && position == 5) {
            return TYPE_MORE;
        }
        return TYPE_PRODUCT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The more entry has no data to bind, so only product rows are handled.
        switch (holder.getItemViewType()) {
            case TYPE_PRODUCT:
                RechargeVh rechargeVh = (RechargeVh) holder;
                rechargeVh.bind(purchases.get(position), position);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_PRODUCT) {
            ItemRechargeProductNewBinding binding = ItemRechargeProductNewBinding.inflate(inflater, parent, false);
            return new RechargeVh(binding, selectedStates, this);
        }
        // Any type other than TYPE_PRODUCT gets the more entry.
        ItemRechargeMoreOptionBinding binding = ItemRechargeMoreOptionBinding.inflate(inflater, parent, false);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = itemWidth;
        // Outside the target channel the height follows fixedHeight (64dp, or square at
        // itemWidth); in the target channel it is always 64dp.
        if (!ChannelHelper.INSTANCE.isTargetChannel()) {
            layoutParams.height = fixedHeight ? DisplayUtil.dpToPx(64F) : itemWidth;
        } else {
            layoutParams.height = DisplayUtil.dpToPx(64F);
        }
        return new MoreVh(binding.getRoot());
    }

    @Override
    public void onProductSelected(Purchase product, int position) {
        if (listener != null) {
            listener.onProductSelected(product, position);
        }
        int checkedItem = selectedStates.indexOfValue(true);
        if (checkedItem != -1) {
            int key = selectedStates.keyAt(checkedItem);
            selectedStates.put(key, false);
            notifyItemChanged(key);
        }
    }


    /**
     * Shows one product; checked state and colors are read from the shared array at bind time, and
     * taps are reported to the listener, which the adapter passes in as itself.
     */
    public static class RechargeVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CheckedTextView checkBox;
        public final TextView priceText, iconView, msgText, descText;
        public Purchase product;
        public final SparseBooleanArray selectedStates;
        public final ProductSelectListener listener;
        public ItemRechargeProductNewBinding binding;

        public RechargeVh(@NonNull ItemRechargeProductNewBinding productNewBinding,
                   SparseBooleanArray selectedStates, ProductSelectListener listener) {
            super(productNewBinding.getRoot());
            this.binding = productNewBinding;
            this.selectedStates = selectedStates;
            this.listener = listener;
            checkBox = productNewBinding.productCheckBox;
            priceText = productNewBinding.priceTv;
            iconView = productNewBinding.priceUnit;
            msgText = productNewBinding.coinCount;
            descText = productNewBinding.coinDesc;
            checkBox.setOnClickListener(this);
        }

        public void bind(Purchase product, int pos) {
            this.product = product;
            // SparseBooleanArray.get returns false for positions never stored, so new rows render
            // unchecked.
            checkBox.setChecked(selectedStates.get(pos));
            priceText.setText(NumberFormatter.formatAmount(product.price));
            msgText.setText(product.productMsg);
            updateColors(selectedStates.get(pos));
            // The sale badge and sale text are only set in the target channel; elsewhere those
            // views keep whatever visibility the layout gives them.
            if (binding != null && ChannelHelper.INSTANCE.isTargetChannel()) {
                if (!TextUtils.isEmpty(product.firstIcon) && ChannelHelper.INSTANCE.isTargetChannel()) {
                    ImageViewExtKt.loadSimple(binding.ivSaleActivity, product.firstIcon);
                    binding.ivSaleActivity.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSaleActivity.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(product.firstMsg)) {
                    // firstMsg is parsed as HTML, so markup in it is rendered.
                    binding.tvSaleActivity.setText(Html.fromHtml(product.firstMsg));
                    binding.tvSaleActivity.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSaleActivity.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Selected rows use one color on all four texts; unselected rows use one color for price
         * and unit and another for the count and description.
         */
        public void updateColors(boolean isSelected) {
            if (isSelected){
                priceText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
                iconView.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
                msgText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
                descText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
            } else {
                priceText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_666666));
                iconView.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_666666));
                msgText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222));
                descText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222));
            }
        }

        @Override
        public void onClick(View v) {
            // A tap on the already checked product does nothing, so it cannot be unchecked and the
            // listener does not fire again.
            if (checkBox.isChecked()) {
                return;
            }
            if (listener != null) {
                // The adapter must clear the old selection before this row's position is stored
                // below.
                listener.onProductSelected(product, getBindingAdapterPosition());
            }
            checkBox.setChecked(true);
            updateColors(true);
            selectedStates.put(getBindingAdapterPosition(), true);
        }
    }

    public static class MoreVh extends RecyclerView.ViewHolder {
        /**
         * Any tap on the entry opens the "/recharge" route, the path RechargeActivity is
         * registered under.
         */
        public MoreVh(@NonNull View itemView) {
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
