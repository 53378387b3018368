/*
 * Holds a wonder's name, an Int thumbnail, latitude and longtitude.
 */
package dev.cct.livestreetview.Adopter

data class Wonders (val thumbnail:Int, val name:String,val latitude: Double, val longtitude: Double)
