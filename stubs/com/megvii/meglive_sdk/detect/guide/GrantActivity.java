// Stand-in for the Megvii liveness SDK's permission and agreement guide screen (com.megvii.meglive_sdk, a vendor AAR that is
// not served; it needs the camera, the native detectors and a licence). The app opens it only
// after the licence check passed, which never happens here; opened anyway, it closes at once.
package com.megvii.meglive_sdk.detect.guide;

import android.app.Activity;
import android.os.Bundle;

public class GrantActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
