/*
 * Compares two snapshots of HomeData lists for DiffUtil. Rows are matched by uid, and a matched
 * row counts as unchanged only when nick, portrait, signature, affective, job, age, online, the
 * first-say-hello flag and photos all agree. setLists must be called before DiffUtil runs. The
 * size methods treat a null list as empty, but the comparison methods index both lists directly.
 * No change payload is produced, so changed rows are bound without a payload.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class SuggestListDiffCallback extends DiffUtil.Callback {
    public List<HomeData> oldList;
    public List<HomeData> newList;

    public void setLists(@NonNull List<HomeData> oldList, @NonNull List<HomeData> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null nick on either side reports the row as changed, so such rows are rebound on every
        // diff.
        if (oldList.get(oldItemPosition).getNick() == null ||
                newList.get(newItemPosition).getNick() == null) {
            return false;
        }
        // The later fields are dereferenced without null checks. A null portrait, signature,
        // affective or job on the old side throws, and the catch below turns that into "changed".
        try {
            if (oldList.get(oldItemPosition).getNick().equals(newList.get(newItemPosition).getNick())
                    && oldList.get(oldItemPosition).getPortrait().equals(newList.get(newItemPosition).getPortrait())
                    && oldList.get(oldItemPosition).signature.equals(newList.get(newItemPosition).signature)
                    && oldList.get(oldItemPosition).affective.equals(newList.get(newItemPosition).affective)
                    && oldList.get(oldItemPosition).job.equals(newList.get(newItemPosition).job)
                    && oldList.get(oldItemPosition).age == newList.get(newItemPosition).age
                    && oldList.get(oldItemPosition).online == newList.get(newItemPosition).online
                    && oldList.get(oldItemPosition).isFirstSayHello() == newList.get(newItemPosition).isFirstSayHello()
            ) {
                // Null photos on both sides counts as equal. Null on only one side reaches size()
                // and throws, which is caught and reported as changed.
                if (oldList.get(oldItemPosition).photos == null && newList.get(newItemPosition).photos == null) {
                    return true;
                } else {
                    if (oldList.get(oldItemPosition).photos.size() != newList.get(newItemPosition).photos.size())
                        return false;
                    // With equal sizes, the photos are compared in order, as the row shows them.
                    if (!oldList.get(oldItemPosition).photos.equals(newList.get(newItemPosition).photos))
                        return false;
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A null entry on either side is never matched, so DiffUtil treats it as a removal plus an
        // insertion.
        if (oldList.get(oldItemPosition) == null || newList.get(newItemPosition) == null) {
            return false;
        }
        // Identity is the uid alone, so a row whose other fields differ is reported as the same
        // item with changed contents.
        return oldList.get(oldItemPosition).getUid() == newList.get(newItemPosition).getUid();
    }

    @Override
    @Nullable
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
