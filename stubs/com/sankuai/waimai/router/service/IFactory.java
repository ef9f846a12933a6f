// Stand-in for WMRouter's IFactory (com.sankuai.waimai.router, not served here), written from the
// app's callers: makes the instance of an implementation class the ServiceLoader hands out.
package com.sankuai.waimai.router.service;

public interface IFactory {
    <T> T create(Class<T> clazz) throws Exception;
}
