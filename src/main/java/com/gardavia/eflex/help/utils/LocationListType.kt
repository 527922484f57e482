/*
 * Gson type token for a list of nullable LocationDataRequestItem entries.
 */
package com.gardavia.eflex.help.utils

import com.google.gson.reflect.TypeToken
import com.gardavia.eflex.data.modal.request.LocationDataRequestItem

class LocationListType : TypeToken<ArrayList<LocationDataRequestItem?>?>()
