/*
 * Lets a caller give HttpServices.createRetrofit its own interceptors and converter factories.
 */
package app.network;

import java.util.LinkedList;

import okhttp3.Interceptor;

import retrofit2.Converter;

public interface ApiConfig {
     LinkedList<Interceptor> getInterceptors();

     /**
      * createRetrofit reads a null result as having no network interceptors.
      */
     default LinkedList<Interceptor> getNetworkInterceptors() {
          return null;
     }

     LinkedList<Converter.Factory> getConverterFactories();

}
