/*
 * Receives WeChat payment callbacks in a nearly invisible activity and rebroadcasts the outcome
 * over the event bus. onCreate and onNewIntent pass the incoming intent to the WeChat API, which
 * calls back onResp. onResp stores the response in resp and finishes, and onDestroy turns resp
 * into a WeChatPayResult.
 */
package com.zebra.hear.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.picturepicker.EventBusUtil;

import app.pay.WeChatPayResult;

import app.log2.Logger;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    public BaseResp resp;

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored and zeros are always passed, so every transition call made by
        // this activity shows no animation.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0,0);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Logger.d("onCreate");
        // Shrink the window to 1x1 so the activity stays effectively invisible.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = 1;
        params.height = 1;
        getWindow().setAttributes(params);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void onDestroy() {
        // Success needs both errCode 0 and a pay-type response. If the activity closes before any
        // response arrives, for example on back press, resp is null and failure is posted with
        // code -1.
        if (resp != null && resp.errCode == 0 && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusUtil.post(new WeChatPayResult(true, 0));
        } else {
            EventBusUtil.post(new WeChatPayResult(false, resp != null ? resp.errCode : -1));
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Replacing the stored intent keeps getIntent in step with the callback being handled
            // now.
            setIntent(intent);
            api.handleIntent(intent, this);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The response must be saved before finish, because onDestroy reads it to build the posted
        // result.
        resp = baseResp;
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        overridePendingTransition(0,0);
    }
}
