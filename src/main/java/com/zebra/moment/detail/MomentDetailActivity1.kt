/*
 * Shows one moment by id: a header list, a two-tab pager of likes and comments, a comment input
 * bar and an options menu. initView builds the pager, then the tab indicator that reads the
 * pager's adapter, then the input bar and list, and finally initData reads the id from the intent
 * and calls refreshMoment. loadMomentInfo fetches the moment through MomentService on the io
 * scheduler, makes it the single entry of items, and asks the view model to load likes and
 * comments. The view model's LiveData observers write the counts into the tab titles. Delete,
 * level update, comment and report all use momentId: a delete finishes the screen, while a level
 * update or a sent comment reloads the moment.
 */
package com.zebra.moment.detail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.zebra.biz_common.FragmentAdapter
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.base.VmVbActivity
import com.zebra.common.resource.ZbConfirmDialog
import com.zebra.common.ui.dialog.BottomSelectDialog
import com.zebra.moment.api.MomentService
import com.zebra.moment.databinding.ActivityMomentDetail1Binding
import com.zebra.moment.model.MomentComment
import com.zebra.moment.model.MomentCommentReq
import com.zebra.moment.model.MomentInfo
import com.zebra.moment.model.UpdateLevelReqBean
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.lxj.xpopup.XPopup
import app.BaseApplication
import service.ServiceLocator
import router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import app.api.ServiceCache
import app.media.VerifyHelper
import app.response.ResponseHandler
import app.callback3.UserApi
import app.call.constant.AppResources
import app.ui2.CustomToast
import app.message.wrapper.MessageWrappers
import app.picturepicker.AesCipher
import app.picturepicker.EventBusUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import textutil.SimpleTextWatcher
import app.util2.DisplayUtil
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

/**
 * Registered under the /moment_detail route and expects a moment_id extra. As the adapter's action
 * listener, it receives callbacks from the header row.
 */
@RouterUri(path = "/moment_detail")
class MomentDetailActivity1 : VmVbActivity<MomentDetailViewModel, ActivityMomentDetail1Binding>(),
    MomentDetailAdapter.MomentActionListener {
    private var fromComment = false
    /**
     * Created in setupViewPager. The navigator adapter counts and titles its tabs from it, so it
     * must exist before setupIndicator builds title views.
     */
    private var fragmentAdapter: FragmentAdapter<Fragment>? = null
    private var likeFragment: MomentLikeFragment? = null
    private var commentFragment: MomentCommentFragment? = null
    /**
     * Kept so the LiveData observers can reach the title views at index 0 (likes) and index 1
     * (comments).
     */
    private var navigator: CommonNavigator? = null
    /**
     * Null until the first successful loadMomentInfo. showMoreMenu and sendComment return early
     * while it is null.
     */
    private var momentInfo: MomentInfo? = null
    /**
     * Zero means no usable id, and initData finishes the activity in that case.
     */
    private var momentId = 0L

    private var adapter: MomentDetailAdapter? = null
    private var pageNumber = 0
    /**
     * Holds at most the one loaded moment. loadMomentInfo clears and refills it before notifying
     * the adapter.
     */
    private val items: MutableList<Any> = ArrayList()

    override fun initData2() {
        // Tab titles are rebuilt from list sizes: with 5 likes the first tab shows the like label
        // followed by 5. Index 0 matches the like fragment added first in setupViewPager. The cast
        // is nullable, so a missing navigator leaves the title unchanged.
        mViewModel.likesLiveData.observe(this, Observer { items ->
            val tv = navigator?.getPagerTitleView(0) as ScaleTransitionPagerTitleView?
            tv?.setText("赞 " + items.size)
        })

        // Same as above for the comments tab at index 1.
        mViewModel.commentsLiveData.observe(this, Observer { items ->
            val tv = navigator?.getPagerTitleView(1) as ScaleTransitionPagerTitleView?
            tv?.setText("评论 " + items.size)
        })

    }

    fun initData() {
        // moment_id 可能以 int 或 long 传入
        val int = intent.getIntExtra("moment_id", -1)
        // An Int extra of 123 gives 123L directly. A Long extra of 456L makes getIntExtra return
        // its default of -1, so the value is read again with getLongExtra. An Int extra that is
        // itself -1 is also read as Long, which yields 0 and finishes the screen.
        momentId = if (int == -1) {
            intent.getLongExtra("moment_id", 0L)
        } else {
            int.toLong()
        }
        fromComment = intent.getBooleanExtra("from_comment", false)
        // Finishing and returning here means no request is ever made with id 0.
        if (momentId == 0L) {
            finish()
            return
        }
        // The view model's lastCommentId carries the moment id, and onLikeChanged reads it back to
        // reload likes.
        mViewModel.lastCommentId = momentId
        // 统一请求所有数据
        refreshMoment()
    }

    /**
     * Order matters here. setupViewPager creates fragmentAdapter before setupIndicator, whose
     * getTitleView dereferences it with !!. The list adapter is also set before initData triggers
     * the first load that notifies it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
        setupIndicator(mBinding.indicator)
        initInputBar()
        mBinding.backBtn.setOnClickListener {
            finish()
        }

        mBinding.ivMore.setOnClickListener {
            showMoreMenu()
        }
        // The activity registers itself, so header actions such as delete and like changes come
        // back to the overrides below.
        adapter = MomentDetailAdapter(items).apply {
            setActionListener(this@MomentDetailActivity1)
        }
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.itemAnimator = null
        initData()
    }

    fun initInputBar() {
        // Send is enabled only while the field has text, and the check runs after each edit.
        mBinding.etComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mBinding.sendTv.setEnabled(s.length > 0)
            }
        })

        mBinding.sendTv.setOnClickListener {
            sendComment()
        }
    }

    /**
     * Reloads likes for the id stored in lastCommentId, which initData set to momentId. The like
     * tab title then updates through the observer.
     */
    override fun onLikeChanged() {
        mViewModel.loadLikes(mViewModel.lastCommentId, true)
    }

    override fun onMomentClick(moment: MomentInfo?) {

    }

    /**
     * Ignores the passed moment and acts on this screen's momentId after confirmation.
     */
    override fun onDeleteMoment(moment: MomentInfo?) {
        showDeleteConfirm()
    }

    override fun onCommentLongClick(comment: MomentComment?) {

    }

    override fun onCommentClick() {

    }

    /**
     * Nothing is deleted until the user confirms. The dialog is shown through the fragment manager
     * under the delete_confirm tag.
     */
    fun showDeleteConfirm() {
        val dialog = ZbConfirmDialog()
        dialog
            .setCloseButtonVisible(true)
            .setTitleVisible(false)
            .setMessageVisible(true)
            .setMessage("确认删除这条动态吗")
            .setMessageGravity(Gravity.CENTER)
            .setOnConfirmDialogListener(object : ZbConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    deleteMoment()

                }
            })
        dialog.show(supportFragmentManager, "delete_confirm")
    }

    /**
     * The request runs on the io scheduler and the results come back on the main thread, where the
     * toasts and finish() run.
     */
    private fun deleteMoment() {
        ServiceCache.get(MomentService::class.java)
            .deleteMoment(momentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<Void?>() {
                override fun onResponseSucceed(model: Void?) {
                    super.onResponseSucceed(model)
                    CustomToast.showText(BaseApplication.getInstance(), "删除成功")
                    // 广播被删除的动态 id
                    EventBusUtil.post(MessageWrappers.TickHolder(momentId))
                    finish()
                }

                // On failure the screen stays open and shows the message mapped from the error
                // code.
                override fun onResponseFailed(errCode: Int, msg: String) {
                    super.onResponseFailed(errCode, msg)
                    val errorMessage = ResponseHandler.handleCodeMsg(errCode, msg)
                    CustomToast.showText(BaseApplication.getInstance(), errorMessage)
                }
            })
    }

    /**
     * Sends the chosen level for momentId, and showMoreMenu passes 2, 1 or 0. On success
     * refreshMoment reloads the moment, so the header reflects the new level.
     */
    fun updateLevel(level: Int) {
        ServiceCache.get(MomentService::class.java)
            .updateLevel(UpdateLevelReqBean(momentId, level))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<Void?>() {
                override fun onResponseSucceed(model: Void?) {
                    super.onResponseSucceed(model)
                    CustomToast.showText(BaseApplication.getInstance(), "更新成功")
                    refreshMoment()
                }

                override fun onResponseFailed(errCode: Int, msg: String) {
                    super.onResponseFailed(errCode, msg)
                    val errorMessage = ResponseHandler.handleCodeMsg(errCode, msg)
                    CustomToast.showText(BaseApplication.getInstance(), errorMessage)
                }
            })
    }

    fun setupIndicator(magicIndicator: MagicIndicator) {
        navigator = CommonNavigator(this)
        navigator?.setAdjustMode(false)
        navigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Falls back to zero tabs if the pager adapter has not been created yet.
                return if (fragmentAdapter != null) fragmentAdapter!!.count else 0
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setYOffset(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.setLineHeight(UIUtil.dip2px(context, 1.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 12.0).toFloat())
                indicator.setRoundRadius(0f)
                indicator.setColors(resources.getColor(AppResources.ColorIds.color_222222))
                return indicator
            }

            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.setPadding(DisplayUtil.dpToPx(16f))
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                titleView.minScale = 1f
                titleView.setNormalColor(resources.getColor(AppResources.ColorIds.color_999999))
                titleView.setSelectedColor(resources.getColor(AppResources.ColorIds.color_222222))
                titleView.text = fragmentAdapter!!.getPageTitle(position)
                // Tapping a title switches the pager. The other direction, pager to indicator, is
                // wired by ViewPagerHelper.bind below.
                titleView.setOnClickListener { mBinding.viewPager.setCurrentItem(position) }
                return titleView
            }
        })

        magicIndicator.navigator = navigator
        ViewPagerHelper.bind(magicIndicator, mBinding.viewPager)
    }

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initViewBinding(): ActivityMomentDetail1Binding {
        return ActivityMomentDetail1Binding.inflate(layoutInflater)
    }

    private fun loadMomentInfo() {
        ServiceCache.get(MomentService::class.java)
            .loadMomentInfo(momentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<MomentInfo>() {
                override fun onResponseSucceed(moment: MomentInfo) {
                    super.onResponseSucceed(moment)
                    momentInfo = moment
                    // Replacing rather than appending keeps the header list at one entry across
                    // repeated loads, for example after each sent comment.
                    items.clear()
                    items.add(moment)
                    adapter?.notifyDataSetChanged()
                    // lastLikeId takes the owner's uid, or 0 when the moment has no user info.
                    mViewModel.lastLikeId = if (momentInfo?.userInfo != null) momentInfo?.userInfo!!.uid else 0
                    // Likes and comments load only after the moment itself succeeds. On failure
                    // the tabs keep their previous data.
                    mViewModel.loadLikes(momentId, true)
                    mViewModel.loadComments(momentId, true)
                }

                override fun onResponseFailed(errCode: Int, msg: String) {
                    super.onResponseFailed(errCode, msg)
                    val errorMessage = ResponseHandler.handleCodeMsg(errCode, msg)
                    CustomToast.showText(BaseApplication.getInstance(), errorMessage)
                }
            })
    }

    fun showMoreMenu() {
        // The menu needs the owner's uid, so it is not shown until the moment and its user info
        // have loaded.
        if (momentInfo == null || momentInfo!!.userInfo == null) {
            return
        }
        // cans is true when AesCipher.getTimestamp() equals the owner's uid. For non-managers it
        // decides whether the single action is delete or report.
        val cans = AesCipher.getTimestamp() == momentInfo!!.userInfo!!.uid
        val list = ArrayList<String>()
        // Manager status comes from the cached user info. A missing service or user counts as not
        // a manager.
        val isManager =
            ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.isManager() ?: false
        // Managers get six entries, and the click handler below depends on their positions.
        // Reordering this list means changing the when branches too.
        if (isManager) {
            list.add("评为精品动态")
            list.add("评为优质动态")
            list.add("评为普通动态")
            list.add("删除该动态")
            list.add("举报该动态")
            list.add("取消")
        } else {
            if (cans) {
                list.add("删除该动态")
            } else {
                list.add("举报该动态")
            }
            // Non-managers get two entries: one action, then cancel.
            list.add("取消")
        }

        val menus = list.toTypedArray<String>()
        // 管理员：0-2 评级，3 删除，4 举报；普通用户仅处理第一项
        val dialog = BottomSelectDialog(this, menus) { dialog, index ->
            dialog?.dismiss()
            // For managers, index 0 sends level 2, index 1 sends level 1, index 2 sends level 0,
            // index 3 deletes and index 4 reports. Index 5 (cancel) matches no branch, so it only
            // dismisses.
            if (isManager) {
                when (index) {
                    0 -> updateLevel(2)
                    1 -> updateLevel(1)
                    2 -> updateLevel(0)
                    3 -> showDeleteConfirm()
                    4 -> reportMoment()
                }
            } else {
                // Index 1 is cancel for non-managers, so only index 0 acts.
                if (index == 0) {
                    if (cans) {
                        showDeleteConfirm()
                    } else {
                        reportMoment()
                    }
                }
            }
        }
        // Navigation bar visibility is passed in so the popup lays out against the current screen.
        XPopup.Builder(this)
            .hasNavigationBar(BarUtils.isNavBarVisible(this))
            .asCustom(dialog).show()
    }

    /**
     * Resets pageNumber to 0 and reloads. It is used for the first load and after a level update.
     */
    fun refreshMoment() {
        pageNumber = 0
        loadMomentInfo()
    }

    fun setupViewPager() {
        fragmentAdapter = FragmentAdapter(supportFragmentManager)
        // The fragments are created only when they are still absent.
        if (likeFragment == null) {
            likeFragment = MomentLikeFragment()
        }

        if (commentFragment == null) {
            commentFragment = MomentCommentFragment()
        }
        // Insertion order sets the tab positions: likes at 0 and comments at 1. The observers in
        // initData2 rely on this order.
        fragmentAdapter?.addFragment(likeFragment, "赞")
        fragmentAdapter?.addFragment(commentFragment, "评论")

        mBinding.viewPager.setAdapter(fragmentAdapter)
        // With two pages, a limit of 1 keeps both fragments alive when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(1)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun sendComment() {
        // A comment cannot be sent before the moment has loaded.
        if (momentInfo == null) {
            return
        }
        val content = mBinding.etComment.getText().toString()
        val req = MomentCommentReq()
        req.momentId = momentId
        req.content = content
        ServiceCache.get(MomentService::class.java)
            .commentMoment(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<MomentComment>() {
                override fun onResponseSucceed(model: MomentComment) {
                    super.onResponseSucceed(model)
                    // Clearing the field also disables send through the text watcher.
                    // loadMomentInfo then reloads the moment together with its likes and comments,
                    // so the new comment appears.
                    mBinding.etComment.setText("")
                    KeyboardUtils.hideSoftInput(mBinding.etComment)
                    loadMomentInfo()
                }

                override fun onResponseFailed(errCode: Int, msg: String) {
                    super.onResponseFailed(errCode, msg)
                    val errorMessage = ResponseHandler.handleCodeMsg(errCode, msg)
                    CustomToast.showText(BaseApplication.getInstance(), errorMessage)
                    // For error codes 40006 and 60004 it also calls VerifyHelper.isVerified() and
                    // hides the keyboard of whichever activity is on top.
                    if (errCode == 40006 || errCode == 60004) {
                        VerifyHelper.isVerified()
                        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
                    }
                }
            })
    }

    /**
     * Opens the /report_moment route with momentId as a long extra named momentId.
     */
    fun reportMoment() {
        val router = Router(this, "/report_moment")
        router.withLong("momentId", momentId)
        ServiceLocator.navigate(router)
    }
}
