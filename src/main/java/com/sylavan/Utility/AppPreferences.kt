/*
 * Each getter opens the private preferences file and reads one key on every call, so nothing is
 * cached.
 */
package com.sylavan.Utility

import android.content.Context

/**
 * The signed-in agent's identity, written by the sign-in screen (not part of this program) into
 * the "AppPreferences" shared preferences under USER_ID, USER_NAME, BRANCH_CODE and BRANCH_NAME.
 */
object AppPreferences {
    /**
     * A key that was never written gives an empty string, so callers see "" rather than null.
     */
    private fun read(context: Context, key: String): String =
        context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getString(key, "")!!

    fun getUSER_ID(context: Context): String = read(context, "USER_ID")

    fun getUserName(context: Context): String = read(context, "USER_NAME")

    fun getUserBranchCode(context: Context): String = read(context, "BRANCH_CODE")

    fun getUserBranchName(context: Context): String = read(context, "BRANCH_NAME")
}
