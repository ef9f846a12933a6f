/*
 * Callback that hides the profile fragment's sign-in image view.
 */
package com.zebra.account

import app.image.makeGone

internal class SignInAnimationAction(private val fragment: ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.mBinding.ivSignIn.makeGone()
    }
}
