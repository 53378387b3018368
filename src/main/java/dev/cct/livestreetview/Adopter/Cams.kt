/*
 * Holds one live cam's thumbnail and link, both possibly null.
 */
package dev.cct.livestreetview.Adopter

data class Cams(val thumbnail: String?, val link: String?)
