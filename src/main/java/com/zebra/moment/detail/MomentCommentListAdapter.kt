package com.zebra.moment.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadCircle
import com.zebra.moment.databinding.ItemComment1Binding
import com.zebra.moment.databinding.ItemLike1Binding
import com.zebra.moment.model.MomentComment
import router.Router
import service.ServiceLocator

/**
 * The rows of a moment's likes or comments: who (picture and name), what they wrote and when. A
 * tap opens that user's profile; the first comment gets the "sofa" mark.
 */
internal class MomentCommentListAdapter(private val likes: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<MomentComment>()

    fun submit(list: List<MomentComment>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (likes) {
            LikeHolder(ItemLike1Binding.inflate(inflater, parent, false))
        } else {
            CommentHolder(ItemComment1Binding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val name = item.userInfo?.getNick() ?: item.nick
        val portrait = item.userInfo?.getPortrait() ?: item.portrait
        val uid = if (item.userInfo != null) item.userInfo.uid else item.uid
        when (holder) {
            is LikeHolder -> holder.binding.apply {
                coverImage.loadCircle(portrait)
                userNameText.text = name
                contentText.text = item.content
                timeText.text = item.time
                authorImage.visibility = View.GONE
                sofaImage.visibility = View.GONE
                root.setOnClickListener { openProfile(it, uid) }
            }
            is CommentHolder -> holder.binding.apply {
                itemCover.loadCircle(portrait)
                itemUserName.text = name
                tvContent.text = item.content
                tvTime.text = item.time
                ivAuthor.visibility = View.GONE
                ivSofa.visibility = if (position == 0) View.VISIBLE else View.GONE
                root.setOnClickListener { openProfile(it, uid) }
            }
        }
    }

    private fun openProfile(view: View, uid: Long) {
        if (uid <= 0) return
        val router = Router(view.context, "/profile")
        router.withLong("uid", uid)
        ServiceLocator.navigate(router)
    }

    class LikeHolder(val binding: ItemLike1Binding) : RecyclerView.ViewHolder(binding.root)

    class CommentHolder(val binding: ItemComment1Binding) : RecyclerView.ViewHolder(binding.root)
}
