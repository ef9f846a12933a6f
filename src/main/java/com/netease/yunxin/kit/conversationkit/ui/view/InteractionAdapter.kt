package com.netease.yunxin.kit.conversationkit.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.online.OnlineListener
import app.online.OnlineStatusManager
import com.bumptech.glide.Glide
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom
import com.netease.yunxin.kit.conversationkit.ui.databinding.P2pViewHolderLayoutBinding
import com.netease.yunxin.kit.conversationkit.ui.model.InteractionInfo

/**
 * Rows of the waiting-reply and interaction lists: the user, the last message, the unread count,
 * the heart score and whether the user is online. Items are matched by contact id.
 */
class InteractionAdapter(private val layoutManager: LinearLayoutManager) :
    RecyclerView.Adapter<InteractionAdapter.InteractionViewHolder>() {

    private val items = mutableListOf<InteractionInfo>()

    var clickListener: ViewHolderClickListener? = null

    fun setData(data: List<InteractionInfo?>) {
        items.clear()
        items.addAll(data.filterNotNull())
        notifyDataSetChanged()
    }

    /** Replaces the rows of these users; true when one has no row, so the list must reload. */
    fun update(data: List<InteractionInfo?>?): Boolean {
        var needRefresh = false
        val atTop = layoutManager.findFirstCompletelyVisibleItemPosition() <= 0
        data?.filterNotNull()?.forEach { item ->
            val index = items.indexOfFirst { it.contactId == item.contactId }
            if (index >= 0) {
                items[index] = item
                notifyItemChanged(index)
            } else {
                needRefresh = true
            }
        }
        if (atTop) layoutManager.scrollToPosition(0)
        return needRefresh
    }

    fun removeData(data: List<InteractionInfo?>?) {
        data?.filterNotNull()?.forEach { item ->
            val index = items.indexOfFirst { it.contactId == item.contactId }
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    fun removeAll() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getData(position: Int): InteractionInfo = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionViewHolder =
        InteractionViewHolder(P2pViewHolderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InteractionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class InteractionViewHolder(private val binding: P2pViewHolderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), OnlineListener {
        private var uid = 0L

        fun bind(info: InteractionInfo) {
            info.paramKey = "chat_account_id"
            info.param = info.contactId
            binding.conversationNameTv.text = info.getFromNick() ?: info.contactId
            Glide.with(binding.avatarView).load(info.getAvatar()).circleCrop().into(binding.avatarView)
            // the last message as the conversation list shows it ([图片], [语音] …), else the server's
            binding.conversationMessageTv.text = info.contact?.let { ConversationCustom().customContentText(itemView.context, it) }
                ?: info.getContent().orEmpty()
            binding.conversationTime.text = P2PViewHolder.formatTime(info.getTime())
            P2PViewHolder.bindUnread(binding.conversationUnreadTv, info.getUnreadCount())
            binding.conversationMuteIv.visibility = View.GONE
            binding.groupMatching.visibility = View.GONE
            val heart = if (info.showHeartScore) View.VISIBLE else View.GONE
            binding.ivHeartScore.visibility = heart
            binding.tvHeartScore.visibility = heart
            binding.tvHeartScore.text = String.format("%.1f", info.heartScore)
            val manager = OnlineStatusManager.getInstance()
            manager.removeListener(uid, this)
            uid = info.contactId.toLongOrNull() ?: 0L
            showOnline(manager.addListener(uid, this))
            binding.root.setOnClickListener { clickListener?.onClick(it, info, bindingAdapterPosition) }
        }

        override fun onlineChanged(uid: Long, status: Int) {
            if (uid == this.uid) showOnline(status)
        }

        private fun showOnline(status: Int) {
            binding.conversationOnline.visibility =
                if (OnlineStatusManager.getInstance().isOnlineStatus(status)) View.VISIBLE else View.GONE
        }
    }
}
