// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): the message for each
// licence status and whether it is shown as a toast. NativeToast is the SDK's own set, used
// until a licence reply brings another; it shows the failures only.
package com.solsarel.hteffect.model;

public class HTPrompt {
    public static final HTPrompt NativeToast = new HTPrompt();

    private String success = "授权成功";
    private boolean showSuccess;
    private String test = "测试版授权";
    private boolean showTest;
    private String invalidLic = "授权码无效";
    private boolean showInValidLic = true;
    private String invalidPackage = "包名不匹配";
    private boolean showInvalidPackage = true;
    private String invalidAppName = "应用名不匹配";
    private boolean showInvalidAppName = true;
    private String overdueLic = "授权已过期";
    private boolean showOverdueLic = true;
    private String invalidType = "授权类型无效";
    private boolean showInvalidType = true;
    private String invalidModel = "模型加载失败";
    private boolean showInvalidModel = true;
    private String inactiveLic = "授权未激活";
    private boolean showInactiveLic = true;
    private String lowVersion = "SDK版本过低";
    private boolean showLowVersion = true;

    public String getSuccess() {
        return success;
    }

    public boolean isShowSuccess() {
        return showSuccess;
    }

    public String getTest() {
        return test;
    }

    public boolean isShowTest() {
        return showTest;
    }

    public String getInvalidLic() {
        return invalidLic;
    }

    public boolean isShowInValidLic() {
        return showInValidLic;
    }

    public String getInvalidPackage() {
        return invalidPackage;
    }

    public boolean isShowInvalidPackage() {
        return showInvalidPackage;
    }

    public String getInvalidAppName() {
        return invalidAppName;
    }

    public boolean isShowInvalidAppName() {
        return showInvalidAppName;
    }

    public String getOverdueLic() {
        return overdueLic;
    }

    public boolean isShowOverdueLic() {
        return showOverdueLic;
    }

    public String getInvalidType() {
        return invalidType;
    }

    public boolean isShowInvalidType() {
        return showInvalidType;
    }

    public String getInvalidModel() {
        return invalidModel;
    }

    public boolean isShowInvalidModel() {
        return showInvalidModel;
    }

    public String getInactiveLic() {
        return inactiveLic;
    }

    public boolean isShowInactiveLic() {
        return showInactiveLic;
    }

    public String getLowVersion() {
        return lowVersion;
    }

    public boolean isShowLowVersion() {
        return showLowVersion;
    }
}
