/*
 * Gson type token for List<ServiceEntity?>, used by HomeFragment to parse the services array.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.entities.ServiceEntity

import com.google.gson.reflect.TypeToken

internal class ServiceEntityListType : TypeToken<List<ServiceEntity?>?>()
