/*
 * Lazily created shared holder for an Android Context and an encryption key. The key is persisted
 * through AppConctroller's secure session manager, which is built from the stored context, so init
 * or setContext must run before either key method.
 */
package com.dalveVan.neompin.utility;

import android.content.Context;

import com.dalveVan.AppConctroller;
import com.dalveVan.constants.SdkConstants;

import java.io.Serializable;

public class ApplicationVariable implements Serializable
{
    public static ApplicationVariable instance;
    public Context context;
    public String secretKeyForEncryption;



// getters
    public Context getContext() {
        return context;
    }

    public void setInstance(ApplicationVariable instance) {
        // Writes the static field, so this replaces the instance every getInstance caller
        // receives.
        this.instance = instance;
    }

    /**
     * Builds the shared object on the first call; later calls return the same object until
     * setInstance swaps it.
     */
    public static ApplicationVariable getInstance() {
        if (instance == null) {
            instance = new ApplicationVariable();
        }
        return instance;
    }

    public void init(Context context) {

        this.context = context;
    }

    public void setContext(Context context) {

        this.context = context;
    }

    public String getSecretKeyForEncryption() {
        // Reads the persisted value rather than the in-memory field, so a key stored earlier
        // through setSecretKeyForEncryption is returned.
        return AppConctroller.getSecureSessionManager(context).getString(SdkConstants.SECRET_KEY_ECRPTION);
    }

    public void setSecretKeyForEncryption(String secretKeyForEncryption) {
        AppConctroller.getSecureSessionManager(context).put(SdkConstants.SECRET_KEY_ECRPTION,secretKeyForEncryption);
        this.secretKeyForEncryption = secretKeyForEncryption;
    }

}
