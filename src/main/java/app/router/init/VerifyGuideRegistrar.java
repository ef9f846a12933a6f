package app.router.init;

import androidx.fragment.app.Fragment;

import com.zebra.verify.ui.VerifyGuideFragment;

import routing.RouteRegistry;

public class VerifyGuideRegistrar {
  public static void register() {
    // This key has no leading slash, unlike most Fragment routes here.
    RouteRegistry.addRoute(Fragment.class,"verifyGuide",VerifyGuideFragment.class,false);
  }
}
