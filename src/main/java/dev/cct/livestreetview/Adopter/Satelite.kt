/*
 * Holds a satellite's display name and its numeric id.
 */
package dev.cct.livestreetview.Adopter

data class Satelite(val name: String, val id: Int)
