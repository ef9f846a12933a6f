package com.zebra.common.oss;

import androidx.annotation.Keep;

/**
 * Temporary upload credentials for the object store.
 */
@Keep
public class OssAuchInfoBean {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String endpoint;
}
