/*
 * Lets the user record, review, upload and save up to five voice greetings, and plays back saved
 * ones from a list. Pressing the record view starts the recorder and releasing it finishes the
 * take. The recorder callbacks then run a one-second counter, a minimum-length check and an upload
 * through AudioUploadRequest, after which the returned URL is saved with a remark through the view
 * model. audioStatus, audioFile and audioUrl describe the current take, while curPosition and
 * customMessage track which saved item is playing; a single AudioPlayer serves both. View-model
 * live data reloads the list after changes and resets the recorder controls after a save.
 */
package com.zebra.profile.custom_msg

import android.Manifest
import android.annotation.SuppressLint
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import app.BaseApplication
import app.call.constant.AppResources
import app.call.player.CustomAudioItem
import app.call.player.PlayListenerAdapter
import app.call.constant.AppResources.DrawableRes.ic_custom_audio_record_pause
import app.call.constant.AppResources.DrawableRes.ic_custom_audio_record_play
import app.call.constant.AppResources.DrawableRes.ic_custom_audio_record_start
import app.channel.ChannelHelper
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.log2.Logger
import app.media.MediaUploader
import app.media.PermissionAlertDialog
import app.model2.FileUploadResponse
import app.picturepicker.OneEmitter
import com.lxj.xpopup.XPopup
import app.scheduler.Observer2
import ui.dialog.LoadingDialog
import app.ui2.CustomToast
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.CustomMessage
import com.zebra.profile.R
import com.zebra.profile.custom_msg.dialog.CustomAudioAddRemarkDialog
import com.zebra.profile.databinding.FragmentCustomAudioBinding
import com.permissionx.guolindev.PermissionX
import java.io.File

class CustomAudioFragment :
    VmVbFragment<ChatSettingViewModel, FragmentCustomAudioBinding>(),
    IAudioRecordCallback {

    private var mLoadingDialog: LoadingDialog? = null
    var isInit = false
    private var customMessage: CustomMessage? = null

    /**
     * Adapter position of the saved item being played; -1 means no list item is selected, and
     * every item's selectedId is set to this value so rows can redraw their selection.
     */
    private var curPosition = -1
    /**
     * Number of saved voices from the last load; it limits the add button and numbers the default
     * remark in showAddDialog.
     */
    private var curCount = 0
    private var mAudioRecorder: AudioRecorder? = null
    private var audioPlayer: AudioPlayer? = null

    private val AUDIO_NONE = 0
    private val AUDIO_RECORDING = 1
    private val AUDIO_PLAY = 2
    private var audioUrl: String = ""
    private var audioFile: File? = null
    /**
     * AUDIO_NONE means no take exists, AUDIO_RECORDING means the recorder is running, and
     * AUDIO_PLAY means an uploaded take can be previewed; the record view's touch handling
     * branches on this value.
     */
    private var audioStatus = AUDIO_NONE
    /**
     * Length of the current take as size / 1000, for example size 8400 gives 8; it is shown as
     * "00:08" and sent when the greeting is saved.
     */
    private var audioLength: Long = 0
    var curRecordSec = 0

    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner, Observer {
            //加载完成
            mBinding.refresh.finishRefresh()
            if (it != null && it.voiceList != null) {
                mBinding.recyclerView.models = it.voiceList.map { item ->
                    CustomAudioItem(item)
                }
                curCount = it.voiceList.size
                // At five or more saved voices the add button is hidden. Both branches collapse
                // the bottom recording panel, so a reload always returns to the list view.
                if (curCount >= 5) {
                    mBinding.bottomLayout.makeGone()
                    mBinding.viewShadow.makeGone()
                    mBinding.addMessageButton.makeGone()
                } else {
                    mBinding.bottomLayout.makeGone()
                    mBinding.viewShadow.makeGone()
                    mBinding.addMessageButton.makeVisible()
                }
            }
        })

        // Any result code from a change reloads the list with the same type argument 2 used for
        // loading and adding.
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner, Observer {
            mViewModel.getChatSettingList(2)
        })

        //重置录音控件
        mViewModel.addResultLiveData.observe(viewLifecycleOwner, Observer {
            // 停止播放
            stopAudio()
            // endAudioRecord returns early unless a recording is running, so here it mostly stops
            // the animation and the counter.
            endAudioRecord()
            mBinding.tvAudioSeconds.makeGone()
            mBinding.tvLongPressTip.makeVisible()
            mBinding.tvCancel.makeGone()
            mBinding.tvComplete.makeGone()
            mBinding.ivRecord.setImageResource(ic_custom_audio_record_start)
            // 恢复初始状态
            audioFile = null
            audioStatus = AUDIO_NONE
            audioUrl = ""
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.linear().dividerSpace(SizeUtils.dp2px(6f)).setup {
            addType<CustomAudioItem>(R.layout.item_custom_audio)
            onClick(R.id.iv_play) {
                // Tapping the item that is already playing stops it and clears the selection.
                if (curPosition == this.absoluteAdapterPosition) {
                    // 停止播放
                    stopAudio()
                    customMessage = null
                    curPosition = -1
                    mBinding.recyclerView.models?.forEach {
                        (it as CustomAudioItem).selectedId = curPosition
                    }
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    // Switching items first stops the current list playback. If instead the user's
                    // own take is playing, calling playAudio toggles it off, so the next playAudio
                    // call starts the chosen item from its content.
                    if (curPosition != -1) {
                        stopAudio()
                        customMessage = null
                        curPosition = -1
                    } else if (audioPlayer?.isPlaying == true) {
                        playAudio()
                    }
                    customMessage = getModel<CustomAudioItem>().message
                    curPosition = this.absoluteAdapterPosition
                    playAudio()
                    mBinding.recyclerView.models?.forEach {
                        (it as CustomAudioItem).selectedId = curPosition
                    }
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            onClick(R.id.iv_delete) {
                // Deletion only calls the view model; the list refreshes when resultCodeLiveData
                // fires.
                mViewModel.deleteChatSetting(getModel<CustomAudioItem>().message.customMsgId)
            }
        }

        mBinding.viewRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Counts from the live data rather than curCount; when no list has loaded yet
                    // the count is 0 and recording is allowed.
                    val count = mViewModel.customMsgLiveData.value?.voiceList?.size ?: 0
                    if (count >= 5) {
                        CustomToast.showText(BaseApplication.getInstance(), "最多可设置 5 条语音招呼")
                    } else {
                        // In AUDIO_PLAY a press previews or pauses the uploaded take instead of
                        // recording. A press while AUDIO_RECORDING does nothing.
                        when (audioStatus) {
                            AUDIO_NONE -> {
                                startAudioRecord()
                            }

                            AUDIO_PLAY -> {
                                playAudio()
                            }
                        }
                    }
                }

                // Releasing or cancelling the gesture finishes the take; outside a recording only
                // the animation and counter are cleared.
                MotionEvent.ACTION_UP -> {
                    endAudioRecord()

                }

                MotionEvent.ACTION_CANCEL -> {
                    endAudioRecord()
                }
            }
            true
        }

        mBinding.tvCancel.setDebouncedClickListener {
            onCancelClick()
        }

        mBinding.tvComplete.setDebouncedClickListener {
            // The complete button works only after a successful upload has set audioUrl.
            if (audioUrl.isNotEmpty()) {
                showAddDialog()
            }
        }

        // On non-primary channels the add button gets different text, colours and corner radius.
        if (!ChannelHelper.instance.isPrimaryChannel()) {
            mBinding.addMessageButton.text = "添加语音招呼"
            mBinding.addMessageButton.setColor(
                BaseApplication.getInstance().getColor(AppResources.ColorRes.color_fd4186)
            )
            mBinding.addMessageButton.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorRes.white))
            mBinding.addMessageButton.setCornersRadius(SizeUtils.dp2px(12f).toFloat())
        }
        mBinding.addMessageButton.setDebouncedClickListener {
            mBinding.bottomLayout.makeVisible()
            mBinding.viewShadow.makeVisible()
            mBinding.addMessageButton.makeGone()
        }

        // Tapping the shadow or the panel itself collapses the recording panel and brings back the
        // add button.
        mBinding.viewShadow.setDebouncedClickListener {
            mBinding.bottomLayout.makeGone()
            mBinding.viewShadow.makeGone()
            mBinding.addMessageButton.makeVisible()
        }

        mBinding.bottomLayout.setDebouncedClickListener {
            mBinding.bottomLayout.makeGone()
            mBinding.viewShadow.makeGone()
            mBinding.addMessageButton.makeVisible()
        }
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.onRefresh {
            mViewModel.getChatSettingList(2)
        }
        // Triggers the onRefresh listener above, so the first list load runs through
        // getChatSettingList(2). isInit is set afterwards, so setUserVisibleHint only acts once
        // the views are bound.
        mBinding.refresh.refresh()
        isInit = true
    }

    /**
     * 音频文件录制完成
     */
    override fun onRecordSuccess(file: File?, size: Long, recordType: RecordType?) {
        audioFile = file
        // A size of 0 or less stores 0, which then fails the five-unit check below.
        audioLength = if (size > 0) {
            size / 1000
        } else {
            0
        }
        // Stops the second counter so the displayed time stays at the final count.
        mainHandler.removeCallbacksAndMessages(null)
        //判断时长，不足5秒不上传
        if ((size / 1000) < 5) {
            CustomToast.showText(BaseApplication.getInstance(), "为了更好地展现自己\n请录制 5 秒以上语音介绍")
            audioFile = null
            audioLength = 0
            mBinding.tvLongPressTip.makeVisible()
            mBinding.tvAudioSeconds.makeGone()
            audioStatus = AUDIO_NONE
            mBinding.ivRecord.setImageResource(ic_custom_audio_record_start)
            return
        }
        mBinding.ivRecord.setImageResource(ic_custom_audio_record_play)
        uploadAudio()
    }


    /**
     * 音频录制开始
     */
    override fun onRecordStart(file: File?, recordType: RecordType?) {
        mBinding.tvLongPressTip.makeGone()
        mBinding.tvAudioSeconds.text = "00:00"
        mBinding.tvAudioSeconds.makeVisible()
        curRecordSec = 0
        // Removes any pending tick before posting a new one, so only one counter chain runs.
        mainHandler.removeCallbacksAndMessages(null)
        nextSec()

    }

    /**
     * 录音准备结束
     */
    override fun onRecordReady() {
    }

    /**
     * 取消录制音频
     */
    override fun onRecordCancel() {
        // Both cancel and failure clear the take and reset the controls through onCancelClick.
        audioStatus = AUDIO_NONE
        onCancelClick()
    }

    /**
     * 录制音频出错
     */
    override fun onRecordFail() {
        audioStatus = AUDIO_NONE
        onCancelClick()
    }


    override fun onRecordReachedMaxTime(maxTime: Int) {
        mAudioRecorder?.handleEndRecord(true, maxTime)
    }

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each tick adds one second and formats it as "00:ss" with a leading zero under ten (7 gives
     * "00:07", 12 gives "00:12"), then schedules the next tick.
     */
    val recordAudioSecRunnable = Runnable {
        curRecordSec++
        mBinding.tvAudioSeconds.text = "00:${if (curRecordSec < 10) "0$curRecordSec" else curRecordSec}"
        nextSec()
    }

    private fun startAudioRecord() {
        try{
            // When PermissionAlertDialog.isNonEmpty reports true for RECORD_AUDIO, an explanation
            // dialog is shown and its callback only requests the permission. Recording does not
            // start on that path, so the user has to press again.
            if (PermissionAlertDialog.isNonEmpty(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                val content = getString(AppResources.StringRes.permission_alert_voice_msg)
                PermissionAlertDialog.showAlertDialog(requireActivity(), content) {
                    requestStartRecord()
                }
            } else {
                doStartRecord()
            }
        } catch (error: Exception) {
            Logger.logException(error)
        }
    }

    private fun requestStartRecord() {
        // The grant result is ignored; a later press goes through startAudioRecord again.
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .request { allGranted, grantedList, deniedList ->
                //授权结果不做处理
            }
    }

    private fun doStartRecord() {
        try {
            // 创建动画
            val animation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.anim_record_button_wave_audio)
            animation.interpolator = AccelerateDecelerateInterpolator()

            // 设置动画持续时间为1秒
            animation.duration = 1000

            // 设置动画为无限循环
            animation.repeatCount = Animation.INFINITE

            // 将动画应用到view上
            mBinding.recordButtonWave.startAnimation(animation)

            // Stops any list item playback before recording so the single player and the selection
            // state don't overlap with the new take.
            if (curPosition != -1) {
                stopAudio()
                curPosition = -1
                customMessage = null
                mBinding.recyclerView.models?.forEach {
                    (it as CustomAudioItem).selectedId = curPosition
                }
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            }

            // Guards against a second ACTION_DOWN starting the recorder twice; the wave animation
            // has already been restarted above.
            if (audioStatus == AUDIO_RECORDING) {
                return
            }
            audioStatus = AUDIO_RECORDING
            // Keeps the screen on while recording; endAudioRecord and cancelAudioRecord clear the
            // flag again.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            initAudioRecord() //开始录制前先初始化
            mBinding.ivRecord.setImageResource(ic_custom_audio_record_start)
            mAudioRecorder?.startRecord()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }


    private fun endAudioRecord() {
        try {
            // 停止动画
            mBinding.recordButtonWave.clearAnimation()

            // 关闭计时器
            mainHandler.removeCallbacksAndMessages(null)
            // The animation and counter are always cleared, but the recorder is finished only
            // while a recording is running.
            if (audioStatus != AUDIO_RECORDING) {
                return
            }
            requireActivity().window.setFlags(
                0,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            // Passes false here, while cancelAudioRecord passes true to the same method, so this
            // call keeps the take rather than discarding it.
            mAudioRecorder?.completeRecord(false)

            mBinding.ivRecord.setImageResource(ic_custom_audio_record_start)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun cancelAudioRecord() {
        // Used on pause and on becoming invisible, so it does nothing when no recording is
        // running.
        if (audioStatus != AUDIO_RECORDING) {
            return
        }
        mBinding.recordButtonWave.clearAnimation()
        activity?.window?.setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mAudioRecorder?.completeRecord(true)
    }

    private fun nextSec() {
        mainHandler.postDelayed(recordAudioSecRunnable, 1000)
    }

    private fun initAudioRecord() {
        if (mAudioRecorder == null) {
            // The recorder is created once with AAC output, 30 as its limit argument and this
            // fragment as the callback, then reused for later takes.
            mAudioRecorder = AudioRecorder(requireContext(), RecordType.AAC, 30, this)
        }
    }

    private fun showAddDialog(dynamicMessage: CustomMessage? = null) {
        // The default remark is numbered after the existing voices, for example "语音3" when two are
        // saved.
        val dialog = CustomAudioAddRemarkDialog(
            requireActivity(),
            "语音${curCount + 1}"
        )
        // The saved greeting carries the uploaded URL, type 2, the take length and the remark
        // entered in the dialog.
        dialog.addCallback = {
            mViewModel.addChatSetting(audioUrl, 2, audioLength, it)
        }
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(true)
            .asCustom(dialog).show()
    }

    private fun onCancelClick() {
        // Discards the current take and resets the controls; refreshAudio sees the null file and
        // returns to the start icon with cancel and complete hidden.
        audioStatus = AUDIO_NONE
        audioFile = null
        audioLength = 0
        // 停止播放
        stopAudio()
        refreshAudio()
        mBinding.tvAudioSeconds.makeGone()
        mBinding.tvLongPressTip.makeVisible()
        mBinding.tvCancel.makeGone()
        mBinding.tvComplete.makeGone()
        mBinding.ivRecord.setImageResource(ic_custom_audio_record_start)
    }

    private fun stopAudio() {
        if (audioPlayer != null) {
            if (audioPlayer!!.isPlaying) {
                audioPlayer!!.stop()
            }
        }
    }

    /**
     * Acts as a toggle: if the shared player is playing it stops, otherwise it starts either the
     * user's take or the selected list item.
     */
    private fun playAudio() {
        // The player and its listener are created lazily on first use and then shared by the take
        // preview and list playback.
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer(requireContext())
            audioPlayer?.setOnPlayListener(object : PlayListenerAdapter() {
                override fun onCompletion() {
                    //完成播放
                    if (audioFile != null && curPosition == -1) {
                        mBinding.ivRecord.setImageResource(ic_custom_audio_record_play)
                    }

                    // After a list item finishes, its selection is cleared so the play button in
                    // its row resets.
                    if (curPosition != -1) {
                        curPosition = -1
                        customMessage = null
                        mBinding.recyclerView.models?.forEach {
                            (it as CustomAudioItem).selectedId = curPosition
                        }
                        mBinding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }

                // A playback error resets the counter and timer callbacks, then restores the
                // controls in the same way completion does.
                override fun onError(error: String) {
                    //播放失败
                    curRecordSec = 0
                    mainHandler.removeCallbacksAndMessages(null)
                    if (audioFile != null && curPosition == -1) {
                        mBinding.ivRecord.setImageResource(ic_custom_audio_record_play)
                    }

                    if (curPosition != -1) {
                        curPosition = -1
                        customMessage = null
                        mBinding.recyclerView.models?.forEach {
                            (it as CustomAudioItem).selectedId = curPosition
                        }
                        mBinding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onPlaying(millisecond: Long) {
                    super.onPlaying(millisecond)
                    // Milliseconds are shown as whole seconds, for example 6500 gives "00:06", and
                    // only while the user's take is playing.
                    val second = millisecond / 1000
                    if (audioFile != null && curPosition == -1) {
                        mBinding.tvAudioSeconds.text = "00:${if (second < 10) "0$second" else second}"
                    }
                }
            })
        }

        try {
            val isPlaying = audioPlayer!!.isPlaying
            if (isPlaying) {
                audioPlayer!!.stop()
                // When stopping the user's take, the display goes back to its full length instead
                // of the last played position.
                if (audioFile != null) {
                    mBinding.ivRecord.setImageResource(ic_custom_audio_record_play)
                    mBinding.tvAudioSeconds.text =
                        "00:${if (audioLength < 10) "0$audioLength" else audioLength}"
                }

                if (curPosition != -1) {
                    curPosition = -1
                    customMessage = null
                    mBinding.recyclerView.models?.forEach {
                        (it as CustomAudioItem).selectedId = curPosition
                    }
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                }

                curRecordSec = 0
                mainHandler.removeCallbacksAndMessages(null)

            } else {
                // The user's take is played only when no list item is selected. Otherwise the
                // selected message's content is used as the data source, and nothing happens if it
                // is empty.
                if (audioFile != null && curPosition == -1) {
                    // The data source is set and playback started inside the onNext callback of
                    // OneEmitter.emitOneOnIo, not inline.
                    OneEmitter.emitOneOnIo(object : Observer2<Int>() {
                        override fun onNext(t: Int) {
                            super.onNext(t)
                            audioPlayer!!.setDataSource(audioFile!!.absolutePath)
                            audioPlayer!!.start(AudioManager.STREAM_MUSIC)
                        }
                    })
                    mBinding.ivRecord.setImageResource(ic_custom_audio_record_pause)
                } else {
                    if (!TextUtils.isEmpty(customMessage?.content)) {
                        OneEmitter.emitOneOnIo(object : Observer2<Int>() {
                            override fun onNext(t: Int) {
                                super.onNext(t)
                                audioPlayer!!.setDataSource(customMessage?.content)
                                audioPlayer!!.start(AudioManager.STREAM_MUSIC)
                            }
                        })
                    }
                }
            }

        } catch (error: Exception) {
            Logger.logException(error)
        }

    }

    private fun refreshAudio() {
        try {
            if (audioFile != null) {
                mBinding.ivRecord.setImageResource(ic_custom_audio_record_play)
                mBinding.tvComplete.makeVisible()
                mBinding.tvCancel.makeVisible()
                audioStatus = AUDIO_PLAY
            } else {
                mBinding.ivRecord.setImageResource(ic_custom_audio_record_start)
                mBinding.tvComplete.makeGone()
                mBinding.tvCancel.makeGone()
                audioStatus = AUDIO_NONE
            }
        } catch (error: Exception) {
            Logger.logException(error)
        }

    }

    /**
     * Callers reach this only after the five-unit check. On failure the take is dropped; on
     * success the URL is kept and the preview state is shown.
     */
    private fun uploadAudio() {
        if (audioFile == null) {
            return
        }
        showLoadingDialog()
        AudioUploadRequest(BaseApplication.getApp()).uploadAudio(Uri.fromFile(audioFile), object :
            MediaUploader.UploadCallback<FileUploadResponse>() {
            override fun onFailed(errorCode: Long, msg: String) {
                dismissLoadingDialog()
                // Error code 30008 gets its own message. Other failures show the server message,
                // or a default text when it is empty.
                if (errorCode == 30008L) {
                    //内容违规，请重新录制
                    CustomToast.showText(BaseApplication.getInstance(), "内容涉嫌违规，请重新编辑")
                } else {
                    CustomToast.showText(BaseApplication.getInstance(), if (TextUtils.isEmpty(msg)) "语音上传失败" else msg)
                }
                audioFile = null
                refreshAudio()
            }

            override fun onSuccess(response: FileUploadResponse) {
                dismissLoadingDialog()
                audioUrl = response.url
                audioStatus = AUDIO_PLAY
                // refreshAudio sees the kept file, shows the cancel and complete buttons and
                // confirms the AUDIO_PLAY state.
                refreshAudio()
            }

        })
    }

    private fun showLoadingDialog() {
        // Any earlier dialog is dismissed before a new one is made, so only the latest is
        // referenced and shown.
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(requireContext(), false).apply {
            setCancelable(false)
            setMessage("上传中...")
            show()
        }
    }

    private fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the timer callbacks, the recorder and the player so nothing runs after the
            // fragment is gone.
            mainHandler.removeCallbacksAndMessages(null)
            mAudioRecorder?.destroyAudioRecorder()
            audioPlayer?.stop()
            stopAudio()
        } catch (error: Exception) {
            Logger.logException(error)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen discards any recording and the current take, then clears the list
        // selection and pending timer callbacks.
        cancelAudioRecord()
        onRecordCancel()
        if (curPosition != -1) {
            curPosition = -1
            customMessage = null
            mBinding.recyclerView.models?.forEach {
                (it as CustomAudioItem).selectedId = curPosition
            }
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
        mainHandler.removeCallbacksAndMessages(null)
        if (audioFile != null) {
            mBinding.tvAudioSeconds.text =
                "00:${if (audioLength < 10) "0$audioLength" else audioLength}"
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment stops being visible after initView has run, the recording is discarded
        // in the same way as in onPause.
        if (!isVisibleToUser) {
            if (isInit) {
                cancelAudioRecord()
                onRecordCancel()
            }
        }
    }

    override fun initViewBinding(): FragmentCustomAudioBinding {
        return FragmentCustomAudioBinding.inflate(layoutInflater)
    }
}
