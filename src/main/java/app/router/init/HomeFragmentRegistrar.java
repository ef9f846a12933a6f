/*
 * Registers the home fragment under the path key /home_fragment, where false asks for a new
 * fragment on each lookup.
 */
package app.router.init;

import androidx.fragment.app.Fragment;

import com.zebra.home.HomeFragment;

import com.sankuai.waimai.router.service.ServiceLoader;

public class HomeFragmentRegistrar {
  public static void register() {
    ServiceLoader.put(Fragment.class,"/home_fragment",HomeFragment.class,false);
  }
}
