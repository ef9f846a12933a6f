/*
 * Holds stubs in two levels of maps, from anchor name to view id to ViewStubHolder, and shares
 * them through the instance in InstanceHolder. Add methods file a stub under an anchor, and the
 * shortcut methods use DEFAULT_ANCHOR. findView looks up the holder, inflates the stub once when
 * asked and caches the view. Any missing step or exception makes it return null. Clearing empties
 * the inner maps but keeps the anchor keys.
 */
package app.viewstub;

import androidx.annotation.Nullable;

import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

/**
 * Internal helper class for managing ViewStub instances within anchors. Provides access to
 * inflated view instances and tracks ViewStub-related data.
 */
@SuppressWarnings("unchecked")
public class ViewStubRegistry {

  public static final String DEFAULT_ANCHOR = "default_anchor";

  public static final String TAG = "ViewStubHelper";

  /**
   * Inner maps are keyed by view id, not stub id, so registering the same view id twice under one
   * anchor replaces the earlier holder.
   */
  public final ArrayMap<String, ArrayMap<Integer, ViewStubHolder>> stubs = new ArrayMap<>();

  public ViewStubRegistry() {}

  public static ViewStubRegistry getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Java initializes the nested class on the first getInstance call, which creates the shared
     * registry only then.
     */
    public static final ViewStubRegistry INSTANCE = new ViewStubRegistry();
  }

  public void addViewStub(int stubId, int viewId, ViewStub viewStub) {
    addViewStubToAnchor(DEFAULT_ANCHOR, stubId, viewId, viewStub);
  }

  public void addDefaultViewStub(int viewId, ViewStub viewStub) {
    // Registers with stub id 0 under the default anchor.
    addViewStubToAnchor(DEFAULT_ANCHOR, 0, viewId, viewStub);
  }

  public void addViewStubToAnchor(String anchor, int stubId, int viewId, ViewStub viewStub) {
    if (viewStub == null) {
      Log.w(TAG, "addViewStub: viewStub is null");
      return;
    }

    // An anchor key that is present but holds null is left as it is, so the lookup below returns
    // early and the stub is not registered.
    if (!stubs.containsKey(anchor)) {
      ensureAnchor(anchor);
    }

    // 判空防止NPE
    final ArrayMap<Integer, ViewStubHolder> map = stubs.get(anchor);
    if (map == null) {
      return;
    }
    final ViewStubHolder viewStubHolder = ViewStubHolder.of(viewStub, stubId);
    map.put(viewId, viewStubHolder);
  }

  public void ensureAnchor(String anchor) {
    final ArrayMap<Integer, ViewStubHolder> viewStubHolders = stubs.get(anchor);
    if (viewStubHolders == null) {
      stubs.put(anchor, new ArrayMap<Integer, ViewStubHolder>());
    }
  }

  @Nullable
  public <T extends View> T findDefaultView(int viewId, boolean inflate) {
    return findView(DEFAULT_ANCHOR, viewId, inflate);
  }

  @Nullable
  public <T extends View> T findDefaultViewInflated(int viewId) {
    return findDefaultView(viewId, true);
  }

  @Nullable
  public <T extends View> T findViewInflated(String anchor, int viewId) {
    return findView(anchor, viewId, true);
  }

  @Nullable
  public <T extends View> T findView(String anchor, int viewId, boolean inflate) {
    if (anchor == null) return null;
    try {
      final ArrayMap<Integer, ViewStubHolder> viewStubHolderMap = stubs.get(anchor);
      if (viewStubHolderMap == null) return null;
      final ViewStubHolder holder = viewStubHolderMap.get(viewId);
      if (holder == null) return null;

      // Inflate if needed
      if (inflate && holder.view == null) {
        // ViewStub.inflate needs a parent and a nonzero layout, and it detaches the stub, so the
        // inflated view is kept in holder.view for all later lookups.
        if (holder.stub.getParent() != null && holder.stub.getLayoutResource() != 0) {
          holder.view = holder.stub.inflate();
        }
      }

      // Return if it's an inflated view
      if (holder.view != null) {
        // The cast to T is unchecked, so a wrong type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) holder.view;
      }

    } catch (Exception ignored) {}
    return null;
  }

  public void clearDefault() {
    clearAnchor(DEFAULT_ANCHOR);
  }

  public void clearAnchor(String anchor) {
    final ArrayMap<Integer, ViewStubHolder> viewStubHolderMap = stubs.get(anchor);
    if (viewStubHolderMap != null) {
      // The inner map is emptied but stays registered, so later adds to this anchor reuse it.
      viewStubHolderMap.clear();
    }
  }

  public void clearAll() {
    final int size = stubs.size();
    // Walks every anchor by index and empties its map while keeping the anchor key.
    for (int i = 0; i < size; i++) {
      final ArrayMap<Integer, ViewStubHolder> viewStubHolders = stubs.valueAt(i);
      if (viewStubHolders != null) {
        viewStubHolders.clear();
      }
    }
  }
}
