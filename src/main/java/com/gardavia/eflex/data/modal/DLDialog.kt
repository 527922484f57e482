/*
 * An empty plain class with no members; unlike the data classes here, instances compare by
 * identity.
 */
package com.gardavia.eflex.data.modal

class DLDialog
