// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.widgets.ContentListPopView):
// a drop-down list of tappable text items.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ContentListPopView extends PopupWindow {

    private ContentListPopView(Context context, List<Item> items) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (Item item : items) {
            TextView text = new TextView(context);
            text.setText(item.text);
            text.setPadding(padding, padding, padding, padding);
            text.setOnClickListener(v -> {
                dismiss();
                if (item.listener != null) {
                    item.listener.onClick(v);
                }
            });
            list.addView(text);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public static class Item {
        private final String text;
        private final View.OnClickListener listener;

        public Item(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Context context;
        private final List<Item> items = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addItem(Item item) {
            items.add(item);
            return this;
        }

        public ContentListPopView build() {
            return new ContentListPopView(context, items);
        }
    }
}
