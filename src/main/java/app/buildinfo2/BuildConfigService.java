package app.buildinfo2;

import com.blankj.utilcode.util.AppUtils;
import com.sankuai.waimai.router.annotation.RouterService;

import app.contract.AppInfo;

import buildinfo.BuildConstants;

/**
 * The installed package's version, and the build's debug flag.
 */
@RouterService(interfaces = AppInfo.class, key = "com.valvatec.social.router_impl.BuildConfigImpl")
public class BuildConfigService implements AppInfo {

    @Override
    public int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    @Override
    public String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    @Override
    public boolean isDebug() {
        return BuildConstants.debug;
    }
}
