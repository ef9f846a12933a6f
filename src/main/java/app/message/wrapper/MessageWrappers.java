/*
 * Defines small public static holder classes that carry data between parts of the app. Each class
 * either has no fields and signals by its type alone, or holds one or a few public values: a
 * message model, primitives, a UserInfo, an Intent or a list. Every constructor only assigns its
 * arguments to fields, with no validation and no copying. Some fields are final and others stay
 * open to reassignment after construction. Nothing in this file reads the values back, so their
 * meaning is set by the code that creates and receives them.
 */
package app.message.wrapper;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.zebra.common.model.AwardFreeTimeMsg;
import com.zebra.common.model.HeartScoreMsg;
import com.zebra.common.model.SystemNoticeMsg;
import com.zebra.common.model.TaskCompletedMsg;
import com.zebra.common.model.UserInfo;

import java.util.List;

/**
 * 消息包装类集合
 *
 * <p>包含的消息类型示例：</p>
 * <ul>
 *   <li>{@link MessageText}：普通文本消息</li>
 *   <li>{@link FreeTimeAward}：免费时间奖励消息</li>
 *   <li>{@link HeartScoreEvent}：心动值消息</li>
 *   <li>{@link SystemNoticeEvent}：系统公告消息</li>
 *   <li>{@link TaskCompletedEvent}：任务完成消息</li>
 * </ul>
 *
 * @see HeartScoreMsg 心动值消息
 * @see SystemNoticeMsg 系统公告消息
 */

public class MessageWrappers {



    /**
     * Has no fields, so a receiver can tell it apart only by its class, and any two instances are
     * interchangeable.
     */
    public static class ClosedSignal {}

    /**
     * Like the other field-less classes here, this carries no data, and its class alone is the
     * signal.
     */
    public static class DATA_CLEAR {

    }

    /**
     * Also empty, so creating one needs no arguments and matching it needs only a type check.
     */
    public static class UPDATE_BADGE {

    }


    /**
     * 普通文本消息包装类
     */
    public static class MessageText {
        /**
         * 消息文本内容
         */
        public String content;

        /**
         * Stores the given reference without checks, so content may be null, and the public field
         * can be reassigned later.
         */
        public MessageText(String content) {
            this.content = content;
        }

    }

    /**
     * 免费时间奖励消息包装类
     *
     * @see AwardFreeTimeMsg 免费时间奖励消息模型
     */
    public static class FreeTimeAward {
        /**
         * 免费时间奖励消息对象
         */
        public AwardFreeTimeMsg message;

        /**
         * Keeps the AwardFreeTimeMsg reference as passed, so later changes to that model object
         * show through this wrapper.
         */
        public FreeTimeAward(AwardFreeTimeMsg message) {
            this.message = message;
        }
    }

    /**
     * 心动值事件包装类
     *
     * @see HeartScoreMsg 心动值消息模型
     */
    public static class HeartScoreEvent {
        /**
         * 心动值消息对象
         */
        public HeartScoreMsg message;

        public HeartScoreEvent(HeartScoreMsg message) {
            this.message = message;
        }
    }

    /**
     * 系统公告事件包装类
     *
     * @see SystemNoticeMsg 系统公告消息模型
     */
    public static class SystemNoticeEvent {
        /**
         * 系统公告消息对象
         */
        public SystemNoticeMsg message;

        public SystemNoticeEvent(SystemNoticeMsg message) {
            this.message = message;
        }
    }

    /**
     * 任务完成事件包装类
     *
     * @see TaskCompletedMsg 任务完成消息模型
     */
    public static class TaskCompletedEvent {
        /**
         * 任务完成消息对象
         */
        public TaskCompletedMsg message;

        /**
         * Same single-reference shape as the other message wrappers, and a null message is
         * accepted as is.
         */
        public TaskCompletedEvent(TaskCompletedMsg message) {
            this.message = message;
        }
    }

    /**
     * 简单状态信号
     */
    public static class StartSignal { }

    /**
     * 简单状态信号
     */
    public static class PauseSignal { }

    /**
     * 简单状态信号
     */
    public static class ResumeSignal { }

    /**
     * 简单状态信号
     */
    public static class ResetSignal { }

    /**
     * 简单状态信号
     */
    public static class CancelSignal { }

    /**
     * 简单状态信号
     */
    public static class StopSignal { }

    /**
     * 简单状态信号
     */
    public static class EmptyEvent { }

    /**
     * 简单状态信号
     */
    public static class SkipSignal { }

    /**
     * 简单状态信号
     */
    public static class LoadingSignal { }

    /**
     * 简单状态信号
     */
    public static class ErrorSignal { }

    /**
     * 简单状态信号
     */
    public static class CompleteSignal { }

    /**
     * 简单状态信号
     */
    public static class RefreshSignal { }

    /**
     * 简单状态信号
     */
    public static class RetrySignal { }

    /**
     * 简单状态信号
     */
    public static class IdleSignal { }

    /**
     * 简单状态信号
     */
    public static class FinishSignal { }

    /**
     * 简单状态信号
     */
    public static class ReadySignal { }

    /**
     * 简单状态信号
     */
    public static class NoopSignal { }

    /**
     * 返回请求信息
     */
    public static class RequestInfo {
        /**
         * requestCode and resultCode are plain ints with no range check, so any values pass
         * through.
         */
        public int requestCode;
        public @Nullable
        Intent data;
        public int resultCode;

        /**
         * Arguments come in the order requestCode, resultCode, data, which differs from the field
         * declaration order, so resultCode must be passed second.
         */
        public RequestInfo(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /**
     * 时间戳包装类
     */
    public static class TimestampHolder {
        public long timestamp;

        public TimestampHolder(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * 文本包装类
     */
    public static class TextHolder {
        public String text;

        public TextHolder(String text) {
            this.text = text;
        }
    }

    /**
     * 名称包装类
     */
    public static class NameHolder {
        public String name;

        public NameHolder(String name) {
            this.name = name;
        }
    }

    /**
     * 时间文本包装类
     */
    public static class TimedText {
        public String text;
        public long timestamp;

        /**
         * Text and timestamp are stored independently, and nothing ties the time to the text or
         * checks the long's unit.
         */
        public TimedText(String text, long timestamp) {
            this.text = text;
            this.timestamp = timestamp;
        }
    }

    /**
     * 时间标签包装类
     */
    public static class TimedLabel {
        /**
         * Same fields as TimedText but a separate class, so a receiver matching on type keeps the
         * two apart.
         */
        public String text;
        public long timestamp;

        public TimedLabel(String text, long timestamp) {
            this.text = text;
            this.timestamp = timestamp;
        }
    }

    /**
     * 令牌包装类
     */
    public static class TokenHolder {
        public String token;

        public TokenHolder(String token) {
            this.token = token;
        }
    }

    /**
     * 数量包装类
     */
    public static class CountHolder {
        /**
         * No range check, so zero or negative counts are stored unchanged.
         */
        public int count;

        public CountHolder(int count) {
            this.count = count;
        }
    }

    /**
     * 标签包装类
     */
    public static class LabelHolder {
        public String label;

        public LabelHolder(String label) {
            this.label = label;
        }
    }

    /**
     * 可见性标志包装类
     */
    public static class VisibleFlag {
        public boolean visible;

        public VisibleFlag(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * 布尔值包装类
     */
    public static class FlagHolder {
        public boolean flag;

        public FlagHolder(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * 位置包装类
     */
    public static class PositionHolder {
        public int position;

        public PositionHolder(int position) {
            this.position = position;
        }
    }

    /**
     * 可用标志包装类
     */
    public static class EnabledFlag {
        public boolean enabled;

        public EnabledFlag(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * 双状态标志包装类
     */
    public static class StatefulFlag {
        /**
         * enabled and duration are fixed at construction, while state is left out of the
         * constructor and starts as null until someone assigns it.
         */
        public final boolean enabled;
        public final long duration;
        public Integer state;

        public StatefulFlag(boolean enabled, long duration) {
            this.enabled = enabled;
            this.duration = duration;
        }

        /**
         * Tests for null first because state == 2 unboxes the Integer and would throw
         * NullPointerException on null. For example, null gives false, 2 gives true and 3 gives
         * false.
         */
        public boolean isStateTwo() {
            return state != null && state == 2;
        }
    }

    /**
     * 时间标志包装类
     */
    public static class TimedFlag {
        /**
         * Unlike StatefulFlag, both fields here stay mutable and there is no separate state value.
         */
        public boolean enabled;
        public long duration;

        public TimedFlag(boolean enabled, long duration) {
            this.enabled = enabled;
            this.duration = duration;
        }
    }

    /**
     * 计时器状态包装类
     */
    public static class TimerState {
        /**
         * momentId is fixed once constructed; commentNum, likeNum and liked stay mutable.
         */
        public final long momentId;
        /**
         * These three start from the constructor arguments and can be updated in place by any
         * holder of the instance; liked is an int, so any number is kept as given.
         */
        public long commentNum;
        public long likeNum;
        public int liked;

        public TimerState(long momentId, long commentNum, long likeNum, int liked) {
            this.momentId = momentId;
            this.commentNum = commentNum;
            this.likeNum = likeNum;
            this.liked = liked;
        }
    }

    /**
     * 计时标志包装类
     */
    public static class TickHolder {
        /**
         * Final, so the tick value is fixed for the life of the instance.
         */
        public final long tick;

        public TickHolder(long tick) {
            this.tick = tick;
        }
    }

    /**
     * 三整型包装类
     */
    public static class TripleInt {
        /**
         * All three ints are final, so an instance never changes after construction, and their
         * meaning comes only from their position.
         */
        public final int first;
        public final int second;
        public final int third;

        public TripleInt(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    /**
     * ID批次包装类
     */
    public static class IdBatch {
        /**
         * The list passed in is kept by reference, so later changes to it show through here.
         */
        public List<Long> ids;
        /**
         * Not set by the constructor, so it stays 0 until assigned and does not follow ids.size();
         * a batch of three ids still reports 0.
         */
        public long count;

        public IdBatch(List<Long> ids) {
            this.ids = ids;
        }
    }

    /**
     * 带编码消息包装类
     */
    public static class CodedMessage {
        /**
         * Both fields are public and mutable, and no code value is rejected.
         */
        public int code;
        public String message;

        public CodedMessage(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * 双精度值包装类
     */
    public static class DoubleHolder {
        public final double value;

        public DoubleHolder(double value) {
            this.value = value;
        }
    }

    /**
     * 长整型值包装类
     */
    public static class LongHolder {
        public final long value;

        public LongHolder(long value) {
            this.value = value;
        }
    }

    /**
     * 用户信息包装类
     */
    public static class UserHolder {
        /**
         * The reference is final, but it still points to the caller's UserInfo object, whose own
         * state this class does not control.
         */
        public final UserInfo user;

        public UserHolder(UserInfo user) {
            this.user = user;
        }
    }

    /**
     * 带排名用户包装类
     */
    public static class RankedUser {
        /**
         * rank has no range check and both fields can be reassigned after construction.
         */
        public int rank;
        public UserInfo user;

        public RankedUser(int rank, UserInfo user) {
            this.rank = rank;
            this.user = user;
        }
    }

    /**
     * 范围包装类
     */
    public static class RangeHolder {
        public final long start;
        public final long end;
        public final int step;

        /**
         * No relation between start, end and step is enforced; for example start 10, end 5, step 0
         * is stored as is.
         */
        public RangeHolder(long start, long end, int step) {
            this.start = start;
            this.end = end;
            this.step = step;
        }
    }

    /**
     * 延迟包装类
     */
    public static class DelayHolder {
        /**
         * A plain long with no unit attached, and it can be changed after construction.
         */
        public long delay;

        public DelayHolder(long delay) {
            this.delay = delay;
        }
    }

    /**
     * 长整型与整型对包装类
     */
    public static class LongIntPair {
        public final long value;
        public final int index;

        /**
         * Both values are final, so the pair is fixed once built.
         */
        public LongIntPair(long value, int index) {
            this.value = value;
            this.index = index;
        }
    }

    /**
     * Asks the main screen to open the customer service chat.
     */
    public static class WaitSignal { }

    /**
     * The recharge sheet opened from a chat was closed.
     */
    public static class RechargeClosedEvent { }

    /**
     * The user's real-name verification has just succeeded.
     */
    public static class PlaceholderSignal { }
}
