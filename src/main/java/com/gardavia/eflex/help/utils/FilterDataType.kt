/*
 * Gson type token for a nullable map of nullable strings.
 */
package com.gardavia.eflex.help.utils

import com.google.gson.reflect.TypeToken

class FilterDataType : TypeToken<HashMap<String?, String?>?>()
