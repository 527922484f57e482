// Part of the server stand-in (see FakeServer): what it remembers between calls.
package com.gardavia.eflex.backend

class State {
    /** Every call received, as "METHOD path". */
    val calls = ArrayList<String>()

    /** The app versions reported per user id. */
    val appVersions = HashMap<Int, String>()

    private val stores = HashMap<String, Any>()

    /** The state of one area's routes, made on first use: `state.store("login") { LoginState() }`. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> store(name: String, make: () -> T): T = stores.getOrPut(name, make) as T
}
