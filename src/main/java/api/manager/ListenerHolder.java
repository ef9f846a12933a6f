/*
 * Pairs a task with success and error listeners and delivers a result code to them on a chosen
 * looper. setResultCode stores the code and posts a what-1 message to the holder's handler; the
 * handler then calls dispatchResult on the looper's thread, which treats 0 as success and any
 * other code as an error with a looked-up message.
 */
package api.manager;

import android.os.Looper;
import android.os.Message;

import api.mediaunit.task.TaskImpl;

import api.common.ClientHandler;

import api.utils.ClientUtils;

import ocs.base.util.OcsLog;

public class ListenerHolder<T> {
    public final String mTag = ListenerHolder.class.getSimpleName();

    public SuccessListener<T> mSuccessListener;

    public ErrorListener<T> mErrorListener;

    public Looper mLooper;

    public TaskImpl<T> mTask;

    public ListenerHandler mHandler;

    public int mResultCode;


    public ListenerHolder(Looper looper, TaskImpl<T> task, SuccessListener<T> successListener,
            ErrorListener<T> errorListener) {
        this.mLooper = looper;
        this.mTask = task;
        this.mSuccessListener = successListener;
        this.mErrorListener = errorListener;
        // The handler is bound to the looper here, which fixes the thread for all later
        // deliveries.
        this.mHandler =new ListenerHandler(this.mLooper);
    }

    /**
     * Example: code 0 calls onSuccess(task); code 3 calls onError(task, 3,
     * ClientUtils.getErrorMessage(3)). If the listener for the chosen branch is null, the result
     * is dropped without notice.
     */
    public static void dispatchResult(ListenerHolder holder,int errorCode){
        OcsLog.infoWithTag(holder.mTag, "errorCode " + errorCode);
        if (errorCode == 0) {
            if (holder.mSuccessListener != null) {
                OcsLog.debugWithTag(holder.mTag, "notifier is not null ");
                holder.mSuccessListener.onSuccess(holder.mTask);
            }
        } else if (holder.mErrorListener != null) {
            holder.mErrorListener.onError(holder.mTask, errorCode, ClientUtils.getErrorMessage(errorCode));
        }
    }

    public void setResultCode(int resultCode){
        this.mResultCode = resultCode;
        Message msg =  Message.obtain();
        msg.what = 1;
        msg.arg1 = mResultCode;
        mHandler.sendMessage(msg);
    }

    public Looper getLooper(){
        return mLooper;
    }

    public TaskImpl<T> getTask() {
        return mTask;
    }

    public SuccessListener getSuccessListener(){
        return mSuccessListener;
    }

    public ErrorListener<T> getErrorListener() {
        return mErrorListener;
    }

    public interface ErrorListener<T> {
        void onError(TaskImpl<T> task, int errorCode, String errorMessage);
    }

    public interface SuccessListener<T> {
        void onSuccess(TaskImpl<T> task);
    }

    public class ListenerHandler extends ClientHandler {

        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            boolean isResultMessage;
            // Only what 1 is expected; any other message throws IllegalArgumentException on the
            // looper thread.
            if (msg.what == 1) {
                isResultMessage = true;
            } else {
                isResultMessage = false;
            }
            if (isResultMessage){
                ListenerHolder.dispatchResult(ListenerHolder.this, msg.arg1);
                return;
            }else {
                throw new IllegalArgumentException();
            }
        }
    }
}
