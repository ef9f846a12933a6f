/*
 * Registers two profile-side implementations, one as FragmentFactory and one as MessageApi. Each
 * is keyed by a class-style string and created anew per lookup.
 */
package app.router.init;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.FragmentFactory;
import app.callback3.MessageApi;

import app.call.player.ChatSettingServiceImpl;

import profile.router.ProfileRouterServiceImpl;

public class ProfileServicesRegistrar {
  public static void register() {
    ServiceLoader.put(FragmentFactory.class,"com.zebra.profile.custom_msg.ChatSettingService",ChatSettingServiceImpl.class,false);
    ServiceLoader.put(MessageApi.class,"com.zebra.profile.ProfileService",ProfileRouterServiceImpl.class,false);
  }
}
