/*
 * Defines string constants used as action keys; most carry an "action_" prefix, and the class
 * holds no state or behaviour, so callers can only pass or compare these fixed values.
 */
package app.media;

public class ActionKeys {

    public static final String userOnline = "action_user_online";

    public static final String userState = "action_user_state";

    public static final String userOffline = "action_user_offline";

    public static final String systemNotice = "action_system_notice";

    public static final String newUserTask = "action_new_user_task"; // 新人任务

    public static final String taskCompleted = "action_task_completed";

    /**
     * This key, like changeBalance, portraitTask and grantUserGift, lacks the "action_" prefix, so
     * any matching must use the full string.
     */
    public static final String heartScore = "heart_score";

    public static final String receiveGift = "action_receive_gift";

    public static final String momentMsgCount = "action_moment_msg_count";

    public static final String homeRefresh = "action_home_refresh";

    public static final String awardFreeTimes = "action_award_free_times";

    public static final String toast = "action_toast";

    public static final String changeBalance = "change_balance";

    public static final String portraitTask = "portrait_task";

    /**
     * 送礼物
     */
    public static final String grantUserGift = "grant_user_gift";


    public static final String uploadLog = "action_upload_log";

}
