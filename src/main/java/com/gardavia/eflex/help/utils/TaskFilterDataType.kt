/*
 * Gson type token for a nullable map of nullable string pairs.
 */
package com.gardavia.eflex.help.utils

import com.google.gson.reflect.TypeToken

class TaskFilterDataType : TypeToken<HashMap<String?, String?>?>()
