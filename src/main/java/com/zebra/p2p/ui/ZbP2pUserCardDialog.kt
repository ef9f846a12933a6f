/*
 * Shows a bottom-sheet card for another user. The caller passes a UserInfo through setUserInfo
 * before the popup is created. onCreate then draws the portrait, wires the follow button and
 * starts a fetch whose result replaces the stored info, after which refreshUi redraws the other
 * fields and the photo strip. The more button opens a bubble menu above itself whose buttons lead
 * to a block confirm dialog or a report route. mOppositeUserInfo is the state every handler reads;
 * an EventBus handler updates its follow flag, and onDismiss stops the fetch and the bus
 * registration.
 */
package com.zebra.p2p.ui

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.model.UserInfo
import com.zebra.common.resource.ZbConfirmDialog
import com.zebra.p2p.databinding.ItemUserCardPicBinding
import com.zebra.p2p.databinding.P2pUserCardBinding
import popup.BubblePopup
import app.BaseApplication
import app.util2.DisplayUtil
import app.util2.DrawableUtil
import service.ServiceLocator
import router.Router
import app.image.loadPlaceholderRoundedCorners
import app.callback3.UserApi
import app.callback3.MessageApi
import com.zebra.p2p.R2
import app.call.constant.AppResources
import app.ui2.CustomToast
import app.message.wrapper.MessageWrappers
import app.picturepicker.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

class ZbP2pUserCardDialog(val fragmentActivity: FragmentActivity) : BottomPopupView(fragmentActivity) {

    /**
     * User shown on the card, first set by setUserInfo and then replaced by the fetched copy;
     * while null, onCreate, refreshUi, reportUser and onEvent return early.
     */
    private var mOppositeUserInfo: UserInfo? = null
    /**
     * Kept so onDismiss can unsubscribe a pending fetch once the card closes.
     */
    private var mUserInfoRequest: Subscription? = null
    /**
     * Block confirmation; blockUser dismisses a visible earlier instance before making a new one.
     */
    private var mZbConfirmDialog: ZbConfirmDialog? = null
    private var mUserService: UserApi? = null
    /**
     * More-menu bubble, rebuilt on every showTipPopupWindow call and closed through dismissPopup.
     */
    private var mReportPop: BubblePopup? = null
    /**
     * Fade-in animator of the bubble content, cancelled when that content leaves its window.
     */
    private var mPopAnimate: ViewPropertyAnimator? = null

    /**
     * Lazy because popupImplView exists only after the popup inflates the layout from
     * getImplLayoutId, so it is first read in onCreate.
     */
    val mBinding: P2pUserCardBinding by lazy { P2pUserCardBinding.bind(popupImplView) }

    public override fun onCreate() {
        super.onCreate()
        // If setUserInfo was not called first, nothing is registered, drawn or fetched.
        val userInfo = mOppositeUserInfo ?: return
        EventBusUtil.registerIfAbsent(this)

        try {
            // A failed lookup is only logged; mUserService stays null, so the follow button does
            // nothing and no fetch starts.
            mUserService = ServiceLocator.getService(UserApi::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        with(mBinding){
            portraitView.loadPlaceholderRoundedCorners(userInfo.portrait, AppResources.DrawableRes.default_user_cover_corner_12dp, ConvertUtils.dp2px(12f))
            val useruid = userInfo.uid
            followView.setOnClickListener {
                // Closes the more-menu bubble if open, not the card.
                dismissPopup()
                if (mUserService == null) return@setOnClickListener
                // The button is flipped right after the service call, without waiting for a reply;
                // the stored flag changes only through onEvent or a new fetch.
                if (mOppositeUserInfo!!.isFollowed) {
                    mUserService?.kickUser(useruid)
                    updateFollowBtn(false)
                } else {
                    mUserService?.unfollowUser(useruid)
                    updateFollowBtn(true)
                }
            }
            //更新用户信息详情
            mUserInfoRequest = mUserService?.fetchUserInfo(useruid) { u ->
                mOppositeUserInfo = u
                // Until this runs, the card shows only the portrait from the passed-in info.
                refreshUi()
            }
        }
    }

    /**
     * Shows at most as many photos as fit the short screen side; when more exist, the last visible
     * slot gets a cover.
     */
    private fun processPhotoList() {
        mOppositeUserInfo ?: return

        val photos = mOppositeUserInfo!!.getAvailablePhotos(false)
        if (photos.isNullOrEmpty()) {
            mBinding.picRecyclerView.visibility = View.GONE
            return
        }

        mBinding.picRecyclerView.visibility = View.VISIBLE
        mBinding.picRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val adapter = PhotoListAdapter(photos)

        val itemWidth = DisplayUtil.dpToPx(58f)
        // Example: a 1080 px short side at 3x density gives (1080 - 144) / 174 = 5 slots with
        // integer division, so six photos set showMore.
        val maxCount = (DisplayUtil.getMinScreenSize() - DisplayUtil.dpToPx(48f)) / itemWidth
        val showMore = photos.size > maxCount

        // With showMore the adapter reports exactly maxCount items, otherwise every photo.
        adapter.setMaxCount(maxCount)
        adapter.setShowMore(showMore)

        mBinding.picRecyclerView.adapter = adapter

    }

    /**
     * Each call sets the more button's listener again and builds a new photo adapter.
     */
    private fun refreshUi() {
        mOppositeUserInfo ?: return
        val uesrinfo = mOppositeUserInfo!!
        updateFollowBtn(uesrinfo.isFollowed)

        mBinding.nameView.text = uesrinfo.nick

        mBinding.ageView.text = "${uesrinfo.age}岁"
        // The gender icon goes to the left of the age text.
        if (uesrinfo.isMan) {
            mBinding.ageView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.ic_gender_male_gray_999999_16dp, 0, 0, 0)
        } else {
            mBinding.ageView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.ic_gender_female_gray_999999_16dp, 0, 0, 0)
        }

        mBinding.heightView.text = "${uesrinfo.height}CM"

        // The signature text is always set, but its icon shows only when the text is non-empty.
        val hasSingnature = !TextUtils.isEmpty(uesrinfo.signature)

        mBinding.signatureView.text = uesrinfo.signature
        mBinding.signatureIconView.visibility = if (hasSingnature) View.VISIBLE else View.GONE

        mBinding.moreView.setOnClickListener {
            // A tap while the bubble shows closes it instead of opening a second one.
            if (mReportPop?.isShowing==true) {
                dismissPopup()
                return@setOnClickListener
            }
            showTipPopupWindow(mBinding.moreView)
        }

        processPhotoList()

    }

    /**
     * Closes the bubble and replaces any visible confirm dialog, so one block prompt shows at a
     * time.
     */
    private fun blockUser() {
        dismissPopup()
        mZbConfirmDialog?.let {
            if (it.dialog?.isShowing == true) {
                mZbConfirmDialog?.dismissAllowingStateLoss()
            }
        }
        mZbConfirmDialog = ZbConfirmDialog()
        mZbConfirmDialog!!.setCancelButtonVisible(false).setTitleVisible(true).setTitle("温馨提示")
            .setMessage("拉黑后将不会收到对方发来的消息，可在【我的】-【设置】-【黑名单】中解除。是否确认？")
            .setMessageVisible(true).setCancelButtonText("取消").setCancelButtonVisible(true).setConfirmButtonText("拉黑")
            .setConfirmButtonVisible(true)
        mZbConfirmDialog?.setOnConfirmDialogListener(object : ZbConfirmDialog.ConfirmDialogListener {
            // Confirming blocks the user and closes both the confirm dialog and this card.
            override fun onConfirm() {
                // The blacklist call runs only if a user is set and MessageApi is found; the toast
                // and both dismissals happen either way.
                mOppositeUserInfo?.let { ServiceLocator.getService(MessageApi::class.java)?.addToBlacklist(it.uid, null) }
                val standardToast = CustomToast.createStandardToast(
                    BaseApplication.getInstance(), "对方已被拉黑"
                )
                standardToast.show()
                mZbConfirmDialog?.dismissAllowingStateLoss()
                dismiss()
            }
        })
        // Attached through the activity's fragment manager under a fixed tag.
        mZbConfirmDialog?.show(fragmentActivity.supportFragmentManager, "block_dialog")
    }

    private fun reportUser() {
        if (mOppositeUserInfo == null) {
            return
        }
        dismissPopup()
        // Opens the report route with the shown uid as a long extra.
        val router = Router(context, "/report_user")
        router.withLong("uid", mOppositeUserInfo!!.uid)
        ServiceLocator.navigate(router)
    }

    /**
     * Needs to be called before the popup is shown, since onCreate reads the value once.
     */
    fun setUserInfo(userInfo: UserInfo){
        mOppositeUserInfo = userInfo
    }

    public override fun getImplLayoutId(): Int {
        return R2.Layout2.p2p_user_card
    }

    public override fun onDismiss() {
        super.onDismiss()

        dismissPopup()

        // Stops a fetch still in flight so its callback no longer redraws a closed card.
        if (mUserInfoRequest != null && !mUserInfoRequest!!.isUnsubscribed) {
            mUserInfoRequest!!.unsubscribe()
        }
        EventBusUtil.unregisterIfPresent(this)
    }

    /**
     * Runs on the main thread so it can touch views; events whose duration field differs from the
     * shown uid are ignored, otherwise isFollow is stored as 1 or 0 and the button redrawn from
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.StatefulFlag) {
        if (mOppositeUserInfo == null || event.duration != mOppositeUserInfo!!.uid) {
            return
        }
        mOppositeUserInfo!!.isFollow = if (event.enabled) 1 else 0
        updateFollowBtn(mOppositeUserInfo!!.isFollow != 0)

    }

    /**
     * Changes only the button's look; the stored follow flag stays as it is.
     */
    private fun updateFollowBtn(isFollowed: Boolean) {
        mBinding.followView.text = if (isFollowed) "已关注" else "关注"
        mBinding.followView.setBackgroundResource(
            if (isFollowed) AppResources.DrawableRes.bg_8dp_corner_stroke_666666 else AppResources.DrawableRes.bg_corner_8dp_fd4085_c557ff
        )
    }

    /**
     * setMaxCount and setShowMore need to be called before the adapter is attached, because
     * getItemCount reads them.
     */
    class PhotoListAdapter(private val photos: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var maxCount = 0
        private var showMore = false
        /**
         * Last count returned by getItemCount, which onBindViewHolder uses to find the final slot.
         */
        private var itemCount = 0

        fun setMaxCount(maxCount: Int) {
            this.maxCount = maxCount
        }

        fun setShowMore(showMore: Boolean) {
            this.showMore = showMore
        }

        override fun getItemCount(): Int {
            // Example: ten photos with maxCount 5 and showMore give 5 items; three photos without
            // showMore give 3.
            val count = if (showMore) maxCount else photos?.size ?: 0
            this.itemCount = count
            return count
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PicVH(ItemUserCardPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as PicVH
            val url = photos!![position]
            // The cover is shown only on the final slot, and only when photos were cut off.
            vh.bindPhoto(url, position == itemCount - 1 && showMore)
        }

        inner class PicVH(private val binding: ItemUserCardPicBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                // The cover background is set once per holder, not on each bind.
                binding.picMoreCover.background = DrawableUtil.createRoundRectShape(0x4D000000, DisplayUtil.dpToPx(8f))
            }

            fun bindPhoto(photo: String?, showMore: Boolean) {
                binding.picIv.loadPlaceholderRoundedCorners(photo, AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(8f))
                binding.picMoreCover.visibility = if (showMore) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Returns quietly when no bubble has been built yet.
     */
    private fun dismissPopup() {
        if (mReportPop == null) {
            return
        }
        mReportPop!!.dismiss()
    }


    /**
     * Shows a new bubble centered above the anchor, first with a size measured up front and then,
     * after layout, with its real size.
     */
    fun showTipPopupWindow(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)

        mReportPop = BubblePopup.Builder(context, R2.Layout2.popup_report).build()
        val contentView = mReportPop?.contentView
        var popHeight = 0
        var popWidth = 0
        if (contentView != null) {
            // Starts invisible so the first placement, based on the measured size, is not seen
            // before the fade-in.
            contentView.alpha = 0f
            contentView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popHeight = contentView.measuredHeight
            popWidth = contentView.measuredWidth
        }
        // Example: anchor at x 900 and 60 px wide with a 200 px bubble gives x = 900 - 100 + 30 =
        // 830, lining up both centers; y is the anchor top minus the bubble height.
        val anchorWidth = anchorView.width
        // Centered horizontally on the anchor, placed just above it
        mReportPop?.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            location[0] - popWidth / 2 + anchorWidth / 2,
            location[
                1
            ] - popHeight
        )
        // Outside taps do not close it; a tap on the content, the more button, a menu action or
        // the card's dismissal does.
        mReportPop?.isOutsideTouchable=false

        if (contentView != null) {
            // A tap on the bubble outside its two buttons closes it.
            contentView.setOnClickListener { v: View? -> this.dismissPopup() }
            contentView.findViewById<View>(R2.Id.blockBtn)?.setOnClickListener { v: View? -> blockUser() }
            contentView.findViewById<View>(R2.Id.reportBtn)?.setOnClickListener { v: View? -> reportUser() }

            val vto: ViewTreeObserver = contentView.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the repositioning below runs once, not on every later
                    // layout pass.
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    mPopAnimate = contentView.animate()
                    mPopAnimate!!.alpha(1f).setDuration(300).start()

                    val arrowViewLocation = IntArray(2)
                    var arrowView: View? = null
                    if (mReportPop != null) {
                        arrowView = mReportPop!!.getBubbleLayout()
                    }
                    if (arrowView != null) {
                        arrowView.getLocationOnScreen(arrowViewLocation)
                    }

                    // Re-position with the real laid-out size
                    val contentViewWidth = contentView.width
                    val contentViewHeight = contentView.height
                    if (mReportPop != null) {
                        // Repeats the centering math with the laid-out width and height.
                        mReportPop!!.update(
                            location[0] - contentViewWidth / 2 + anchorWidth / 2,
                            location[1] - contentViewHeight,
                            contentViewWidth,
                            contentViewHeight
                        )
                    }

                    if (arrowView != null) {
                        // Redraws the bubble layout after it has moved.
                        arrowView.postInvalidate()
                    }
                }
            })
            vto.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
                override fun onWindowAttached() {
                }

                // Cancels the fade if the bubble leaves the window mid-animation.
                override fun onWindowDetached() {
                    contentView.getViewTreeObserver().removeOnWindowAttachListener(this)
                    if (mPopAnimate != null) {
                        mPopAnimate!!.cancel()
                    }
                }
            })
        }
    }
}
