/*
 * Builds absolute directory path strings for app resources under three roots: internal cache,
 * internal files, and the parent of the external cache dir. The cache and files roots are read
 * from BaseApplication on first use and then kept in fields. Every returned path ends with a
 * separator. The code only builds strings and never creates directories.
 */
package app;

import java.io.File;

public class StoragePaths {


    public static StoragePaths instance;
    public String cacheRoot;
    public String filesRoot;
    public String externalCacheRoot;

    /**
     * Creates the singleton lazily. The second null check inside the lock keeps two racing threads
     * from building two instances.
     */
    public static StoragePaths getInstance() {
        if (instance == null) {
            synchronized (StoragePaths.class) {
                if (instance == null) {
                    instance = new StoragePaths();
                }
            }
        }
        return instance;
    }


    /**
     * Folder names meant for getFilesResDir, getCacheResDir and getExternalResDir.
     */
    public interface ResFolder {

        String pokeResName = "poke_res";
        String newComerResName = "new_comer_res";
        String giftResName = "gift_res";
        String meePetResName = "me_pet_res";
        String karaokeResName = "karaoke_res";
    }

    /***
     * cache/font
     */
    public String getFontDir() {
        ensureCacheRoot();
        return cacheRoot + "/" + "font" + "/";
    }


    /***
     * files/bundle
     */
    public String getBundleDir() {
        ensureFilesRoot();
        return filesRoot + "/" + "bundle" + "/";
    }


    /***
     * cache/skin
     */
    public String getSkinDir() {
        ensureCacheRoot();
        return cacheRoot + "/" + "skin" + "/";
    }


    /***
     * files/gift_res
     */
    public String getGiftResDir() {
        return getFilesResDir(ResFolder.giftResName);
    }


    /***
     * /files/home_cocos_web
     */

    public String getHomeCocosWebDir(){
        ensureFilesRoot();
        return filesRoot+"/"+"home_cocos_web"+"/";
    }

    /***
     * /files/cocos_web
     */

    public String getCocosWebFilesDir(){
        ensureFilesRoot();
        return filesRoot+"/"+"cocos_web"+"/";
    }

    /***
     * cache/cocos_web
     */

    public String getCocosWebCacheDir(){
        ensureCacheRoot();
        return cacheRoot+"/"+"cocos_web"+"/";
    }


    /**
     * Karaoke resources sit beside the external cache dir, not under the internal files dir.
     */
    public String getKaraokeResDir(){
        return getExternalResDir(ResFolder.karaokeResName);
    }


    public String getOperateDir(){
        ensureCacheRoot();
        return cacheRoot+"/"+"operate"+"/";
    }

    /***
     * cache/preload_webp
     */

    public String getPreloadWebpDir(){
        ensureCacheRoot();
        return cacheRoot+"/"+"preload_webp"+"/";
    }



    /***
     * files/{resName}/
     *
     * @param resName {@link ResFolder}
     */
    public String getFilesResDir(String resName) {
        // With a files root of F, passing giftResName returns "F/gift_res/".
        ensureFilesRoot();
        return filesRoot + File.separator + resName + File.separator;
    }

    /***
     * cache/{resName}/
     * @param resName {@link ResFolder}
     */
    public String getCacheResDir(String resName) {
        ensureCacheRoot();
        return cacheRoot + File.separator + resName + File.separator;
    }


    /***
     * {parent of external cache}/{resName}/
     */
    public String getExternalResDir(String resName) {
        // The path uses the parent of the external cache dir, looked up again on each call. If the
        // external cache is "A/cache", karaoke_res resolves to "A/karaoke_res/".
        ensureExternalCacheRoot();
        return BaseApplication.getApp().getExternalCacheDir().getParent() + File.separator + resName + File.separator;
    }



    /**
     * Each root is read once, on first need. Later calls reuse the stored value, so these methods
     * depend on BaseApplication's instance being set.
     */
    public final void ensureCacheRoot(){
        if (cacheRoot == null) {
            cacheRoot = BaseApplication.getApp().getCacheDir().getAbsolutePath();
        }
    }

    public final void ensureExternalCacheRoot(){
        if (externalCacheRoot == null) {
            externalCacheRoot = BaseApplication.getApp().getExternalCacheDir().getAbsolutePath();
        }
    }
    public final void ensureFilesRoot(){
        if (filesRoot == null) {
            filesRoot = BaseApplication.getApp().getFilesDir().getAbsolutePath();
        }
    }
}
