/*
 * Puts each non-null drawable onto the profile fragment's sign-in image, skipping it once the
 * fragment is detached or being removed, and posts the change to that view's message queue.
 */
package com.zebra.account

import android.graphics.drawable.Drawable

internal class AvatarDrawableObserver(private val fragment: ProfileFragment) : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        if (drawable == null) return
        if (fragment.isDetached || fragment.isRemoving) return
        fragment.mBinding.ivSignIn.post {
            fragment.mBinding.ivSignIn.setImageDrawable(drawable)
        }
    }
}
