/*
 * Feeds a RecyclerView used as a wheel column, showing each MenuItem as a centred, auto-sized text
 * row framed by one empty placeholder row at the top and one at the bottom. Adapter position p
 * maps to items[p - 1], and positions 0 and itemCount - 1 are the placeholders. Each row is a
 * third of the height given to setItemHeight. A text scale held in a one-element array is shared
 * by reference with every MenuVH, so bound rows pick up later changes.
 */
package com.ixdeza.widget.wheel_menu.wheel;

import androidx.annotation.NonNull;

import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util2.DisplayUtil;

import app.log2.Logger;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "MenuAdapter";

    public static final int VIEW_TYPE_PLACEHOLDER = 2;
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EXTRA = 3;

    /**
     * Height of one row in pixels; 0 or less means rows wrap their content.
     */
    public int itemHeight;

    /**
     * A one-element array rather than a float, so every MenuVH reads the current scale through the
     * same reference. setTextScale does not notify, so rows change size only when next bound.
     */
    public final float[] textScale = new float[1];
    public int defaultTextColor = 0xff999999;
    public int highlightColor = 0xff000000;

    /**
     * Cached by getItemCount and read by getItemViewType, so view types are correct only after
     * getItemCount has run for the current items.
     */
    public int itemCount;

    public final ArrayList<MenuItem> items;
    public final SparseBooleanArray selectionStates;

    public MenuAdapter() {
        items = new ArrayList<>();
        selectionStates = new SparseBooleanArray();
    }

    /**
     * Matches by compareTo == 0, not equals. It returns the first match's index in items, which is
     * one less than its adapter position, or -1 if there is no match.
     */
    public int indexOfItem(MenuItem item) {
        if (items.size() <= 0) return -1;
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).compareTo(item) == 0) {
                return i;
            }
        }
        return -1;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * The index is into items, not adapter positions, and any index outside 0 to size - 1 gives
     * null.
     */
    public MenuItem getItem(int index) {
        if (items.size() <= 0 || items.size() <= index || index < 0) {
            return null;
        }
        return items.get(index);
    }

    /**
     * Replaces the contents rather than the list reference, so the final items field stays the
     * same object.
     */
    public void setItems(List<? extends MenuItem> newItems) {
        selectionStates.clear();
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setItemHeight(int itemHeight) {
        // The given height is split in three: one row above the centre, one at it and one below.
        // 300 px gives rows of 100 px, and with the top placeholder the first item can sit in the
        // middle row.
        this.itemHeight = itemHeight / 3;
        notifyDataSetChanged();
    }

    public void setTextScale(float scale) {
        textScale[0] = scale;
    }

    public void clear() {
        selectionStates.clear();
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Three items give 5 positions: 0 is a placeholder, 1 to 3 are items and 4 is a
        // placeholder. An empty list shows nothing, not two placeholders.
        itemCount = items.size() == 0 ? 0 : items.size() + 2;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Never returns VIEW_TYPE_EXTRA.
        return position == 0 || position == itemCount - 1
                ? VIEW_TYPE_PLACEHOLDER
                : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            MenuVH vh = (MenuVH) holder;
            vh.bind(items.get(position - 1), itemHeight);
        } else {
            // Placeholders keep their current layout height while no row height is set.
            if (itemHeight <= 0) return;
            if (holder.itemView.getHeight() != itemHeight) {
                ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
                p.height = itemHeight;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than VIEW_TYPE_ITEM, VIEW_TYPE_EXTRA included, gets a placeholder.
        if (viewType == VIEW_TYPE_ITEM) {
            AppCompatTextView textView = new AppCompatTextView(parent.getContext());
            textView.setIncludeFontPadding(false);
            ViewGroup.MarginLayoutParams layoutParams =
                    new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            textView.setLayoutParams(layoutParams);
            // This color does not last: the MenuVH constructor sets its own color and bind applies
            // the color captured here. Changing defaultTextColor later therefore affects only
            // holders created afterwards.
            textView.setTextColor(defaultTextColor);
            return new MenuVH(textView, textScale, defaultTextColor);
        } else {
            FrameLayout placeHolder = new FrameLayout(parent.getContext());
            ViewGroup.MarginLayoutParams layoutParams =
                    new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            placeHolder.setLayoutParams(layoutParams);
            return new PlaceHolder(placeHolder);
        }
    }

    public static class MenuVH extends RecyclerView.ViewHolder {

        public final int textColor;

        public MenuItem item;

        /**
         * In pixels; used as the smallest text size auto-sizing may pick.
         */
        public int paddingPx;
        public final AppCompatTextView textView;

        public int baseTextSize;

        public final float[] scale;

        public MenuVH(@NonNull View itemView, float[] scale, int textColor) {
            super(itemView);
            this.scale = scale;
            this.textColor = textColor;
            textView = (AppCompatTextView) itemView;
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 0, 0, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            textView.setTextColor(0x99ffffff);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            paddingPx = DisplayUtil.dpToPx(2.0f);
            baseTextSize = DisplayUtil.dpToPx(14.0f);
            // Uniform auto-size runs from paddingPx up to baseTextSize times the scale, in 1 px
            // steps. If dpToPx(14) gives 42 and the scale is 1.5, the largest size is 63 px; a
            // scale of 0 or less keeps 42.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, paddingPx,
                    this.scale[0] > 0.0f ? (int)(baseTextSize * this.scale[0]) : baseTextSize,
                    1,
                    TypedValue.COMPLEX_UNIT_PX);
        }

        public void bind(MenuItem item, int itemHeight) {
            this.item = item;
            updateTextSize();
            // The height is updated only for a positive itemHeight that differs from the current
            // measured height.
            if (itemHeight > 0 && itemView.getHeight() != itemHeight) {
                ViewGroup.LayoutParams p = itemView.getLayoutParams();
                p.height = itemHeight;
            }
            textView.setText(item.getContent());
            textView.setTextColor(textColor);
            // A new listener is set on each bind, and clicks only log the content.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.log("onClick %s", item.getContent());
                }
            });
        }

        /**
         * Applies the same maximum as the constructor, but reconfigures auto-size only when the
         * current maximum differs from the wanted one, so rebinding under an unchanged scale
         * leaves the row as it is.
         */
        public final void updateTextSize() {
            int textSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
            if (this.scale[0] <= 0.0f) {
                if (Math.abs(textSize - baseTextSize) > 0.000000001) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, paddingPx, baseTextSize,
                            1, TypedValue.COMPLEX_UNIT_PX);
                }
            } else {
                int scaledTextSize = (int)(baseTextSize * this.scale[0]);
                if (Math.abs(textSize - scaledTextSize) > 0.000000001) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, paddingPx, scaledTextSize,
                            1, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        }

    }

    public static class PlaceHolder extends RecyclerView.ViewHolder {

        public PlaceHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
