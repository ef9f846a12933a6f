/*
 * Contract for reporting named events with string parameters, and screen views.
 */
package app.contract;

import java.util.Map;

/**
 * 事件统计
 */
public interface EventTracker {
  void trackEvent(String event, Map<String, String> params);

  void trackScreen(String activityName);
}
