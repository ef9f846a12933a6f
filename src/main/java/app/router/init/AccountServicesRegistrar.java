package app.router.init;

import androidx.fragment.app.Fragment;

import com.zebra.account.recharge.ui.HalfRechargeFragment;

import routing.RouteRegistry;

import app.profile.NewTasksFragmentProvider;

import app.callback3.TaskSubscriber;
import app.callback3.FragmentSupplier;

import visitor.avatar.VisitorAvatarService;

public class AccountServicesRegistrar {
  public static void register() {
    // The keys are strings and don't follow the bound classes' names.
    RouteRegistry.addRoute(TaskSubscriber.class,"com.zebra.account.visitor.api.VisitorService", VisitorAvatarService.class,false);
    RouteRegistry.addRoute(FragmentSupplier.class,"com.zebra.account.TaskService", NewTasksFragmentProvider.class,false);
    // This Fragment key has no leading slash, unlike "/home_fragment".
    RouteRegistry.addRoute(Fragment.class,"half_recharge", HalfRechargeFragment.class,false);
  }
}
