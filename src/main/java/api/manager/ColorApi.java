/*
 * Base for API front-ends: each constructor keeps the application context, refreshes the log
 * switch and registers the instance with the shared ColorApiManager, so the manager knows the
 * client once construction finishes. Later calls go to that manager, either through its static
 * methods keyed by this instance or through mManager, and the setters return the instance cast to
 * R for chaining. Disconnect does not act directly: it posts a message to the manager's handler.
 */
package api.manager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.coloros.ocs.base.common.AuthResult;

import ocs.base.util.AppInstallChecker;
import ocs.base.util.OcsLog;
import ocs.base.util.Preconditions;

import api.client.ClientSettings;

import api.mediaunit.task.Task;
import api.mediaunit.task.TaskImpl;

public abstract class ColorApi<O extends Api.ApiOptions, R extends ColorApi> {
    public Api<O> mApi;
    public ClientSettings mClientSettings;
    public Context mContext;
    public O mOptions;
    public ColorApiManager mManager;

    /**
     * Only the activity's application context is kept, so the activity itself is not held; options
     * may be null.
     */
    @MainThread
    public ColorApi(@NonNull Activity activity, Api<O> mApi, @Nullable O options, ClientSettings mClientSettings) {
        Preconditions.checkNotNull(activity, "Null activity is not permitted.");
        Preconditions.checkNotNull(mApi, "Api must not be null.");
        this.mContext = activity.getApplicationContext();
        OcsLog.refreshLogSwitch(this.mContext);
        this.mApi = mApi;
        this.mOptions = options;
        this.mClientSettings = mClientSettings;
        this.mManager = ColorApiManager.getInstance(this.mContext);
        this.mManager.registerClient(this, mClientSettings);
    }


    /**
     * This variant takes no options, which leaves mOptions null for the manager and subclasses.
     */
    public ColorApi(@NonNull Context context, Api<O> mApi, ClientSettings mClientSettings) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(mApi, "Api must not be null.");
        this.mContext = context.getApplicationContext();
        OcsLog.refreshLogSwitch(this.mContext);
        this.mApi = mApi;
        this.mClientSettings = mClientSettings;
        this.mManager = ColorApiManager.getInstance(this.mContext);
        this.mManager.registerClient(this, mClientSettings);
    }

    public ColorApi(@NonNull Context context, Api<O> mApi, @Nullable O options, ClientSettings mClientSettings) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(mApi, "Api must not be null.");
        this.mContext = context.getApplicationContext();
        OcsLog.refreshLogSwitch(this.mContext);
        this.mApi = mApi;
        this.mOptions = options;
        this.mClientSettings = mClientSettings;
        this.mManager = ColorApiManager.getInstance(this.mContext);
        this.mManager.registerClient(this, mClientSettings);
    }


    public abstract int getApiType();

    /**
     * Uses the same package name as CapabilityServiceConnector.OCS_PACKAGE.
     */
    public boolean isPackageInstalled() {
        return AppInstallChecker.isPackageInstalled(this.mContext, "com.coloros.ocs.opencapabilityservice");
    }


    /**
     * remove the connected and the cached client of this api's key
     */
    public void refreshCache(){
        // Both removals use the key from mApi.getClientKey, not this instance, so they affect
        // whatever the manager stored under that key.
        ColorApiManager.removeConnectedClient(mApi.getClientKey());
        ColorApiManager.removeCachedClient(mApi.getClientKey());
    }

    /**
     * is service bound
     */
    public boolean isServiceBound(){
        return ColorApiManager.isClientConnected(this);
    }


    /**
     * register this api with the manager again
     */
    public void addToCache(){
        OcsLog.debug("color api add to cache");
       mManager.registerClient(this, mClientSettings);
    }


    /**
     * disconnect client, send a message to the manager's handler
     */
    public void disconnect(){
        OcsLog.debug("color api disconnect");
        ColorApiManager manager = mManager;
        OcsLog.debugWithTag("ColorApiManager", "handleDisconnect");
        // What 1 with this instance as obj is the disconnect request; obtaining the message from
        // the same handler sets it as the target, and the work runs later on that handler's
        // thread.
        Message message = manager.handler.obtainMessage();
        message.what = 1;
        message.obj = this;
        manager.handler.sendMessage(message);
    }

    /**
     * register listener on the main looper
     */
    public <TResult> Task<TResult> registerListener(ListenerHolder.SuccessListener<TResult> successListener,
            ListenerHolder.ErrorListener<TResult> errorListener) {
        // The ListenerHolder's handler is built on the main looper, so these listeners are called
        // on the main thread.
        return doRegisterListener(Looper.getMainLooper(), successListener, errorListener);
    }


    /**
     * do register listener
     */
    public <TResult> Task<TResult> doRegisterListener(Looper looper,
            ListenerHolder.SuccessListener<TResult> successListener,
            ListenerHolder.ErrorListener<TResult> errorListener) {
        OcsLog.debug("color doRegisterListener");
        // The returned task is the same object given to the holder, so the listeners receive this
        // task when the result code arrives.
        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        ListenerHolder<TResult> listenerHolder = new ListenerHolder<>(looper, taskImpl, successListener, errorListener);
        ColorApiManager.registerListener(this, listenerHolder);
        return taskImpl;
    }



    /**
     * set result callback
     */
    public R setResultCallback(ResultCallback callback) {
        // A null handler never comes from here; the one-argument overloads always post to the main
        // looper.
        return setResultCallback(callback, new Handler(Looper.getMainLooper()));
    }



    /**
     * set result callback and handler
     */
    public R setResultCallback(ResultCallback callback, @Nullable Handler handler) {
        ColorApiManager.setResultCallback(this, callback, handler);
        // Unchecked cast: subclasses must declare themselves as R for chaining to return the right
        // type.
        return (R) this;
    }


    /**
     * set failure callback
     */
    public R setFailureCallback(FailureCallback callback) {
        return setFailureCallback(callback, new Handler(Looper.getMainLooper()));
    }


    /**
     * set failure callback and handler
     */
    public R setFailureCallback(FailureCallback callback, @Nullable Handler handler) {
        // Unlike setResultCallback, this goes through the mManager instance rather than the static
        // manager method.
        mManager.setFailureCallback(this, callback, handler);
        return (R) this;
    }

    /**
     * get api instance
     */
    public Api<O> getApi(){
        return mApi;
    }


    /**
     * get service binder
     */
    public IBinder getRemoteService(){
        OcsLog.debug("getRemoteService");
        return ColorApiManager.getBinder(this);
    }


    public AuthResult getAuthResult(){
        return ColorApiManager.getAuthResult(this);
    }

    public int getApiVersion(){
        return ColorApiManager.getApiVersion(this);
    }

    public abstract boolean hasFeature(String feature);

    public abstract void initialize();


}
