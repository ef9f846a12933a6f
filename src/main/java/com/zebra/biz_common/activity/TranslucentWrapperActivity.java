package com.zebra.biz_common.activity;

/**
 * The fragment host of WrapperActivity under a translucent window theme (given in the manifest).
 */
public class TranslucentWrapperActivity extends WrapperActivity {
}
