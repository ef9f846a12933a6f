/*
 * Routes decoded downlink datagrams to listeners stored in a two-level map, first by message type
 * and then by action string. onDatagram finds the type's action map under the lock and parses the
 * action from the body. It then copies, still under the lock, the listeners for that action and
 * the "ANY_ACTION" listeners, and calls them outside the lock through dispatchTo. addHandler and
 * removeHandler change the same map under the same lock, and removeFrom prunes emptied entries so
 * an unused type leads to an early return. One shared instance is created lazily by getInstance.
 */
package app.netty.client;

import android.util.ArrayMap;
import android.util.Log;

import com.ac.netty.msg.DownLinkDatagram;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import json.util.JsonUtils;
import app.netty.NettyListener;

public class MsgDispatcher implements DatagramListener {

  public static final String LOG_TAG = "Netty-MsgDispatcher";

  /**
   * Outer key is the message type, inner key the action; the inner key "ANY_ACTION" holds
   * listeners that receive every action of that type.
   */
  public final ArrayMap<Integer, ArrayMap<String, Set<NettyListener<?>>>> handlers
      = new ArrayMap<>();
  /**
   * Fair lock held by addHandler and removeHandler, and by onDatagram while it looks up and copies
   * listeners.
   */
  public final ReentrantLock lock = new ReentrantLock(true);
  public final Gson gson = new Gson();

  public static volatile MsgDispatcher instance;

  /**
   * Double-checked locking: the volatile field makes a non-null read see a fully built instance,
   * and the re-check inside synchronized stops two threads from each creating one.
   */
  public static MsgDispatcher getInstance() {
    if (instance == null) {
      synchronized (MsgDispatcher.class) {
        if (instance == null) {
          instance = new MsgDispatcher();
        }
      }
    }
    return instance;
  }

  @Override
  public void onDatagram(DownLinkDatagram packet) {
    int mType = packet.getMType();
    ArrayMap<String, Set<NettyListener<?>>> actionHandlers;
    // The inner map reference outlives this lock section, so it is read again below only while the
    // lock is held again.
    lock.lock();
    try {
      actionHandlers = handlers.get(mType);
      // The finally still releases the lock on this early return, and body parsing is skipped when
      // no listener is registered for the type.
      if (actionHandlers == null || actionHandlers.size() <= 0) {
        return;
      }
    } finally {
      lock.unlock();
    }
    try {
      String body = packet.getBodyString();
      String action = JsonUtils.parseAction(body);
      Set<NettyListener<?>> hs;
      Set<NettyListener<?>> anyHandlers;
      lock.lock();
      try {
        // Copies let callbacks add or remove handlers without disturbing the live sets, and let
        // them run without holding the lock; a listener registered under both its action and
        // "ANY_ACTION" is called twice.
        hs = snapshot(actionHandlers.get(action));
        anyHandlers = snapshot(actionHandlers.get("ANY_ACTION"));
      } finally {
        lock.unlock();
      }
      // Listeners for the specific action run before the "ANY_ACTION" listeners.
      dispatchTo(hs, body, action, mType, packet.getGroupId(), packet); //handle the message
      dispatchTo(anyHandlers, body, action, mType, packet.getGroupId(), packet);
    } catch (Exception e) {
      if (LogSwitch.getEnabled()) {
        e.printStackTrace();
      }
    }
  }

  public void addHandler(final int type, String action, NettyListener<?> listener) {
    try {
      lock.lock();
      insertHandler(type, action, listener, handlers);
    } finally {
      lock.unlock();
    }
  }

  public void addAnyHandler(final int type, NettyListener<?> listener) {
    addHandler(type, "ANY_ACTION", listener);
  }

  /**
   * Returns null for a missing set, which dispatchTo treats as nothing to call.
   */
  private static Set<NettyListener<?>> snapshot(Set<NettyListener<?>> set) {
    return set == null ? null : new HashSet<>(set);
  }

  /**
   * Creates the inner map and the set on demand and takes no lock itself, so callers must hold the
   * lock when passing the shared map; a HashSet keeps only one entry for a repeated listener.
   */
  public final void insertHandler(int type, String action, NettyListener<?> listener,
      ArrayMap<Integer, ArrayMap<String, Set<NettyListener<?>>>> target) {
    ArrayMap<String, Set<NettyListener<?>>> actionHandlers = target.get(type);
    if (actionHandlers == null) {
      target.put(type, actionHandlers = new ArrayMap<>());
    }
    Set<NettyListener<?>> handlers = actionHandlers.get(action);
    if (handlers == null) {
      actionHandlers.put(action, handlers = new HashSet<>());
    }
    handlers.add(listener);
  }

  /**
   * For each listener, a non-null TypeToken makes Gson parse the whole body into that type for
   * onReceiveObject; otherwise the raw text is passed. A parse or callback failure is logged, and
   * the loop moves on to the next listener.
   */
  public final void dispatchTo(Collection<NettyListener<?>> hs, String body, String action, int type, long groupId, DownLinkDatagram packet) {
    if (hs != null && hs.size() > 0) {
      for (NettyListener<?> handler : hs) {
        try {
          TypeToken<?> typeToken = handler.getTypeToken();
          if (typeToken != null) {
            Object o;
            o = gson.fromJson(body, typeToken.getType());
            ((NettyListener) handler).onReceiveObject(o, action, type, groupId);
          } else {
            // type 32 also hands over the whole datagram
            if (type == 32) {
              ((NettyListener) handler).onReceiveDatagram(body, action, type, groupId, packet);
            } else {
              ((NettyListener) handler).onReceiveNettyText(body, action, type, groupId);
            }
          }
        } catch (Exception e) {
          Log.w(LOG_TAG, "dispatchMsg: ", e);
        }
      }
    }
  }

  public void removeHandler(NettyListener<?> handler) {
    try {
      lock.lock();
      removeFrom(handler, handlers);
    } finally {
      lock.unlock();
    }

  }

  /**
   * Prunes as it goes: if L is the only listener under type 5, action "a", removing it empties
   * that set, which is then removed, and the now-empty type 5 map is removed too.
   */
  public final void removeFrom(NettyListener<?> handler,
      ArrayMap<Integer, ArrayMap<String, Set<NettyListener<?>>>> target) {
    for (Iterator<ArrayMap<String, Set<NettyListener<?>>>> typeHandlersIt = target.values()
        .iterator();
        typeHandlersIt.hasNext(); ) {
      ArrayMap<String, Set<NettyListener<?>>> typeHandlers = typeHandlersIt.next();
      if (typeHandlers != null) {
        for (Iterator<Set<NettyListener<?>>> handlersIt = typeHandlers.values().iterator();
            handlersIt.hasNext(); ) {
          Set<NettyListener<?>> handlers = handlersIt.next();
          if (handlers != null) {
            handlers.remove(handler);
            if (handlers.isEmpty()) {
              handlersIt.remove();
            }
          }
        }
        if (typeHandlers.isEmpty()) {
          typeHandlersIt.remove();
        }
      }
    }
  }
}
