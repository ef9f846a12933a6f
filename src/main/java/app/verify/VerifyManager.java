/*
 * Lazily builds and caches one VerifyService created by RemoteServiceFactory for a token name,
 * falling back to the NameProvider from ServiceLocator when no name is given.
 */
package app.verify;

import android.text.TextUtils;

import com.zebra.verify.api.VerifyService;

import app.api.RemoteServiceFactory;

import app.contract.NameProvider;

import service.ServiceLocator;

public class VerifyManager {

    public final String name;
    public VerifyService verifyService;
    public static VerifyManager instance;

    public VerifyManager(String name) {
        final NameProvider nameProvider = ServiceLocator.getService(NameProvider.class);

        if (name == null) {
            name = nameProvider.getName();
        }
        this.name = name;

        if (TextUtils.isEmpty(this.name)) {
            // With an empty name no service is created and verifyService stays null, so
            // getInstance rebuilds on its next call.
            return;
        }

        verifyService = RemoteServiceFactory.getServiceWithToken(VerifyService.class, name);
    }


    public static VerifyService getVerifyService(){
        return getInstance(null);
    }

    public static VerifyService getInstance(String name){
        // While a service is cached, a call with a different name still returns it; the name only
        // matters when rebuilding.
        if(instance == null || instance.verifyService == null){
            instance = new VerifyManager(name);
        }
        return instance.verifyService;
    }



}
