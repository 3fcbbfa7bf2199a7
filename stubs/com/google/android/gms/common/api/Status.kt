/* Stand-in for Google Play services' Status: a call's status code and message. */
package com.google.android.gms.common.api

class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?) {
    override fun toString() = "Status(statusCode=$statusCode, statusMessage=$statusMessage)"
}
