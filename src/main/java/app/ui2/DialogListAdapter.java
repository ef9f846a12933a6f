/*
 * ListAdapter that shows a String array as rows of a dialog list, inflating one row layout and
 * reusing rows through an ItemViewHolder stored as the view's tag. Each row forwards its clicks to
 * the optional DialogInterface.OnClickListener with the dialog and the row's position, and hides
 * its foot view on the last row. Data-set observers are accepted but never stored or notified.
 */
package app.ui2;

import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zebra.biz_common.ResourceIds;

public class DialogListAdapter implements ListAdapter, Adapter {
    public DialogInterface dialog;
    public DialogInterface.OnClickListener clickListener;
    public String[] items;

    public DialogListAdapter(DialogInterface instance, String[] itemsArray) {
        this.dialog = instance;
        this.items = itemsArray;
    }

    public DialogListAdapter(DialogInterface instance, String[] itemsArray, DialogInterface.OnClickListener listener) {
        this.dialog = instance;
        this.items = itemsArray;
        this.clickListener = listener;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Every row reports disabled to the list; clicks reach the listener only through each
        // row's own OnClickListener.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        // A null array yields zero rows.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public long getItemId(int index) {
        // Every id is 0, matching hasStableIds returning false.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        // getViewTypeCount is 1, so a recycled convertView is always a row built here and its tag
        // is an ItemViewHolder.
        if (convertView == null) {
            // Passing parent with false applies its layout params without attaching; the list
            // attaches the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutIds.item_common_dialog, parent, false);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        // Binding on every call refreshes position, so a recycled row reports its new index when
        // clicked.
        viewHolder.bind(items[index], index);

        return convertView;
    }

    @Override
    public int getItemViewType(int index) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    public class ItemViewHolder {
        public View footView;
        public TextView textView;
        /**
         * Written by bind and read by the click listener.
         */
        public int position;

        public ItemViewHolder(View itemView) {
            int itemText = ResourceIds.ViewIds.item_text;
            textView = (TextView) itemView.findViewById(itemText);
            footView = itemView.findViewById(ResourceIds.ViewIds.foot_view);
            textView = (TextView) itemView.findViewById(itemText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the two-argument constructor clickListener stays null and clicks do
                    // nothing unless the field is assigned later.
                    if (clickListener == null) {
                        return;
                    }
                    clickListener.onClick(dialog, position);
                }
            });
        }

        public void bind(String itemText, int index) {
            this.position = index;
            textView.setText(itemText);
            // With 3 items, index 2 equals getCount() - 1 and its foot view is GONE, while rows 0
            // and 1 show theirs.
            footView.setVisibility(index == getCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
