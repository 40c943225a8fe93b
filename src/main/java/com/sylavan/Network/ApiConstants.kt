/*
 * Both values are read on every access, so a changed property affects later calls. IMAGE_URL
 * appends "images/" to the base address.
 */
package com.sylavan.Network

/**
 * The collection server's address is one setting, the system property "sylavan.server"; it
 * defaults to the stand-in server on this machine (stubs/server.py).
 */
object ApiConstants {
    val BASE_URL: String
        get() = System.getProperty("sylavan.server", "http://localhost:8765/")!!

    val IMAGE_URL: String
        get() = BASE_URL + "images/"
}
