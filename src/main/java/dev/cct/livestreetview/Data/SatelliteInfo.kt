/*
 * Immutable record of one satellite: an integer id, three text fields and three doubles; the data
 * class gives equals, hashCode and copy over all seven.
 */
package dev.cct.livestreetview.Data

data class SatelliteInfo(val satid: Int,
                         val satname: String,
                         val intDesignator: String,
                         val launchDate: String,
                         val satlat: Double,
                         val satlng: Double,
                         val satalt: Double)
