/* Stand-in for Google Play services' ApiException: a failed call with its Status. */
package com.google.android.gms.common.api

open class ApiException(@JvmField val status: Status) : Exception("${status.statusCode}: ${status.statusMessage ?: ""}")
