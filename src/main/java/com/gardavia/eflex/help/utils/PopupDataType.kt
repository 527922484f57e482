/*
 * Gson type token for an ArrayList of nullable PopupType items.
 */
package com.gardavia.eflex.help.utils

import com.google.gson.reflect.TypeToken
import com.gardavia.eflex.data.modal.reponse.PopupType

class PopupDataType : TypeToken<ArrayList<PopupType?>?>()
