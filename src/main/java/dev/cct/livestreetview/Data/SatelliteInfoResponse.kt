/*
 * Pairs a satellite query summary with the satellites listed above.
 */
package dev.cct.livestreetview.Data

data class SatelliteInfoResponse(
    val info: SatelliteInfoSummary,
    val above: List<SatelliteInfo>
)
