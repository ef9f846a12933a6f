/*
 * Contract for a component that supplies one string identifier.
 */
package app.contract;

/**
 * id获取接口
 */
public interface IdProvider {
  String getId();
}
