// Stand-in for EasyAdapter (com.lxj:easyadapter, not served here): the RecyclerView holder of one
// item view.
package com.lxj.easyadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View convertView) {
        super(convertView);
    }

    public View getConvertView() {
        return itemView;
    }
}
