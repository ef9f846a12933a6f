/*
 * Shows a user's profile page: it reads the target uid from the intent, asks the view model to
 * load that profile, and binds each published profile into the header views, a photo and video
 * gallery with a thumbnail strip, and two fragment tabs. The gallery pager and the thumbnail strip
 * are kept in step by a page-change callback, and page 0 starts a muted, looping video player
 * while any other page pauses it. Taps go to the presenter, the user service, the session service
 * or the router, and presenter callbacks and EventBus events then update userProfile and the
 * views. initView builds the adapters before the load is requested, so bindProfile has adapters to
 * refresh. onDestroy clears pending handler posts and releases the video and audio players.
 */
package com.zebra.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.BaseApplication
import app.call.player.PlayListenerAdapter
import app.cache.ValueCache
import app.channel.ChannelHelper
import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.zebra.biz_common.FragmentAdapter
import com.zebra.biz_common.LargeTransactionCache
import com.zebra.common.sollatix.SollatixResultBean
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserProfile
import com.zebra.common.resource.ZbConfirmDialog
import com.zebra.common.system.ConfigManager
import com.zebra.profile.databinding.ActivityProfile2Binding
import com.zebra.profile.fragment.ProfileAboutFragment
import com.zebra.profile.gallery.GalleryAdapter
import com.zebra.profile.gallery.IndicatorAdapter
import com.zebra.profile.model.ProfileMedia
import com.zebra.profile.report.Report1Dialog
import app.util2.DisplayUtil
import app.message.wrapper.MessageWrappers
import app.image.loadAvatar
import app.image.loadPlaceholderRoundedCorners
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.media.DeviceSecurity
import app.media.VerifyHelper
import app.media.WebUrlUtils
import app.media.WebUrls
import service.ServiceLocator
import app.log2.Logger
import app.router.AppRouter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.scheduler.Observer2
import app.online.OnlineStatusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import config.AppConfig
import com.zebra.yuxin.R as ResR
import com.sankuai.waimai.router.annotation.RouterUri
import app.callback3.FragmentProvider
import app.callback3.SessionManager
import app.callback3.UserApi
import app.ui2.CustomToast
import app.picturepicker.EventBusUtil
import com.zebra.login.LoginSession
import app.picturepicker.OneEmitter

/**
 * 用户主页 Activity
 */
@RouterUri(path = "/profile")
class Profile2Activity : VmVbActivity<ProfileViewModel, ActivityProfile2Binding>(),
    GalleryAdapter.GalleryClickListener, View.OnClickListener {

    /**
     * Last profile published by the view model; null until the first load, and set back to null if
     * the view model publishes null. Most actions return early while it is null.
     */
    private var userProfile: UserProfile? = null

    private var galleryAdapter: GalleryAdapter? = null

    private var player: AliPlayer? = null

    /**
     * Records the state setPlaying last applied, so a repeated call with the same value does
     * nothing; onPause and onResume drive the player directly and leave this flag unchanged.
     */
    private var isPlaying = false

    /**
     * Kept as a field so onDestroy can unregister the same callback instance that initTabs
     * registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var indicatorAdapter: IndicatorAdapter? = null

    private var presenter: ProfilePresenter? = null

    /**
     * Set only by hideActions; once true, gallery taps in onMediaClick are ignored.
     */
    private var actionsHidden = false
    /**
     * Both set by initParams from the intent and the logged-in uid; the view model, the dynamic
     * fragment and several visibility choices read them.
     */
    private var isOwnProfile = false
    private var userId = 0L

    private var fragmentAdapter: FragmentAdapter<Fragment>? = null

    private var navigator: CommonNavigator? = null

    private var aboutFragment: ProfileAboutFragment? = null

    /**
     * Comes from the FragmentProvider service and stays null if that service returns nothing.
     */
    private var dynamicFragment: Fragment? = null

    /**
     * Created lazily on the first playVoice call and dropped by stopVoice.
     */
    private var audioPlayer: AudioPlayer? = null

    override fun initViewBinding(): ActivityProfile2Binding {
        return ActivityProfile2Binding.inflate(layoutInflater)
    }

    override fun initData2() {
        // Every value the view model publishes, including null, goes through bindProfile.
        mViewModel.profileLiveData.observe(this) { profile ->
            bindProfile(profile)
        }
    }

    override fun initView(bundle: Bundle?) {
        initListener()
        // Must run before anything below that reads userId or isOwnProfile, including the view
        // model calls and the fragment created in initViewPager.
        initParams()

        // 订阅数据
        mViewModel.setUserId(userId)
        mViewModel.setEnabled(isOwnProfile)

        // Tab
        initViewPager()
        initIndicator(mBinding.indicator)
        // Creates galleryAdapter and indicatorAdapter; bindProfile refreshes them only through
        // safe calls, so they must exist before the profile arrives.
        initTabs()

        // 只有自己的主页可以编辑资料
        if (isOwnProfile) {
            mBinding.profileEdit.setOnClickListener(this)
        }

        // 初始状态
        mBinding.profileCallGroup.visibility = if (isOwnProfile) View.GONE else View.VISIBLE
        mBinding.profileReport.visibility = if (isOwnProfile) View.GONE else View.VISIBLE
        mBinding.profileEdit.visibility = if (isOwnProfile) View.VISIBLE else View.GONE
        mBinding.profileSollatix.visibility = if (isOwnProfile) View.GONE else View.VISIBLE
        // The message button is hidden on your own profile and also whenever the logged-in user's
        // cached info marks them as a woman.
        mBinding.profileMsg.visibility = if (isOwnProfile || ServiceLocator.getService(
                UserApi::class.java
            ).cachedUserInfo.isWoman
        ) View.GONE else View.VISIBLE
        mBinding.profileFollowButton.visibility = if (isOwnProfile) View.GONE else View.VISIBLE

        // The load is requested only after the tabs and adapters exist, so the first bindProfile
        // has adapters to refresh.
        mViewModel.loadProfile(userId)

        // 等级点击
        mBinding.ivLevel.setDebouncedClickListener {
            val param = JSONObject()
            try {
                // The link is the web base URL plus the current time in milliseconds and the
                // viewed uid as rid. A JSONException from put is swallowed, so in that case
                // nothing opens.
                param.put("link", WebUrls.getBaseUrl() + "?timemills=" + TimeUtils.getNowMills() + "&rid=" + userId)
                AppRouter.routeUri(this, "web", param, 0L)
            } catch (e: JSONException) {
                // ignore
            }
        }

        // 搭讪按钮
        mBinding.profileSollatix.setDebouncedClickListener {
            val isWoman =
                ServiceLocator.getService(UserApi::class.java).cachedUserInfo.isWoman
            // A woman viewer who has already greeted this profile (isFirstSayHello false) opens
            // the chat instead of greeting again; everyone else goes through sayHello.
            if (isWoman && userProfile != null && userProfile?.isFirstSayHello() == false) {
                openMessage()
                return@setDebouncedClickListener
            }
            sayHello()
        }

        mBinding.viewSollatixSucBg.setDebouncedClickListener {
            mBinding.groupSollatixSuc.visibility = View.GONE
        }

        mBinding.tvSollatixSucGo.setDebouncedClickListener {
            openMessage()
            mBinding.groupSollatixSuc.visibility = View.GONE
        }

        // 花园入口
        if (ConfigManager.getInstance().isGardenShow()) {
            mBinding.ivGarden.makeVisible()
        } else {
            mBinding.ivGarden.makeGone()
        }

        // 初始化 Presenter
        presenter = ProfilePresenter(object : ProfileContract.SollatixView {
            // Hands the presenter this activity's lifecycle.
            override fun getLifecycle(): Lifecycle {
                return this@Profile2Activity.lifecycle
            }

            override fun onBusinessSuccess(data: SollatixResultBean?) {
                super.onBusinessSuccess(data)
                // The sollatix result can arrive after the activity started finishing, and then no
                // views are touched.
                if (isFinishing || isDestroyed) return
                val u = userProfile
                if (u != null) {
                    val uidList: MutableList<Long> = ArrayList()
                    // Posts the greeted uid as a one-element IdBatch event so other subscribers
                    // can react.
                    uidList.add(u.uid)
                    EventBusUtil.post(MessageWrappers.IdBatch(uidList))
                }
                val toast = data?.toast
                // The server's toast text is shown when it is non-empty; otherwise a fixed success
                // text is shown.
                if (toast != null && toast.length > 0) {
                    CustomToast.showText(BaseApplication.getContext(), toast)
                } else {
                    CustomToast.showText(BaseApplication.getContext(), "搭讪成功")
                }
                val profile = userProfile
                // For a woman viewer the profile is marked as greeted (sayHello = 1), so later
                // taps open the chat. For a male target the greet button is also swapped for the
                // message label, which matches the branch in bindProfile for profiles that have
                // already been greeted.
                if (ServiceLocator.getService(UserApi::class.java).cachedUserInfo.isWoman && profile != null) {
                    profile.sayHello = 1
                    if (profile.isMan) {
                        mBinding.profileSollatix.visibility = View.GONE
                        mBinding.tvSollatixMsg.visibility = View.VISIBLE
                    }
                }
                // The visit tip and the success overlay are not shown together: a success hides
                // the tip, and showVisitTips checks the overlay before it appears.
                if (mBinding.groupWait5sTip.visibility == View.VISIBLE) {
                    mBinding.groupWait5sTip.visibility = View.GONE
                }
                if (mBinding.groupSollatixSuc.visibility == View.GONE) {
                    mBinding.groupSollatixSuc.visibility = View.VISIBLE
                }
            }

            override fun onBlackStateChanged(isBlocked: Boolean) {
                super.onBlackStateChanged(isBlocked)
                if (isFinishing || isDestroyed) return
                val u = userProfile
                if (u != null) {
                    // Updates only the local flag, so the next report dialog receives the new
                    // black state.
                    u.setBlack(isBlocked)
                }
                // The toast sits at the top with a y offset of four fifths of the screen height.
                // The division runs first, so for a 2000 px screen the offset is 2000 / 5 * 4 =
                // 1600.
                CustomToast(
                    BaseApplication.getContext(),
                    if (isBlocked) "拉黑成功" else "该用户已从黑名单移除",
                    Gravity.TOP,
                    0,
                    ScreenUtils.getScreenHeight() / 5 * 4
                ).show()
            }
        })
    }

    private fun initParams() {
        val intent = intent
        // The uid is read first as an int extra, then as a long extra that defaults to the current
        // uid. A Long extra of 123 makes getIntExtra return -1, so the long lookup returns 123. A
        // missing extra yields the current uid, which makes this the user's own profile.
        var uid = intent.getIntExtra("uid", -1).toLong()
        if (uid == -1L) {
            uid = intent.getLongExtra("uid", LoginSession.getCurrentUid())
        }
        userId = uid
        isOwnProfile = userId == LoginSession.getCurrentUid()
    }

    private fun initListener() {
        // The status bar's top inset becomes the top margin of topSpace and of the tab indicator,
        // and the system bars' bottom inset lifts the bottom action area. Returning CONSUMED keeps
        // these insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, windowInsets ->
            val statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            (mBinding.topSpace.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                statusInsets.top
            (mBinding.indicator.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                statusInsets.top
            val navIns = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            (mBinding.profileBottomArea.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                navIns.bottom
            WindowInsetsCompat.CONSUMED
        }
        mBinding.backBtn.setOnClickListener(this)
        mBinding.profileReport.setOnClickListener(this)
        mBinding.profileMsg.setOnClickListener(this)
        mBinding.profileFollowButton.setOnClickListener(this)
        mBinding.ivGarden.setOnClickListener(this)
        // The empty debounced listener makes the tip's background cover clickable, so it takes
        // taps instead of passing them to the views underneath.
        mBinding.viewWait5sBgCover.setDebouncedClickListener { }
    }

    // ──────────── 画廊点击 ────────────

    override fun onMediaClick(media: ProfileMedia) {
        // Does nothing after hideActions has hidden the actions, or before any profile has loaded.
        if (actionsHidden) return
        val profile = userProfile ?: return

        // A video opens the video list screen with a VideoInfo built from the profile's video
        // fields and user info, passed through LargeTransactionCache rather than as a plain extra.
        if (media.isVideo) {
            val intent = Intent(this, VideoListActivity::class.java)
            val videoInfo = VideoInfo()
            videoInfo.setId(profile.videoId)
            videoInfo.setUrl(profile.video)
            videoInfo.videoLiked = profile.videoLiked
            videoInfo.videoLikeNum = profile.videoLikeNum
            videoInfo.setUserInfo(profile)
            LargeTransactionCache.getInstance().putIntoIntent(videoInfo, intent)
            startActivity(intent)
        } else {
            val adapter = galleryAdapter
            if (adapter?.data == null) return
            // Collects only the photos and computes the index inside that filtered list. With
            // items [video, A, B], tapping B gives photos [A, B] and index 1, although its adapter
            // position is 2. If no content matches, index stays 0; if several match, the last one
            // wins.
            val photos = ArrayList<ProfileMedia>()
            var index = 0
            for (item in adapter!!.data) {
                if (item.isVideo) continue
                if (TextUtils.equals(item.content, media.content)) {
                    index = photos.size
                }
                photos.add(item)
            }
            val intent = Intent(this, ProfileGalleryActivity::class.java)
            intent.putExtra("uid", profile.uid)
            intent.putExtra("photo_index", index)
            intent.putParcelableArrayListExtra("photo_list", photos)
            LargeTransactionCache.getInstance().putIntoIntent(profile, intent)
            startActivity(intent)
        }
    }

    // ──────────── 数据绑定 ────────────

    private fun bindProfile(profile: UserProfile?) {
        // Stored before the null check, so a null profile also clears the current one.
        userProfile = profile
        if (profile == null) return

        // Caches the heart score under the profile's uid.
        ValueCache.putValue(profile.uid, profile.heartScore)
        setOnlineStatus(profile.online)
        mBinding.profileNickName.text = profile.nickName
        // gender == 1 is passed as the badge's boolean gender flag, and the age is passed as text.
        mBinding.genderAgeBadge.setGenderAge(
            profile.gender == 1,
            "" + profile.age
        )

        // 关注按钮
        if (profile.isFollowed()) {
            mBinding.profileFollowButton.setIconVisible(false)
            mBinding.profileFollowButton.setName("已关注")
            mBinding.profileFollowButton.setNameColor(BaseApplication.getContext()
                .getColor(ResR.color.color_999999))
        } else {
            mBinding.profileFollowButton.setIconVisible(true)
            mBinding.profileFollowButton.setName("关注")
            mBinding.profileFollowButton.setNameColor(BaseApplication.getContext()
                .getColor(ResR.color.color_222222))
        }

        // 是否首次搭讪
        if (profile.isFirstSayHello()) {
            // Profiles marked as first greeting keep the greet button, except on your own profile.
            mBinding.profileSollatix.visibility =
                if (isOwnProfile) View.GONE else View.VISIBLE
        } else {
            // For a greeted profile that is not male, the button's visibility stays as initView
            // set it.
            if (profile.isMan) {
                mBinding.profileSollatix.visibility = View.GONE
                mBinding.tvSollatixMsg.visibility = View.VISIBLE
            }
        }

        // 等级
        if (profile.isMan && !TextUtils.isEmpty(profile.levelIcon)) {
            // The level icon is shown only for male profiles that have a non-empty icon; otherwise
            // its visibility is left as the layout set it.
            mBinding.ivLevel.visibility = View.VISIBLE
            mBinding.ivLevel.loadAvatar(profile.levelIcon)
        }

        // VIP 昵称颜色
        if (!TextUtils.isEmpty(profile.vipNickColor)) {
            // vipNickColor goes straight to Color.parseColor, which accepts forms such as #RRGGBB
            // and throws for anything else.
            mBinding.profileNickName.setTextColor(Color.parseColor(profile.vipNickColor))
        } else {
            mBinding.profileNickName.setTextColor(ColorUtils.getColor(ResR.color.color_222222))
        }

        // VIP 图标
        if (!TextUtils.isEmpty(profile.vipIcon)) {
            mBinding.ivVipIcon.visibility = View.VISIBLE
            mBinding.ivVipIcon.loadAvatar(profile.vipIcon)
        } else {
            mBinding.ivVipIcon.visibility = View.GONE
        }

        // 画廊
        val thumbs: List<String>?
        val originals: List<String>?
        if (LoginSession.getCurrentUid() == profile.uid) {
            // Your own profile uses separate thumbnail and full-size lists; any other profile uses
            // its available photos for both.
            thumbs = profile.getThumPhotos()
            originals = profile.getPhotos()
        } else {
            thumbs = profile.getAvailablePhotos()
            originals = profile.getAvailablePhotos()
        }

        // Each URL becomes a photo ProfileMedia, and the two lists keep the same order, so
        // position n in the pager matches position n in the strip.
        val originalList = ArrayList<ProfileMedia>()
        val thumbList = ArrayList<ProfileMedia>()
        if (originals != null) {
            for (url in originals) {
                originalList.add(ProfileMedia(url))
            }
        }
        if (thumbs != null) {
            for (url in thumbs) {
                thumbList.add(ProfileMedia(url))
            }
        }

        // 视频
        val videoUrl = profile.video
        // The video goes to index 0 of both lists only when its URL and thumbnail are both
        // non-empty. The channel condition reduces to "target channel or not staging", so a
        // non-target channel on staging gets no video item and no player.
        if (!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(profile.videoThumb)) {
            if (ChannelHelper.isTargetChannel
                || (!ChannelHelper.isTargetChannel && !ConfigManager.useStaging)
            ) {
                originalList.add(
                    0,
                    ProfileMedia(true, profile.videoThumb, videoUrl)
                )
                thumbList.add(0, ProfileMedia(true, profile.videoThumb, videoUrl))
            }
        }

        // Refreshing both adapters with parallel lists is what lets the pager and the strip share
        // positions.
        galleryAdapter?.refresh(originalList)
        indicatorAdapter?.refresh(thumbList)

        // A profile with status 2 gets the non-cancelable banned dialog.
        showForbiddenDialog(profile)

        // 初始化视频播放器
        if (ChannelHelper.isTargetChannel
            || (!ChannelHelper.isTargetChannel && !ConfigManager.useStaging)
        ) {
            // initPlayer returns early without a video URL and thumbnail, so the player stays null
            // and later setPlaying calls do nothing.
            initPlayer()
            showVoice()
        }

        hideActions()

        if (ServiceLocator.getService(UserApi::class.java)?.cachedUserInfo?.isMan == true
            && !isOwnProfile
        ) {
            // For a male viewer on someone else's profile, the visit tip is scheduled 5000 ms
            // after each bind. It goes through mHandler, so onDestroy can remove it.
            mHandler.postDelayed({ showVisitTips() }, 5000)
        }
    }

    // 被封禁用户弹窗，确认后关闭页面
    private fun showForbiddenDialog(profile: UserProfile) {
        // The dialog has only a confirm button, and confirming finishes the activity; any
        // exception raised while building or showing it is logged.
        try {
            if (profile.status == 2) {
                val dialog = ZbConfirmDialog()
                dialog.setCloseButtonVisible(false).setCancelButtonVisible(false)
                    .setTitle("该用户因违规已被系统封禁")
                    .setMessageVisible(false).setConfirmButtonVisible(true).setConfirmButtonText("好的")
                    .setOnConfirmDialogListener(object : ZbConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            this@Profile2Activity.finish()
                        }
                    }).setCancelable(false)
                dialog.show(supportFragmentManager, "forbidden_dialog")
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    // ──────────── Tab ────────────

    private fun initTabs() {
        mBinding.profileGallery.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps up to three pages on each side of the current gallery page alive.
        mBinding.profileGallery.offscreenPageLimit = 3
        galleryAdapter = GalleryAdapter()
        mBinding.profileGallery.adapter = galleryAdapter
        galleryAdapter!!.setListener(this)
        mBinding.profileIndicator.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        indicatorAdapter = IndicatorAdapter()
        // A video item in the strip opens the full video screen. Any other item moves the pager
        // there and plays only if the position is 0.
        indicatorAdapter!!.setListener({ position, item, isVideo ->
            if (isVideo && item != null) {
                onMediaClick(item)
            } else {
                mBinding.profileGallery.setCurrentItem(position)
                setPlaying(position == 0)
            }
        })
        mBinding.profileIndicator.adapter = indicatorAdapter
        // onPageSelected syncs the strip and playback while a swipe is in progress, and reaching
        // the idle state syncs them again once the pager settles, so a skipped selection still
        // ends up consistent.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val currentItem = mBinding.profileGallery.currentItem
                    mBinding.profileIndicator.scrollToPosition(currentItem)
                    indicatorAdapter!!.select(currentItem)
                    setPlaying(currentItem == 0)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.profileIndicator.scrollToPosition(position)
                indicatorAdapter!!.select(position)
                setPlaying(position == 0)
            }
        }
        mBinding.profileGallery.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun initIndicator(indicator: MagicIndicator) {
        navigator = CommonNavigator(this)
        // Adjust mode spreads the tab titles across the indicator's width.
        navigator!!.isAdjustMode = true
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads fragmentAdapter, so a null adapter shows no tabs.
                return if (fragmentAdapter != null) fragmentAdapter!!.getCount() else 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The underline is 3 dp tall, 16 dp wide and rounded by 2 dp. MODE_EXACTLY draws
                // it at that fixed width rather than matching the title's width.
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(
                    resources.getColor(ResR.color.color_fd4186)
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SelectedBoldIndicatorTextView(context)
                titleView.setPadding(DisplayUtil.dpToPx(7f))
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                titleView.setMinScale(1f)
                titleView.setNormalColor(
                    (resources.getColor(ResR.color.color_666666))
                )
                titleView.setSelectedColor(
                    (resources.getColor(ResR.color.color_222222))
                )
                titleView.setText(fragmentAdapter!!.getPageTitle(index))
                // Tapping a title selects that page, and ViewPagerHelper.bind feeds vp's scroll
                // and selection back to the indicator.
                titleView.setOnClickListener { mBinding.vp.currentItem = index }
                return titleView
            }
        }
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, mBinding.vp)
    }

    private fun initViewPager() {
        fragmentAdapter = FragmentAdapter(supportFragmentManager)
        // Existing fragments are reused, and only missing ones are created.
        if (aboutFragment == null) {
            aboutFragment = ProfileAboutFragment()
        }

        if (dynamicFragment == null) {
            val provider = ServiceLocator.getService(FragmentProvider::class.java)
            // The dynamic tab is built for the viewed userId, which initParams must already have
            // set.
            dynamicFragment = provider?.createFragmentById(userId)
        }

        if (fragmentAdapter != null) {
            fragmentAdapter!!.addFragment(
                aboutFragment,
                "关于" + (if (ServiceLocator.getService(UserApi::class.java)?.cachedUserInfo?.isMan == true) "她" else "他")
            )
        }
        if (fragmentAdapter != null) {
            fragmentAdapter!!.addFragment(dynamicFragment, "动态")
        }
        mBinding.vp.adapter = fragmentAdapter
        // A limit of 1 keeps both tabs alive, since only two pages exist.
        mBinding.vp.offscreenPageLimit = 1
        // Every method of this listener is empty, so page changes in vp trigger nothing here.
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    // ──────────── 视频播放 ────────────

    private fun initPlayer() {
        // A player is built only when the profile has both a video URL and a thumbnail.
        val profile = userProfile ?: return
        if (TextUtils.isEmpty(profile.video)) return
        if (TextUtils.isEmpty(profile.videoThumb)) return

        // Built with the application context, and the device id is used as the trace id.
        player = AliPlayerFactory.createAliPlayer(BaseApplication.getContext())
        player?.setTraceId(DeviceSecurity.getDeviceId())
        // On error the player is only stopped; it stays assigned until releasePlayer runs.
        player?.setOnErrorListener { errorInfo ->
            val code = errorInfo.code
            val msg = errorInfo.msg
            Logger.logWarn("AliPlayer", "onError code: $code, msg: $msg")
            if (player != null) {
                player?.stop()
            }
        }
        player?.setOnPreparedListener {
            Logger.logWarn("AliPlayer", "onPrepared")
        }
        player?.setOnCompletionListener {
            Logger.logWarn("AliPlayer", "onCompletion")
        }
        player?.setOnInfoListener { infoBean ->
            val code = infoBean.code
            val extraMsg = infoBean.extraMsg
            val extraValue = infoBean.extraValue
            Logger.logTrace(
                "AliPlayer",
                "onInfo code:" + code + ", value:" + extraValue + ", msg:" + extraMsg
            )
        }
        player?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                Logger.logWarn("AliPlayer", "onLoadingBegin")
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                Logger.logWarn("AliPlayer", "onLoadingProgress percent:$percent, netSpeed:$netSpeed")
            }

            override fun onLoadingEnd() {
                Logger.logWarn("AliPlayer", "onLoadingEnd")
            }
        })
        player?.setOnStateChangedListener { state ->
            Logger.logWarn("AliPlayer", "onStateChanged state:$state")
        }

        mBinding.videoTexture.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                private var playerSurface: Surface? = null

                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    Logger.logWarn("AliPlayer", "onSurfaceTextureAvailable")
                    // The SurfaceTexture is wrapped in a Surface that the player renders into;
                    // onSurfaceTextureDestroyed detaches and releases it.
                    playerSurface = Surface(surface)
                    player?.setSurface(playerSurface)
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    Logger.logWarn("AliPlayer", "onSurfaceTextureSizeChanged")
                    // Tells the player that the surface size has changed.
                    player?.surfaceChanged()
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    Logger.logWarn("AliPlayer", "onSurfaceTextureDestroyed")
                    player?.setSurface(null)
                    playerSurface?.release()
                    playerSurface = null
                    // Returning true lets TextureView release the SurfaceTexture itself.
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
        mBinding.videoTexture.visibility = View.VISIBLE
        // Aspect fill crops the video to fill the view; with autoplay, loop and mute set, prepare
        // starts silent, repeating playback.
        player?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        player?.setAutoPlay(true)
        player?.setLoop(true)
        player?.setMute(true)
        val urlSource = UrlSource()
        urlSource.setUri(profile.video)
        player?.setDataSource(urlSource)
        player?.prepare()
        // isPlaying starts false, so this call actually runs start and shows the texture, unless
        // it is already true.
        setPlaying(true)
    }

    private fun releasePlayer() {
        // Stops before releasing, then clears the field so setPlaying, onPause and onResume skip
        // the player afterwards; exceptions are only printed.
        try {
            if (player != null) {
                player?.stop()
                player?.release()
                player = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setPlaying(play: Boolean) {
        // Does nothing when the requested state already holds, or when there is no profile or
        // player.
        if (isPlaying == play) return
        if (userProfile == null) return
        val p = player ?: return

        try {
            if (play) p.start() else p.pause()
        } catch (e: Exception) {
            Logger.logException(e)
        }
        // The flag and the texture visibility are updated even if start or pause threw. For
        // example, swiping to page 2 pauses and hides the video, and returning to page 0 starts it
        // and shows it again.
        isPlaying = play
        mBinding.videoTexture.visibility = if (play) View.VISIBLE else View.GONE
    }

    // ──────────── 交互 ────────────

    private fun showVisitTips() {
        // The tip appears only while the sollatix success overlay is hidden, then hides itself after
        // another 5000 ms.
        if (mBinding.groupSollatixSuc.visibility == View.GONE && userProfile != null) {
            // The tip is filled from the profile's visit text, its star rating and its portrait,
            // drawn with 8 dp rounded corners.
            mBinding.groupWait5sTip.visibility = View.VISIBLE
            mBinding.tvWait5sTip.text = userProfile!!.visitTips
            mBinding.rbWait5s.rating = userProfile!!.star
            mBinding.ivWait5sAvatar.loadPlaceholderRoundedCorners(
                userProfile!!.portrait, 0, ConvertUtils.dp2px(8f)
            )
            mHandler.postDelayed({ mBinding.groupWait5sTip.visibility = View.GONE }, 5000)
        }
    }

    private fun sayHello() {
        if (userProfile == null) return
        // Proceeds only when checkVerified returns true.
        if (!VerifyHelper.checkVerified(supportFragmentManager)) return
        // A null uid falls back to 0 before it is passed to the presenter.
        presenter?.onUserBlocked(userProfile?.getUid() ?: 0L)
    }

    private fun openMessage() {
        if (userProfile == null) return
        if (!VerifyHelper.checkVerified(supportFragmentManager)) return
        try {
            // The chat opens through the SessionManager service; a missing service does nothing,
            // and any exception is printed.
            val service = ServiceLocator.getService(SessionManager::class.java)
            service?.openSession(userProfile!!.uid, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleFollow() {
        if (userProfile == null) return
        val userApi = ServiceLocator.getService(UserApi::class.java)
        // No views change here; the follow button is redrawn in onEvent when a StatefulFlag event
        // for this uid arrives.
        val isFollowed = userProfile!!.isFollowed()
        if (isFollowed) {
            userApi?.kickUser(userProfile!!.uid)
        } else {
            userApi?.unfollowUser(userProfile!!.uid)
        }
    }

    private fun playVoice() {
        val profile = userProfile ?: return
        if (TextUtils.isEmpty(profile.voice)) return

        // Created once, with a listener that resets the icon to the play image when playback
        // completes or fails.
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer(this)
            audioPlayer!!.setOnPlayListener(object : PlayListenerAdapter() {
                override fun onCompletion() {
                    mBinding.ivAudioAnim.setImageResource(ResR.drawable.ic_audio_play)
                }

                override fun onError(error: String) {
                    mBinding.ivAudioAnim.setImageResource(ResR.drawable.ic_audio_play)
                }
            })
        }
        try {
            // Acts as a toggle: if audio is playing, it stops and the icon resets. Otherwise the
            // data source is set and playback starts inside onNext of an IO emission, and the icon
            // switches to stop right away, before playback begins.
            if (audioPlayer!!.isPlaying) {
                audioPlayer!!.stop()
                mBinding.ivAudioAnim.setImageResource(ResR.drawable.ic_audio_play)
            } else {
                if (!TextUtils.isEmpty(userProfile!!.voice)) {
                    OneEmitter.emitOneOnIo(object : Observer2<Int>() {
                        override fun onNext(t: Int) {
                            super.onNext(t)
                            audioPlayer!!.setDataSource(userProfile!!.voice)
                            audioPlayer!!.start(AudioManager.STREAM_MUSIC)
                        }
                    })
                    mBinding.ivAudioAnim.setImageResource(ResR.drawable.ic_audio_stop)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun showVoice() {
        val profile = userProfile ?: return
        // The audio group is shown only with a non-empty voice URL and a positive length. A length
        // of 12 shows the label 12".
        if (!TextUtils.isEmpty(profile.voice) && profile.voiceLength > 0) {
            mBinding.groupAudio.visibility = View.VISIBLE
            val voiceLabel = if (profile.voiceLength > 0) "${profile.voiceLength}\"" else ""
            mBinding.tvAudioStatus.text = voiceLabel
            mBinding.groupAudio.setOnClickListener { playVoice() }
        } else {
            mBinding.groupAudio.visibility = View.GONE
        }
    }

    private fun stopVoice() {
        // Stops the audio and drops the player only while it is playing; otherwise the player is
        // left as it is.
        if (audioPlayer != null && audioPlayer!!.isPlaying) {
            audioPlayer!!.stop()
            audioPlayer = null
        }
    }

    private fun openEditProfile() {
        ServiceLocator.navigate(this, "/edit_profile")
    }

    fun openGarden() {
        val appConfig = AppConfig
        // The test environment uses the test garden URL. Both branches add rid = userId and open
        // the link from the top activity.
        if (appConfig.isTestEnv) {
            val webUrl = WebUrlUtils.appendParams(
                appConfig.testGardenUrl, Pair.create("rid", userId.toString())
            )
            WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), webUrl)
        } else {
            val webUrl = WebUrlUtils.appendParams(
                appConfig.gardenUrl, Pair.create("rid", userId.toString())
            )
            WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), webUrl)
        }
    }

    private fun hideActions() {
        // Never runs on your own profile.
        if (isOwnProfile) return
        try {
            val profile = userProfile
            if (profile != null) {
                // When the viewer's cached info is missing, isSameGender is false and the method
                // returns. When the genders are the same (for example, a man viewing a man) or no
                // profile is loaded yet, the call, follow, bottom and message views are hidden,
                // and actionsHidden blocks gallery taps.
                val isSameGender =
                    ServiceLocator.getService(UserApi::class.java)?.cachedUserInfo?.let {
                        it.gender == profile.gender
                    } ?: false
                if (!isSameGender) return
            }
            mBinding.profileCallGroup.visibility = View.GONE
            mBinding.profileFollowButton.visibility = View.GONE
            mBinding.profileBottomArea.visibility = View.GONE
            mBinding.profileMsg.visibility = View.GONE
            actionsHidden = true
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun showReportDialog() {
        val profile = userProfile ?: return
        // The dialog receives the current black state and uid.
        val dialog = Report1Dialog(this, profile.black(), profile.getUid())
        dialog.blackCallback = { isBlack ->
            if (isBlack) {
                // True (already blacklisted) takes the user off the blacklist, and false blacklists.
                presenter?.onUserFollowed(userProfile!!.getUid())
            } else {
                presenter?.onUserUnfollowed(userProfile!!.getUid())
            }
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    private fun setOnlineStatus(online: Int) {
        // When isAwayStatus returns true, the label shows the first text in green. Otherwise it
        // shows the second text in gray, and that text is replaced by the profile's onlineDesc
        // when it is non-empty. bindProfile sets userProfile first, so this reads the new profile.
        if (OnlineStatusManager.getInstance().isAwayStatus(online)) {
            mBinding.onlineStatus1.text = "在线"
            mBinding.onlineStatus1.setTextColor(getColor(ResR.color.color_6cc56d))
        } else {
            mBinding.onlineStatus1.text = "离线"
            mBinding.onlineStatus1.setTextColor(getColor(ResR.color.color_999999))
            if (userProfile != null && userProfile?.onlineDesc?.isNotEmpty() == true) {
                mBinding.onlineStatus1.text = userProfile?.onlineDesc
            }
        }
    }

    // ──────────── View.OnClickListener ────────────

    override fun onClick(view: View?) {
        // Handles only the views that registered this activity as their listener; the greet button
        // uses its own debounced listener from initView.
        when (view!!.id) {
            R.id.backBtn -> finish()
            R.id.profileReport -> showReportDialog()
            R.id.profileEdit -> openEditProfile()
            R.id.profileMsg -> openMessage()
            R.id.profileSollatix -> {
                val isWoman =
                    ServiceLocator.getService(UserApi::class.java).cachedUserInfo.isWoman
                if (isWoman && userProfile != null && userProfile?.isFirstSayHello() == false) {
                    openMessage()
                } else {
                    sayHello()
                }
            }

            R.id.profileFollow, R.id.profileFollowButton -> toggleFollow()
            R.id.iv_garden -> openGarden()
        }
    }

    // ──────────── 生命周期 ────────────

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending mHandler post, including the delayed visit tip and its hide step,
        // so none of them run after destroy.
        mHandler.removeCallbacksAndMessages(null)
        if (pageChangeCallback != null) {
            mBinding.profileGallery.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
        stopVoice()
        releasePlayer()
    }

    override fun onPause() {
        // The player is paused whenever the activity pauses, and it is released early if the
        // activity is finishing.
        super.onPause()
        if (player != null) {
            player?.pause()
        }
        if (isFinishing) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player without checking isPlaying or the current gallery page.
        if (player != null) {
            player?.start()
        }
    }

    // ──────────── EventBus ────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(followEvent: MessageWrappers.StatefulFlag) {
        val profile = userProfile ?: return
        // duration carries the uid, enabled the follow state.
        if (followEvent.duration == profile.uid) {
            // Sets isFollow and redraws the button the same way bindProfile does; unfollowing also
            // shows a toast.
            if (followEvent.enabled) {
                userProfile!!.isFollow = 1
                mBinding.profileFollowButton.setIconVisible(false)
                mBinding.profileFollowButton.setName("已关注")
                mBinding.profileFollowButton.setNameColor(BaseApplication.getContext()
                    .getColor(ResR.color.color_999999))
            } else {
                userProfile!!.isFollow = 0
                CustomToast.showText(BaseApplication.getContext(), "已取消关注")
                mBinding.profileFollowButton.setIconVisible(true)
                mBinding.profileFollowButton.setName("关注")
                mBinding.profileFollowButton.setNameColor(BaseApplication.getContext()
                    .getColor(ResR.color.color_222222))
            }
        }
    }

    /**
     * Updates only the in-memory profile's heart score for the matching uid; ValueCache is written
     * only in bindProfile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(heartScoreChangedEvent: MessageWrappers.HeartScoreEvent) {
        if (userId == heartScoreChangedEvent.message.uid) {
            if (userProfile != null) {
                userProfile!!.heartScore = heartScoreChangedEvent.message.heartScore
            }
        }
    }
}
