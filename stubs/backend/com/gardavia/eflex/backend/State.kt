// Part of the server stand-in (see FakeServer): what it remembers between calls.
package com.gardavia.eflex.backend

class State {
    /** Every call received, as "METHOD path". */
    val calls = ArrayList<String>()

    /** The app versions reported per user id. */
    val appVersions = HashMap<Int, String>()
}
