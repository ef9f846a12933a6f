package com.alivc.player.videolist.auivideolistcommon.adapter;

import OooO0o0.o000_2;

import androidx.recyclerview.widget.DiffUtil;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;

/**
 * Items match by id alone, so an edited video keeps its row; changed fields are judged by
 * areContentsTheSame.
 */
public class AUIVideoListDiffCallback extends DiffUtil.ItemCallback<VideoInfo> {
        @Override
        public boolean areItemsTheSame(@o000_2 VideoInfo oldItem, @o000_2 VideoInfo newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@o000_2 VideoInfo oldItem, @o000_2 VideoInfo newItem) {
            return oldItem.equals(newItem);
        }
    }
