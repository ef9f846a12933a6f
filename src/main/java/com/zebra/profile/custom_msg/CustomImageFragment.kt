/*
 * Shows the user's custom chat images in a three-column grid and lets the user add or delete them.
 * Each refresh asks the view model for list type 3. The custom message LiveData ends the refresh
 * and refills the adapter, and every result code triggers another load. Adding an image opens a
 * PicturePicker, inserts a placeholder in state -8 and uploads the chosen uri. While a picker is
 * held, permission results go to it at once and activity results after a 300 ms delay on the main
 * executor.
 */
package com.zebra.profile.custom_msg

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.BaseApplication
import app.call.constant.AppResources
import app.media.PicturePicker
import app.ui2.CustomToast
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.UploadImage
import com.zebra.profile.databinding.FragmentCustomImgBinding
import app.log2.Logger

class CustomImageFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomImgBinding>(), UploadCustomImgAdapter.OnImageActionListener {
    private var mAdapter: UploadCustomImgAdapter? = null
    private var mPortraitPicker: PicturePicker? = null
    /**
     * Pending delayed delivery of an activity result, kept so a newer result can cancel it before
     * it runs.
     */
    private var mDelayAction: Runnable? = null

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPortraitPicker?.onRequestPermissionsResult(requireActivity(),
            requestCode,
            permissions,
            grantResults)
    }

    override fun createObserver() {

        mViewModel.customMsgLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.refresh.finishRefresh()
            it?.run {
                if (imageList != null) {
                    mAdapter?.let { adapter ->
                        adapter.setImages(imageList!!.map { image ->
                            UploadImage().apply {
                                id = image.customMsgId
                                url = image.content
                                state = image.status
                                // Only items whose status is 0 get a delete button.
                                showDelete = state == 0
                            }
                        })

                    }
                }
            }

        })
        // The emitted value is ignored, so any result, such as one after a delete or an upload,
        // reloads list type 3.
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner, Observer {
            mViewModel.getChatSettingList(3)
        })


    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = UploadCustomImgAdapter().apply { setOnImageActionListener(this@CustomImageFragment) }

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refresh.setEnableLoadMore(false)

        mBinding.refresh.onRefresh {
            // 刷新图片列表
            mViewModel.getChatSettingList(3)
        }

        mBinding.refresh.refresh()
    }

    @Suppress("LocalVariableName")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mPortraitPicker != null) {
            // Hand the result to the picker after a short delay on the main executor
            removeDelayAction(mDelayAction)
            // Reads the field when it runs, so a picker cleared within the 300 ms receives
            // nothing.
            mDelayAction = Runnable { mPortraitPicker?.onActivityResult(requestCode, resultCode, data) }
            val executorService = BaseApplication.getApp().appExecutors.mainExecutor
            executorService.executeDelayed(mDelayAction!!, 300)
        }
    }

    override fun onClickAdd() {
        // Action 2 with the current image count as the new item's position; the null image makes
        // the callback insert a placeholder.
        chooseImage(2, mAdapter!!.imageCount, null)
    }

    override fun onClickImage(image: UploadImage?, position: Int) {
    }

    override fun onClickDelete(image: UploadImage?, position: Int) {
        // A null image sends id 0.
        mViewModel.deleteChatSetting(image?.id ?: 0)
    }


    private fun chooseImage(action: Int, position: Int, image: UploadImage?) {
        // The second argument is true only for action 1, so it is false for the adds started here.
        mPortraitPicker = PicturePicker(requireActivity(), action == 1)
        mPortraitPicker!!.showSelectDialog(object : PicturePicker.PictureCallback {

            override fun onPictureSelected(uri: Uri) {
                // Dropping the picker stops further permission and activity results from being
                // forwarded to it.
                mPortraitPicker = null
                if (image == null) {
                    // 插入一个上传中的图片
                    mAdapter!!.addImage(UploadImage().apply {
                        this.uri = uri
                        state = -8
                        this.position = position
                    })
                } else {
                    // Only action 3 marks an existing item as uploading; other actions with an
                    // image change nothing before the upload.
                    if (action == 3) {
                        mAdapter!!.getImage(position)?.let {
                            it.state = -8
                            mAdapter!!.notifyItemChanged(position)
                        }
                    }
                }
                // The upload starts on every selection, whether or not the adapter changed.
                mViewModel.uploadImage(uri)
            }

            override fun onCancel() {
                Logger.d("chooseImage canceled")
            }

            override fun onError(e: String) {
                Logger.d("chooseImage error %s", e)
                CustomToast.createStandardToastRes(BaseApplication.getInstance(), AppResources.StringRes.upload_failed).show()
                mPortraitPicker = null
            }
        })
    }

    /**
     * Also called with null when no delivery was ever scheduled.
     */
    private fun removeDelayAction(runnable: Runnable?) = BaseApplication.getApp().appExecutors.mainExecutor.cancel(runnable)

    override fun initViewBinding(): FragmentCustomImgBinding {
        return FragmentCustomImgBinding.inflate(layoutInflater)
    }
}
