/*
 * Registers the verify guide fragment under verifyGuide, a key without the leading slash that most
 * fragment paths in this package use.
 */
package app.router.init;

import androidx.fragment.app.Fragment;

import com.zebra.verify.ui.VerifyGuideFragment;

import com.sankuai.waimai.router.service.ServiceLoader;

public class VerifyGuideRegistrar {
  public static void register() {
    ServiceLoader.put(Fragment.class,"verifyGuide",VerifyGuideFragment.class,false);
  }
}
