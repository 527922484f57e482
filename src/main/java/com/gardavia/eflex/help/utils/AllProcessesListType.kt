/*
 * Carries the generic list type Gson needs to deserialize AllProcesses arrays.
 */
package com.gardavia.eflex.help.utils

import com.google.gson.reflect.TypeToken
import com.gardavia.eflex.data.modal.reponse.AllProcesses

class AllProcessesListType : TypeToken<ArrayList<AllProcesses?>?>()
