/*
 * Registers the moment page fragment under /moment_fragment and a list provider under
 * FragmentProvider. Neither is a singleton, so each lookup builds its own instance.
 */
package app.router.init;

import androidx.fragment.app.Fragment;

import com.zebra.moment.MomentFragment;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.FragmentProvider;

import app.config8.MomentListProviderImpl;

public class MomentServicesRegistrar {
  public static void register() {
    ServiceLoader.put(Fragment.class,"/moment_fragment",MomentFragment.class,false);
    ServiceLoader.put(FragmentProvider.class,"com.zebra.moment.MomentServiceImpl",MomentListProviderImpl.class,false);
  }
}
