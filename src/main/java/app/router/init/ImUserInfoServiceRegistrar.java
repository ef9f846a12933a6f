/*
 * Binds UserAvatarProvider as the StringCallback implementation for the given key, which is
 * matched as plain text and is not resolved to a class.
 */
package app.router.init;

import app.callback3.StringCallback;

import app.user.avatar.UserAvatarProvider;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ImUserInfoServiceRegistrar {
  public static void register() {
    ServiceLoader.put(StringCallback.class,"com.ixdeza.imkit_comon.userinfo.ImUserInfoService",UserAvatarProvider.class,false);
  }
}
