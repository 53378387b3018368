// Stand-in for the Google Maps SDK's CameraPosition: the camera's zoom.
package com.google.android.gms.maps.model

class CameraPosition(@JvmField val zoom: Float)
