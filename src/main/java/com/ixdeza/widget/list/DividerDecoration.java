/*
 * Reserves and paints divider gaps between the items of a linear RecyclerView list. A Builder
 * collects the settings, and the decoration keeps a reference to it. Orientation and color are
 * copied once in the constructor, while sizes, margins, callbacks and the overlay flag are read
 * again on every pass. getItemOffsets reserves the gap. In normal mode onDraw paints the dividers
 * under the children, and in overlay mode onDrawOver paints them on top of the children with no
 * gap reserved. A SpacingProvider can replace the offsets and divider bounds for chosen adapter
 * positions, and a VisibilityCallback can skip positions in the vertical drawing paths.
 */
package com.ixdeza.widget.list;

import androidx.annotation.NonNull;
import androidx.annotation.DimenRes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration for RecyclerView which supports both
 * vertical and horizontal layout modes.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

  public static final int[] ATTRS =
      new int[] { android.R.attr.listDivider };

  /**
   * Kept by reference, so builder changes made after build() reach later layout and draw passes,
   * except orientation and color, which the constructor has already copied.
   */
  public Builder mBuilder;
  /**
   * One drawable shared by every child; its bounds, and in the vertical overlay path its color,
   * are overwritten before each child is drawn.
   */
  public ColorDrawable divider;
  /**
   * Holds a LinearLayoutManager constant rather than the Builder enum, and every branch compares
   * it against VERTICAL.
   */
  public int orientation;

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  /**
   * Only drawVertical and drawVerticalOverlay consult this, so a skipped position still gets its
   * offset from getItemOffsets and is still drawn in horizontal mode.
   */
  public abstract static class VisibilityCallback {
    public abstract boolean isSkipped(int position, View view);
  }

  /**
   * When hasSpacing is true for a position, getSpacing's values replace both the reserved offsets
   * and the divider bounds; both methods are called again on each pass for each child.
   */
  public abstract static class SpacingProvider {
    public abstract boolean hasSpacing(int position);

    public abstract ItemSpacing getSpacing(int position);
  }

  /**
   * Leaves mBuilder null; instances come from the public constructor via Builder.build().
   */
  private DividerDecoration() {
  }

  /**
   * With the default builder the drawable stays Color.GRAY, because the builder's BLACK default is
   * applied only after setColor or setColorWithAlpha switches the mode to CUSTOM.
   */
  public DividerDecoration(Builder builder) {
    mBuilder = builder;
    divider = new ColorDrawable(Color.GRAY);
    applyOrientation(Builder.getOrientation(mBuilder));
    if (Builder.getColorMode(mBuilder) == Builder.ColorMode.CUSTOM) {
      divider.setColor(Builder.getColor(mBuilder));
    }
  }

  /**
   * Any value other than VERTICAL, null included, maps to HORIZONTAL.
   */
  public final void applyOrientation(Builder.Orientation orientation) {
    if (orientation == Builder.Orientation.VERTICAL) {
      this.orientation = LinearLayoutManager.VERTICAL;
    } else {
      this.orientation = LinearLayoutManager.HORIZONTAL;
    }
  }

  /**
   * The checks run in a fixed order. A spacing override wins even in overlay mode and on the last
   * item. Overlay mode then reserves nothing, because its divider is drawn inside the child.
   * Otherwise the gap goes below the item (vertical) or to its right (horizontal). For example, a
   * 3 px divider in vertical mode sets outRect to (0, 0, 0, 3).
   */
  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    // getChildAdapterPosition returns -1 for a view with no adapter position, and that value is
    // passed to the provider as is.
    if (Builder.getSpacingProvider(mBuilder) != null && Builder.getSpacingProvider(mBuilder)
        .hasSpacing(parent.getChildAdapterPosition(view))) {
      ItemSpacing spacing = Builder.getSpacingProvider(mBuilder)
          .getSpacing(parent.getChildAdapterPosition(view));
      outRect.set(ItemSpacing.getLeft(spacing), ItemSpacing.getTop(spacing),
          ItemSpacing.getRight(spacing), ItemSpacing.getBottom(spacing));
      return;
    }

    if (Builder.isOverlay(mBuilder)) {
      return;
    }

    // This compares against the last adapter item, as drawVertical and drawHorizontal do.
    // drawVerticalOverlay instead skips the last attached child, which may not be the same item.
    if (isLastWithoutDivider(parent, view)) {
      return;
    }

    if (orientation == LinearLayoutManager.VERTICAL) {
      outRect.set(0, 0, 0, Builder.getDividerSize(mBuilder));
    } else {
      outRect.set(0, 0, Builder.getDividerSize(mBuilder), 0);
    }
  }

  /**
   * True for the last adapter item unless drawLastDivider is set. With no adapter, itemCount is 0,
   * so a view with no adapter position (-1) equals itemCount - 1 and gets no divider.
   */
  private boolean isLastWithoutDivider(RecyclerView parent, View child) {
    int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
    return !Builder.getDrawLastDivider(mBuilder)
        && parent.getChildAdapterPosition(child) == itemCount - 1;
  }

  /**
   * In overlay mode the whole canvas is filled with the background under the children and no
   * dividers are drawn here; onDrawOver draws them afterwards.
   */
  @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (Builder.isOverlay(mBuilder)) {
      c.drawColor(Builder.getBackgroundColor(mBuilder));
      return;
    }
    if (orientation == LinearLayoutManager.VERTICAL) {
      drawVertical(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }

  /**
   * Does nothing outside overlay mode. Horizontal overlay reuses drawHorizontal, which skips its
   * background fill when overlay is set.
   */
  @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
    if (!Builder.isOverlay(mBuilder)) {
      return;
    }
    if (orientation == LinearLayoutManager.VERTICAL) {
      drawVerticalOverlay(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }

  /**
   * Draws a vertical strip after each attached child, spanning the padded height minus the top and
   * bottom margins. For example, height 100, padding 4 and 4, and margins 2 and 2 give top 6 and
   * bottom 94. This method never sets a color, so horizontal dividers always use the constructor
   * color.
   */
  public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
    canvas.save();
    // drawColor fills the whole clip, not just the divider gaps. The default backgroundColor of 0
    // is fully transparent and leaves the canvas unchanged. In overlay mode this runs over the
    // children, so the fill is left to onDraw.
    if (!Builder.isOverlay(mBuilder)) {
      canvas.drawColor(Builder.getBackgroundColor(mBuilder));
    }

    // Computed once, because the vertical extent is the same for every child.
    final int top = parent.getPaddingTop() + Builder.getTopMargin(mBuilder);
    final int bottom =
        parent.getHeight() - parent.getPaddingBottom() - Builder.getBottomMargin(mBuilder);

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      if (isLastWithoutDivider(parent, child)) {
        continue;
      }
      final RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();
      // Starts after the child's right layout margin, which is where the gap reserved by
      // getItemOffsets begins.
      final int left = child.getRight() + params.rightMargin;
      // Math.max stops the width from going negative when the drawable reports no intrinsic height
      // (-1). In the spacing branch the width then comes only from the spacing's size and right values.
      final int right =
          left + Math.max(divider
              .getIntrinsicHeight(), 0);

      // With intrinsic height -1, right equals left. Spacing left 2, size 4 and right 1 at left
      // 100 then give bounds from 102 to 105, with spacing top and bottom shifting the strip's
      // ends.
      if (Builder.getSpacingProvider(mBuilder) != null && Builder.getSpacingProvider(mBuilder)
          .hasSpacing(parent.getChildAdapterPosition(child))) {
        ItemSpacing spacing = Builder.getSpacingProvider(mBuilder)
            .getSpacing(parent.getChildAdapterPosition(child));
        divider.setBounds(left + ItemSpacing.getLeft(spacing),
            top + ItemSpacing.getTop(spacing),
            right + ItemSpacing.getSize(spacing) + ItemSpacing.getRight(spacing),
            bottom + ItemSpacing.getBottom(spacing));
      } else {
        // The width comes from dividerSize here, so it matches the offset reserved in
        // getItemOffsets.
        divider.setBounds(left, top, left + Builder.getDividerSize(mBuilder), bottom);
      }
      divider.draw(canvas);
    }
    canvas.restore();
  }

  /**
   * Reached only from onDraw in non-overlay mode, so the background fill sits under the children.
   * Each divider fills the gap below a child. For example, child bottom 200, bottomMargin 8 and
   * dividerSize 3 give a strip from 208 to 211.
   */
  public final void drawVertical(Canvas canvas, RecyclerView parent) {
    canvas.save();
    canvas.drawColor(Builder.getBackgroundColor(mBuilder));

    final int left = parent.getPaddingLeft() + Builder.getLeftMargin(mBuilder);
    final int right =
        parent.getWidth() - parent.getPaddingRight() - Builder.getRightMargin(mBuilder);

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      if (isLastWithoutDivider(parent, child)) {
        continue;
      }
      // Runs after the last-item check. A skipped item keeps its reserved gap, which then shows
      // only the background fill.
      if (Builder.getVisibilityCallback(mBuilder) != null) {
        if (Builder.getVisibilityCallback(mBuilder)
            .isSkipped(parent.getChildAdapterPosition(child), child)) {
          continue;
        }
      }
      final RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + Builder.getDividerSize(mBuilder);

      // The spacing branch ignores the builder's left and right margins, measuring its insets from
      // the padding instead. Its height comes from the spacing size, not dividerSize, and the
      // spacing top and bottom values are not used here.
      if (Builder.getSpacingProvider(mBuilder) != null && Builder.getSpacingProvider(mBuilder)
          .hasSpacing(parent.getChildAdapterPosition(child))) {
        ItemSpacing spacing = Builder.getSpacingProvider(mBuilder)
            .getSpacing(parent.getChildAdapterPosition(child));
        divider.setBounds(parent.getPaddingLeft() + ItemSpacing.getLeft(spacing),
            top,
            parent.getWidth() - parent.getPaddingRight() - ItemSpacing.getRight(spacing),
            top + ItemSpacing.getSize(spacing));
      } else {
        divider.setBounds(left, top, right, bottom);
      }

      divider.draw(canvas);
    }
    canvas.restore();
  }

  /**
   * Draws inside each child's bottom edge, because overlay mode reserves no gap. For example,
   * child bottom 200 and dividerSize 3 give a strip from 197 to 200, with bottomMargin ignored.
   * The last divider is dropped by child index, not adapter position. With zero children and
   * drawLastDivider off, loopCount is -1 and the loop does not run.
   */
  public final void drawVerticalOverlay(Canvas canvas, RecyclerView parent) {
    canvas.save();

    final int left = parent.getPaddingLeft() + Builder.getLeftMargin(mBuilder);
    final int right =
        parent.getWidth() - parent.getPaddingRight() - Builder.getRightMargin(mBuilder);

    final int childCount = parent.getChildCount();
    int loopCount =
        Builder.getDrawLastDivider(mBuilder) ? childCount : childCount - 1;
    for (int i = 0; i < loopCount; i++) {
      final View child = parent.getChildAt(i);
      if (Builder.getVisibilityCallback(mBuilder) != null) {
        if (Builder.getVisibilityCallback(mBuilder)
            .isSkipped(parent.getChildAdapterPosition(child), child)) {
          continue;
        }
      }

      final int top = child.getBottom() - Builder.getDividerSize(mBuilder);
      final int bottom = top + Builder.getDividerSize(mBuilder);

      if (Builder.getSpacingProvider(mBuilder) != null && Builder.getSpacingProvider(mBuilder)
          .hasSpacing(parent.getChildAdapterPosition(child))) {
        ItemSpacing spacing = Builder.getSpacingProvider(mBuilder)
            .getSpacing(parent.getChildAdapterPosition(child));
        divider.setBounds(parent.getPaddingLeft() + ItemSpacing.getLeft(spacing),
            top,
            parent.getWidth() - parent.getPaddingRight() - ItemSpacing.getRight(spacing),
            top + ItemSpacing.getSize(spacing));

        // -1 is ItemSpacing's unset value; in that case the drawable keeps whichever color it last
        // received.
        if (ItemSpacing.getColor(spacing) != -1) {
          divider.setColor(ItemSpacing.getColor(spacing));
        }
      } else {
        // The divider drawable is shared by all children, so the builder color is reassigned here
        // to undo a spacing color from an earlier child. In DEFAULT color mode the gray default is
        // restored instead.
        divider.setColor(Builder.getColorMode(mBuilder) == Builder.ColorMode.CUSTOM
            ? Builder.getColor(mBuilder) : Color.GRAY);
        divider.setBounds(left, top, right, bottom);
      }

      divider.draw(canvas);
    }
    canvas.restore();
  }

  /**
   * Fluent setters return this so calls can be chained. The static getters are how the decoration
   * reads the settings, and build() passes this same instance to the decoration.
   */
  public static class Builder {

    public enum ColorMode {
      DEFAULT, CUSTOM
    }

    public enum Orientation {
      VERTICAL, HORIZONTAL
    }

    /**
     * Needed by the Dp and Resource setters, which convert through this context's resources.
     */
    public Context mContext;
    public int color = Color.BLACK;
    /**
     * Set to 1 dp in pixels by the constructor; this is used for both the reserved gap and the
     * default divider thickness.
     */
    public int dividerSize;
    public Orientation orientation = Orientation.VERTICAL;
    public ColorMode colorMode = ColorMode.DEFAULT;
    public int backgroundColor = 0;
    public boolean overlay;
    /**
     * When false, the last adapter item gets no gap or divider, and in vertical overlay mode the
     * last attached child gets no divider.
     */
    public boolean drawLastDivider = true;
    public DividerDecoration.VisibilityCallback visibilityCallback;
    public SpacingProvider spacingProvider;

    /**
     * All four margins are in pixels. Top and bottom trim horizontal-mode strips; left and right
     * trim vertical-mode strips outside the spacing branch.
     */
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    public int leftMargin;

    public Builder(@NonNull Context context) {
      mContext = context;
      dividerSize = dpToPixels(context, 1);
      overlay = false;
    }

    public Builder setBackgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    public Builder setColor(int color) {
      this.color = color;
      setColorMode(ColorMode.CUSTOM);
      return this;
    }

    /**
     * Both bounds are accepted. The alpha is truncated, not rounded: 0.5 gives (int) 127.5 = 127
     * in the top byte, and the low 24 bits keep the RGB. A NaN rate passes both comparisons and
     * yields alpha 0.
     */
    public Builder setColorWithAlpha(int color, float alphaRate) {
      if (alphaRate < 0 || alphaRate > 1) {
        throw new IllegalArgumentException("alpha rate must be between 0 and 1.");
      }
      setColorMode(ColorMode.CUSTOM);
      this.color = ((int) (alphaRate * 255) << 24) | (color & 0x00FFFFFF);
      return this;
    }

    public Builder setDividerSize(int dividerSize) {
      this.dividerSize = dividerSize;
      return this;
    }

    /**
     * A dp value of 0 or less gives 0 px through dpToPixels.
     */
    public Builder setDividerSizeDp(int dp) {
      this.dividerSize = dpToPixels(mContext, dp);
      return this;
    }

    /**
     * getDimensionPixelSize converts the dimension to whole pixels using the current display
     * metrics.
     */
    public Builder setDividerSizeResource(@DimenRes int res) {
      this.dividerSize = resToPixels(res);
      return this;
    }

    public Builder setOverlay(boolean overlay) {
      this.overlay = overlay;
      return this;
    }

    public Builder setVisibilityCallback(DividerDecoration.VisibilityCallback callback) {
      this.visibilityCallback = callback;
      return this;
    }

    public Builder setOrientation(Orientation orientation) {
      this.orientation = orientation;
      return this;
    }

    public Builder setTopMargin(int topMargin) {
      this.topMargin = topMargin;
      return this;
    }

    public Builder setTopMarginDp(int dp) {
      this.topMargin = dpToPixels(mContext, dp);
      return this;
    }

    public Builder setTopMarginResource(@DimenRes int res) {
      this.topMargin = resToPixels(res);
      return this;
    }

    public Builder setRightMargin(int rightMargin) {
      this.rightMargin = rightMargin;
      return this;
    }

    public Builder setRightMarginDp(int dp) {
      this.rightMargin = dpToPixels(mContext, dp);
      return this;
    }

    public Builder setRightMarginResource(@DimenRes int res) {
      this.rightMargin = resToPixels(res);
      return this;
    }

    public Builder setBottomMargin(int bottomMargin) {
      this.bottomMargin = bottomMargin;
      return this;
    }

    public Builder setBottomMarginDp(int dp) {
      this.bottomMargin = dpToPixels(mContext, dp);
      return this;
    }

    public Builder setBottomMarginResource(@DimenRes int res) {
      this.bottomMargin = resToPixels(res);
      return this;
    }

    public Builder setLeftMargin(int leftMargin) {
      this.leftMargin = leftMargin;
      return this;
    }

    public Builder setLeftMarginDp(int dp) {
      this.leftMargin = dpToPixels(mContext, dp);
      return this;
    }

    public Builder setLeftMarginResource(@DimenRes int res) {
      this.leftMargin = resToPixels(res);
      return this;
    }

    public Builder setSpacingProvider(SpacingProvider spacingProvider) {
      this.spacingProvider = spacingProvider;
      return this;
    }

    public Builder setDrawLastDivider(boolean drawLastDivider) {
      this.drawLastDivider = drawLastDivider;
      return this;
    }

    /**
     * Later setter calls on this builder still affect the built decoration, except orientation and
     * color.
     */
    public DividerDecoration build() {
      return new DividerDecoration(this);
    }

    public final void setColorMode(ColorMode colorMode) {
      this.colorMode = colorMode;
    }

    public final int resToPixels(@DimenRes int dimenResId) {
      return mContext.getResources().getDimensionPixelSize(dimenResId);
    }

    /**
     * Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3.
     * Values of 0 or less return 0, so this method never returns a negative size.
     */
    public final int dpToPixels(Context context, float value) {
      if (value > 0) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
      } else {
        return 0;
      }
    }

    public static int getColor(Builder builder) {
      return builder.color;
    }

    public static int getLeftMargin(Builder builder) {
      return builder.leftMargin;
    }

    public static ColorMode getColorMode(Builder builder) {
      return builder.colorMode;
    }

    public static int getBackgroundColor(Builder builder) {
      return builder.backgroundColor;
    }

    public static Orientation getOrientation(Builder builder) {
      return builder.orientation;
    }

    public static boolean getDrawLastDivider(Builder builder) {
      return builder.drawLastDivider;
    }

    public static int getTopMargin(Builder builder) {
      return builder.topMargin;
    }

    public static int getRightMargin(Builder builder) {
      return builder.rightMargin;
    }

    public static int getBottomMargin(Builder builder) {
      return builder.bottomMargin;
    }

    public static boolean isOverlay(Builder builder) {
      return builder.overlay;
    }

    public static int getDividerSize(Builder builder) {
      return builder.dividerSize;
    }

    public static SpacingProvider getSpacingProvider(Builder builder) {
      return builder.spacingProvider;
    }

    public static DividerDecoration.VisibilityCallback getVisibilityCallback(Builder builder) {
      return builder.visibilityCallback;
    }
  }

  /**
   * Pixel values whose meaning depends on the caller. getItemOffsets uses left, top, right and
   * bottom as the offset rect. The vertical paths use left and right as insets from the padding
   * and size as the strip height. drawHorizontal adds left, top and bottom to the bounds and
   * extends the right edge by size plus right.
   */
  public static final class ItemSpacing {

    public int bottom;

    public int top;

    public int right;

    public int left;

    public int size;

    /**
     * -1 marks the color as unset; only drawVerticalOverlay reads it.
     */
    public int color = -1;

    public static ItemSpacing create() {
      return new ItemSpacing();
    }

    public ItemSpacing setBottom(int bottom) {
      this.bottom = bottom;
      return this;
    }

    public ItemSpacing setTop(int top) {
      this.top = top;
      return this;
    }

    public ItemSpacing setRight(int right) {
      this.right = right;
      return this;
    }

    public ItemSpacing setLeft(int left) {
      this.left = left;
      return this;
    }

    public ItemSpacing setSize(int size) {
      this.size = size;
      return this;
    }

    public ItemSpacing setColor(int color) {
      this.color = color;
      return this;
    }

    public static int getBottom(ItemSpacing spacing) {
      return spacing.bottom;
    }

    public static int getRight(ItemSpacing spacing) {
      return spacing.right;
    }

    public static int getSize(ItemSpacing spacing) {
      return spacing.size;
    }

    public static int getTop(ItemSpacing spacing) {
      return spacing.top;
    }

    public static int getLeft(ItemSpacing spacing) {
      return spacing.left;
    }

    public static int getColor(ItemSpacing spacing) {
      return spacing.color;
    }
  }
}
