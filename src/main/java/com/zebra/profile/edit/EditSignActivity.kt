/*
 * Lets the user edit a signature text and save it through ProfileEditPresenter. The activity fills
 * the edit field from the "signature" extra. It then sets up a presenter whose view callbacks
 * update the field, the keyboard and the save button, and makes one presenter call on startup.
 * Saving disables the button until a callback turns it back on, or until onHeadersLoaded closes
 * the screen with RESULT_OK.
 */
package com.zebra.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.KeyboardUtils
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserInfoInterestTagListBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.ProfileContract
import com.zebra.profile.R
import com.zebra.profile.databinding.ActivityEditSigntureBinding
import app.BaseApplication
import app.image.setDebouncedClickListener
import app.ui2.CustomToast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.sankuai.waimai.router.annotation.RouterUri
import com.zebra.profile.R as CommonR

@RouterUri(path = "/edit_signature")
class EditSignActivity : VmVbActivity<EmptyViewModel, ActivityEditSigntureBinding>() {

    /**
     * Created at the end of initView and null before that, so each call uses ?. and is skipped
     * while the presenter is unset.
     */
    var presenter: ProfileEditPresenter? = null

    companion object {
        fun start(context: Context) {
            // An empty extra gives the same starting text as a missing one, because initView falls
            // back to an empty string.
            startWithSignature(context, "")
        }

        fun startWithSignature(context: Context, signature: String) {
            val intent = Intent(context, EditSignActivity::class.java).apply {
                putExtra("signature", signature)
            }
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): ActivityEditSigntureBinding {
        return ActivityEditSigntureBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }

        // 设置返回按钮
        findViewById<View>(CommonR.id.backBtn)?.setOnClickListener {
            finish()
        }

        // 设置标题
        findViewById<TextView>(CommonR.id.titleTv)?.text = "交友心声"


        // This text is shown only until onBusinessSuccess replaces it with the profile's
        // signature.
        val initialSignature = intent?.getStringExtra("signature") ?: ""

        mBinding.signatureEdit.setText(initialSignature)


        // The listener reads presenter when clicked, so assigning it further down still takes
        // effect.
        mBinding.saveButton.setDebouncedClickListener {
            // Disabling first blocks repeat saves while a request is pending. onBusinessSuccess or
            // onProfileCleared turns the button back on.
            mBinding.saveButton.isEnabled = false
            presenter?.onTagUpdated(mBinding.signatureEdit.text.toString())
        }

        presenter = ProfileEditPresenter(object : ProfileContract.ProfileView {
            override fun onStatusChanged(statusCode: Int) {
            }

            override fun onBusinessSuccess(profile: UserProfile?) {
                super.onBusinessSuccess(profile)
                // Callbacks may arrive after the screen has begun closing, so view and keyboard
                // updates are skipped then.
                if (!isFinishing && !isDestroyed) {
                    mBinding.signatureEdit.setText(profile?.signature ?: "")
                    mBinding.signatureEdit.requestFocus()
                    // Moves the cursor to the end of the text; for example, with 5 characters the
                    // cursor goes to index 5.
                    mBinding.signatureEdit.setSelection(mBinding.signatureEdit.text.length)
                    KeyboardUtils.showSoftInput(mBinding.signatureEdit)
                    mBinding.saveButton.isEnabled = true
                }
            }

            override fun onHeadersLoaded(responseHeaders: MutableMap<String, String>?) {
                if (!isFinishing && !isDestroyed) {
                    CustomToast.showText(BaseApplication.getInstance(), "修改成功")
                    KeyboardUtils.hideSoftInput(this@EditSignActivity)
                    // Lets a caller that started this screen for a result know that the save
                    // succeeded.
                    setResult(RESULT_OK)
                    finish()
                }
            }

            override fun onInterestTagsLoaded(response: UserInfoInterestTagListBean?) {
            }

            override fun onProfileUpdated(
                userGender: Int,
                userBirthday: Int,
                userHeight: Int,
                userNickname: String?
            ) {
            }

            override fun onProfileCleared() {
                if (!isFinishing && !isDestroyed) {
                    mBinding.saveButton.isEnabled = true
                }
            }

            override fun onProfileLoaded(
                nickname: String?,
                gender: Int,
                birthday: Int,
                height: Int,
                userAudioTime: Int
            ) {
            }

            override fun onProfileRefreshed() {
            }

            override fun getLifecycle(): Lifecycle {
                return this@EditSignActivity.lifecycle
            }
        })
        // Called once on startup with 0, after the presenter is assigned. Any result comes back
        // through the callbacks above.
        presenter?.onVoiceDeleted(0)
    }

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initData2() {

    }
}
