package com.payu.otpassist.listeners

import java.util.HashMap

/** Receives the merchant's hash, keyed by the hash name. */
interface PayUHashGenerationListener {
    fun onHashGenerated(map: HashMap<Any?, Any?>)
}
