/*
 * Holds the result of licence authorization and turns a numeric status code into a message for
 * logs and users. setStatus stores the code and takes the message and show flag from the current
 * HTPrompt, or uses fixed texts for codes 0 and 3. It then logs at error, info or warn level, and
 * when the flag is set it posts a long Toast to the main thread. setPrompt must be called before
 * setStatus for its texts to apply; the default prompt is HTPrompt.NativeToast.
 */
package com.solsarel.hteffect.model;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solsarel.hteffect.HTEffect;
import com.solsarel.hteffect.library.HTNative;
import com.solsarel.hteffect.support.HTLog;

public class AuthStatus {
    /* 是否显示授权结果 */
    private boolean showPrompt = false;

    /**
     * 授权状态
     */
    private int status = 0;

    /* 提示信息 */
    private String message = "未初始化";

    private HTPrompt prompt = HTPrompt.NativeToast;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Calling HTNative.getVersion here loads the native library if that has not happened yet.
        String info = "version:"  + HTNative.getVersion() + "  init-status:";
        this.status = status;
        switch (status) {
            case -8:
                message = prompt.getLowVersion();
                showPrompt = prompt.isShowLowVersion();
                HTLog.error("HTEffect ", info + message);
                break;
            case -7:
                message = prompt.getInactiveLic();
                showPrompt = prompt.isShowInactiveLic();
                HTLog.error("HTEffect ", info + message);
                break;
            case -6:
                message = prompt.getInvalidModel();
                showPrompt = prompt.isShowInvalidModel();
                HTLog.error("HTEffect ", info + message);
                break;
            case -5:
                message = prompt.getInvalidType();
                showPrompt = prompt.isShowInvalidType();
                HTLog.error("HTEffect ", info + message);
                break;
            case -4:
                message = prompt.getOverdueLic();
                showPrompt = prompt.isShowOverdueLic();
                HTLog.error("HTEffect ", info + message);
                break;
            case -3:
                message = prompt.getInvalidAppName();
                showPrompt = prompt.isShowInvalidAppName();
                HTLog.error("HTEffect ", info + message);
                break;
            case -2:
                message = prompt.getInvalidPackage();
                showPrompt = prompt.isShowInvalidPackage();
                HTLog.error("HTEffect ", info + message);
                break;
            case -1:
                message = prompt.getInvalidLic();
                showPrompt = prompt.isShowInValidLic();
                HTLog.error("HTEffect ", info + message);
                break;
            case 0:
                message = "未初始化";
                showPrompt = false;
                HTLog.info("HTEffect ", info + message);
                break;
            case 1:
                message = prompt.getSuccess();
                showPrompt = prompt.isShowSuccess();
                HTLog.info("HTEffect ", info + message);
                break;
            case 2:
                message = prompt.getTest();
                showPrompt = prompt.isShowTest();
                HTLog.warn("HTEffect ", info + message);
                break;
            case 3:
                message = "免费版密钥，如需购买，请联系商务";
                showPrompt = false;
                HTLog.info("HTEffect ", info + message);
                break;
            // An unknown code leaves message and showPrompt as the previous call set them. For
            // example, a 1 followed by a 99 logs the success text as an error and, if showSuccess
            // was true, shows it again.
            default:
                HTLog.error("HTEffect ", info + message);
                break;
        }

        if (showPrompt) {
            // Posting to the main looper lets setStatus be called from any thread while the Toast
            // is still made on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The context and message are read when the runnable runs, so a second
                    // setStatus before then makes this Toast show the newer message.
                    Toast.makeText(HTEffect.shareInstance().getContext(), getMessage(AuthStatus.this), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public static String getMessage(AuthStatus authStatus) {
        return authStatus.message;
    }

    public void setPrompt(HTPrompt prompt) {
        this.prompt = prompt;
    }
}
