package app.picturepicker;

import app.events.EventHub;

public class EventBusUtil {

  public static void post(Object event){
    EventHub.getDefault().post(event);
  }

  /**
   * The isRegistered check turns repeated registration into a no-op.
   */
  public static void registerIfAbsent(Object subscriber){
    if(!EventHub.getDefault().isRegistered(subscriber)){
      EventHub.getDefault().register(subscriber);
    }
  }

  public static void unregisterIfPresent(Object subscriber){
    if(EventHub.getDefault().isRegistered(subscriber)){
      EventHub.getDefault().unregister(subscriber);
    }
  }

}
