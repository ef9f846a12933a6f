package app.camera2;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.bridge.LivenessDetector;
import app.liveness3.ResultInfo;
import app.network2.Nullable2;
import app.network2.ThreadPool;

/**
 * The pool that uploads single log events (buried-point mode 2) with the detection result.
 */
public final class ThreadPoolHolder {

    public static ThreadPool pool;

    public static final class UploadTask implements Runnable {
        private final ResultInfo resultInfo;
        private final String resultCode;
        private final String event;
        private final String resultMessage;

        public UploadTask(ResultInfo resultInfo, String resultCode, String event, String resultMessage) {
            this.resultInfo = resultInfo;
            this.resultCode = resultCode;
            this.event = event;
            this.resultMessage = resultMessage;
        }

        @Override
        public void run() {
            JSONObject body = new JSONObject();
            try {
                body.put("biz_no", resultInfo.bizNo);
                body.put("result_code", resultCode);
                body.put("result_message", resultMessage);
                body.put("event", event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LivenessDetector detector = LivenessDetector.getInstance();
            Nullable2.getInstance().sendRequest(detector.appContext, AppConfig.getHost(detector.appContext), body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
