/*
 * Routes posting, registering and unregistering through the default EventBus, and registration is
 * checked first so a subscriber is never added twice.
 */
package app.picturepicker;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

  public static void post(Object event){
    EventBus.getDefault().post(event);
  }

  public static void registerIfAbsent(Object subscriber){
    // EventBus throws if the same subscriber is registered twice, so the check lets callers
    // register on every start without tracking state themselves.
    if(!EventBus.getDefault().isRegistered(subscriber)){
      EventBus.getDefault().register(subscriber);
    }
  }

  public static void unregisterIfPresent(Object subscriber){
    if(EventBus.getDefault().isRegistered(subscriber)){
      EventBus.getDefault().unregister(subscriber);
    }
  }

}
