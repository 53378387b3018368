/*
 * Holds the category and counters sent with a satellite list.
 */
package dev.cct.livestreetview.Data

data class SatelliteInfoSummary(
    val category: String,
    val transactionscount: Int,
    val satcount: Int
)
