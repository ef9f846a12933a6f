package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import java.util.List;

import callback.ResultCallback;

/**
 * Result handler for non-camera permission requests started by PermissionInterceptor. It reports
 * the outcome, granted or refused, to the picker listener.
 */
public class PermissionRequestResultCallback implements ResultCallback {
    public final PermissionInterceptor interceptor;
    public final OnRequestPermissionListener listener;
    public final String[] permissions;

    public PermissionRequestResultCallback(PermissionInterceptor permissionInterceptor, OnRequestPermissionListener callback, String[] permissionsArray) {
        this.interceptor = permissionInterceptor;
        this.listener = callback;
        this.permissions = permissionsArray;
    }

    @Override
    public void onResult(boolean isGranted, @NonNull List<String> allGranted, @NonNull List<String> denied) {
        listener.onCall(permissions, isGranted);
    }
}
