/*
 * Gson-mapped model of a verification response, where each field takes its JSON key from
 * @SerializedName rather than its Java name. Nested static classes mirror nested JSON objects:
 * verification scores with thresholds, images, device risk tags and an attack check. Boxed types
 * such as Integer, Double and Boolean stay null when a key is absent, while the primitive timeUsed
 * falls back to 0.
 */
package com.zebra.verify.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class VerifyResult {
    // 状态码
    @SerializedName("result_code")
    public Integer resultCode;
    // 状态码的描述
    @SerializedName("result_message")
    public String resultMessage;
    @SerializedName("error")
    public String error;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("biz_no")
    public String bizNo;
    @SerializedName("time_used")
    public long timeUsed;
    // 认证结果
    @SerializedName("verification")
    public Verification verification;
    // 图片信息
    @SerializedName("images")
    public ImagesInfo images;
    // 风险识别
    @SerializedName("risk_info")
    public RiskInfo riskInfo;
    // 攻击识别
    @SerializedName("attack_result")
    public AttackResult attackResult;



    public static class Verification {
        @SerializedName("idcard")
        public IdCard idcard;

        public static class IdCard {
            @SerializedName("confidence")
            public Double confidence;
            @SerializedName("thresholds")
            public Thresholds thresholds;

            public static class Thresholds {
                /**
                 * Keys such as "1e-5" are not legal Java identifiers, so these annotations are the
                 * only link between each key and its field.
                 */
                @SerializedName("1e-5")
                public Double threshold1e5;
                @SerializedName("1e-4")
                public Double threshold1e4;
                @SerializedName("1e-3")
                public Double threshold1e3;
                @SerializedName("1e-6")
                public Double threshold1e6;
            }
        }
    }

    public static class ImagesInfo {
        @SerializedName("image_best")
        public String imageBest;
    }

    public static class RiskInfo {
        @SerializedName("device_info_level")
        public String deviceInfoLevel;
        @SerializedName("device_info_tags")
        public DeviceInfoTags deviceInfoTags;

        public static class DeviceInfoTags {
            /**
             * Integer rather than boolean, so an absent tag stays null instead of reading as
             * false.
             */
            @SerializedName("is_root")
            public Integer isRoot;
            @SerializedName("is_hook")
            public Integer isHook;
            @SerializedName("is_injection")
            public Integer isInjection;
            @SerializedName("is_virtual_environment")
            public Integer isVirtualEnvironment;
        }
    }

    public static class AttackResult {
        @SerializedName("score")
        public Double score;
        @SerializedName("threshold")
        public Double threshold;
        @SerializedName("result")
        public Boolean result;
    }
}
