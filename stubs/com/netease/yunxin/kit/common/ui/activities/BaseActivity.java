// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.activities.BaseActivity):
// the base of the kit's pages.
package com.netease.yunxin.kit.common.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
