/*
 * Contract for a component that supplies one string name.
 */
package app.contract;

/**
 * 名字获取接口
 */
public interface NameProvider {
  String getName();
}
