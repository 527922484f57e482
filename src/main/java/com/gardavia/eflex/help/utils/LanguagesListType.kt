/*
 * Gson type token for an ArrayList of nullable Languages entries.
 */
package com.gardavia.eflex.help.utils

import com.google.gson.reflect.TypeToken
import com.gardavia.eflex.data.modal.reponse.Languages

class LanguagesListType : TypeToken<ArrayList<Languages?>?>()
