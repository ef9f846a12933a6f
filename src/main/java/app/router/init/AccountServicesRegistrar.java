/*
 * Registers three account-side implementations with the router's ServiceLoader, each under an
 * interface and a fixed key, so callers can fetch them by that pair once register has run.
 */
package app.router.init;

import androidx.fragment.app.Fragment;

import com.zebra.account.recharge.ui.HalfRechargeFragment;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.profile.NewTasksFragmentProvider;

import app.callback3.TaskSubscriber;
import app.callback3.FragmentSupplier;

import visitor.avatar.VisitorAvatarService;

public class AccountServicesRegistrar {
  public static void register() {
    ServiceLoader.put(TaskSubscriber.class,"com.zebra.account.visitor.api.VisitorService", VisitorAvatarService.class,false);
    ServiceLoader.put(FragmentSupplier.class,"com.zebra.account.TaskService", NewTasksFragmentProvider.class,false);
    // The key here is a short name rather than a class path, so a caller resolving this Fragment
    // must pass half_recharge exactly.
    ServiceLoader.put(Fragment.class,"half_recharge", HalfRechargeFragment.class,false);
  }
}
