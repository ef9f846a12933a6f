package com.sankuai.waimai.router.generated;

/**
 * The service table that ServiceLoader runs on first use: each registrar in app.router.init binds
 * its implementations (ServiceLoader.put). They are named, not linked, so that the registrars in
 * the build bind theirs while others are left out of it.
 */
public class ServiceLoaderInit {
    private static final String[] REGISTRARS = {
            "app.router.init.AccountServicesRegistrar",
            "app.router.init.FragmentRoutesRegistrar",
            "app.router.init.GiftServiceRegistrar",
            "app.router.init.HomeFragmentRegistrar",
            "app.router.init.ImClearServiceRegistrar",
            "app.router.init.ImServicesRegistrar",
            "app.router.init.ImUserInfoServiceRegistrar",
            "app.router.init.InfoConfigRegistrar",
            "app.router.init.LoginServicesRegistrar",
            "app.router.init.MomentServicesRegistrar",
            "app.router.init.NetCreatorRegistrar",
            "app.router.init.NetworkAppRegistrar",
            "app.router.init.P2pServicesRegistrar",
            "app.router.init.PrivacySocialRegistrar",
            "app.router.init.ProfileServicesRegistrar",
            "app.router.init.SollatixServiceRegistrar",
            "app.router.init.UmengServicesRegistrar",
            "app.router.init.UpgradeManagerRegistrar",
            "app.router.init.UriInitRegistrarA",
            "app.router.init.UriInitRegistrarB",
            "app.router.init.UriInitRegistrarC",
            "app.router.init.UriInitRegistrarD",
            "app.router.init.UriInitRegistrarE",
            "app.router.init.UriInitRegistrarF83e",
            "app.router.init.UriInitRegistrarG",
            "app.router.init.UriInitRegistrarH",
            "app.router.init.UtilsAppRegistrar",
            "app.router.init.VerifyGuideRegistrar",
    };

    public static void init() {
        for (String registrar : REGISTRARS) {
            try {
                Class.forName(registrar).getMethod("register").invoke(null);
            } catch (ClassNotFoundException e) {
                android.util.Log.w("ServiceLoaderInit", registrar + " is not in the build");
            } catch (Exception e) {
                throw new RuntimeException(registrar, e);
            }
        }
    }
}
