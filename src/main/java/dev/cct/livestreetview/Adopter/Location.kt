/*
 * Holds one search result's place names and coordinates, all nullable.
 */
package dev.cct.livestreetview.Adopter

data class Location(val city: String?, val adminArea: String?,val countryname:String?, val lat: Double?, val lng: Double?)
