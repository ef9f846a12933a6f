/*
 * A startup initializer that registers the shared BackgroundDetectManager with the application
 * when androidx Startup runs it, then returns that same singleton as the initialized component.
 */
package com.valvatec.utils;

import androidx.annotation.NonNull;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;

@Keep
public class  BackgroundDetectInitializer implements Initializer<BackgroundDetectManager> {



    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No other initializers have to run before this one.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public BackgroundDetectManager create(@NonNull Context context) {
        // The cast assumes the given context is the Application. If anything fails, including the
        // cast, the error is printed and the singleton is still returned unregistered.
        try {
            BackgroundDetectManager.getInstance().register((Application) context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return BackgroundDetectManager.getInstance();
    }
}
