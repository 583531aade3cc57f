package com.syvetor.hongbao.router

import unnamed.Callback4

/** The main business service's login callback, handed out while the app is not yet ready for access. */
class LoginCallback : Callback4<Boolean> {
    override fun onResult(result: Boolean) {
    }
}
