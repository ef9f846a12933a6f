package com.zebra.login;

import com.zebra.biz_common.BaseContract;

import app.model4.AuthResult2;

/**
 * What the login presenter tells its screen. A screen overrides only the answers it shows.
 */
public interface LoginContract {

    interface LoginView extends BaseContract.LifecycleView<AuthResult2> {
        default void onLoginFailed(int code, String message) {
        }

        /** The user closed the one-click login page. */
        default void onLoginCanceled() {
        }

        default void onSmsSent() {
        }

        default void onSmsFailed(int code, String message) {
        }

        default void onVoiceSmsSent() {
        }

        default void onVoiceSmsFailed(int code, String message) {
        }

        default void onCodeChecked(boolean offerVoiceCode) {
        }
    }
}
