/*
 * Lists five profile categories, each built with a display label string.
 */
package com.gardavia.eflex.data.modal

enum class ProfileDetail(name: String) {
    AGE("Age"),
    GENDER("Gender"),
    ASSETS("Assets"),
    LANG("Languages"),
    QUALIFICATION("Qualifications");
}
