package com.payu.onepayujssdk.listeners;

import java.util.HashMap;

/**
 * Passed to generateHash. The partner app calls it back with the hash, keyed by hash name.
 */
public interface OnePayUJSHashGenerationListener {

    /**
     * Called with the generated hashes once the partner app has computed them.
     * @param hashMap Map is demanded from the partner app using the generateHash callback in action.
     *                Partner app will provide the hash corresponding to the key asked.
     */
    void onHashGenerated(HashMap<String, String> hashMap);
}
