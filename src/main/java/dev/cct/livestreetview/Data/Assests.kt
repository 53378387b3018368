/*
 * Builds the fixed catalogues the screens show: two lists of landmarks, each paired with a
 * drawable and a coordinate pair, and one list of satellite categories, each paired with an
 * integer code. Each function creates and fills a new ArrayList on every call, so a caller may
 * sort or remove items without changing what the next caller gets. Nothing is cached or shared
 * between the three functions, and the order of the add calls is the order of the returned list.
 */
package dev.cct.livestreetview.Data

import android.content.Context
import dev.cct.livestreetview.Adopter.Satelite
import dev.cct.livestreetview.Adopter.Wonders
import dev.cct.livestreetview.R

/**
 * Returns seven landmarks in a fixed order. Each entry passes a drawable resource, a display name,
 * then two coordinates. The first value always stays within ±90 and the second can go past it
 * (116.5704 for the wall), which fits latitude then longitude.
 */
fun Context.WonderList(): ArrayList<Wonders> {
    val list = ArrayList<Wonders>()
    list.add(
        Wonders(
            R.drawable.christ_the_redmeer,
            "Christ the Redeemer",
            -22.9519,
            -43.2105
        )
    )
    list.add(
        Wonders(
            R.drawable.taj_mahal__india,
            "Taj Mahal, India",
            27.1751,
            78.0421
        )
    )
    list.add(
        Wonders(
            R.drawable.machu_picchu__peru,
            "Machu Picchu, Peru",
            -13.1631,
            -72.5450
        )
    )
    list.add(
        Wonders(
            R.drawable.petra__jordan,
            "Petra, Jordan",
            30.3285,
            35.4444
        )
    )
    list.add(
        Wonders(
            R.drawable.colosseum_italy,
            "Colosseum, Italy",
            41.8902,
            12.4922
        )
    )
    list.add(
        Wonders(
            R.drawable.wall_of_china,
            "Wall of China",
            40.4319,
            116.5704
        )
    )
    list.add(
        Wonders(
            R.drawable.chichen_itza__mexico,
            "Chichen itza, Mexico",
            20.6843,
            -88.5678
        )
    )

    return list
}


/**
 * Same shape as WonderList, but with fifteen places. The display names are literal strings rather
 * than string resources, so they are not translated and must be edited here. Each drawable is
 * matched to its name and coordinates by hand, entry by entry.
 */
fun Context.FamousPlaces():ArrayList<Wonders>{
    val list = ArrayList<Wonders>()
    // Latitude still comes before longitude. Southern and western values are negative, e.g.
    // -8.3693 for Besakih Temple and -0.1246 for Big Ben.
    list.add(Wonders(R.drawable.atomium__brussels,"Atomium, Brussels",50.8947,4.3416))
    list.add(Wonders(R.drawable.belvedere_palace__austria,"Belvedere Palace, Austria",48.1856,16.3803))
    list.add(Wonders(R.drawable.berliner_dom__germany,"Berliner Dom, Germany",52.5186,13.4011))
    list.add(Wonders(R.drawable.bryce_cnanyon_national_japa,"Bryce Cnanyon National Japa",37.6285,-112.1677))
    list.add(Wonders(R.drawable.besakih_temple__indonesia,"Besakih Temple, Indonesia",-8.3693,115.4540))
    list.add(Wonders(R.drawable.big_ben__london,"Big Ben, London",51.5007,-0.1246))
    list.add(Wonders(R.drawable.blue_domed__greece,"Blue Domed, Greece",36.3932,25.4615))
    list.add(Wonders(R.drawable.buddha__at_kamakura__japan,"Buddha, At Kamakura. Japan",35.3165,139.5357))
    list.add(Wonders(R.drawable.burj_khalifa__dubai,"Burj Khalifa, Dubai",25.1972,55.2744))
    list.add(Wonders(R.drawable.bregenzer_festspiele_austria,"Bregenzer Festspiele Austria",47.5031,9.7471))
    list.add(Wonders(R.drawable.ch_saint_basil__russia,"Ch Saint Basil, Russia",55.7525,37.6231))
    list.add(Wonders(R.drawable.cn_tower_toronto__canada,"CN Tower Toronto, Canada",43.6426,-79.3871))
    list.add(Wonders(R.drawable.derawar_fort__pakistan,"Derawar Fort, Pakistan",28.5254,70.0389))
    list.add(Wonders(R.drawable.eiffel_tower__paris,"Eiffel Tower, Paris",48.8584,2.2945))
    list.add(Wonders(R.drawable.pahalgam__kashmir,"Pahalgam, Kashmir",34.0259,75.3183))
    return list
}

/**
 * Returns 54 satellite categories, each a label and an integer code. The entries are added in
 * label order, not code order, and the codes 1 through 54 each appear exactly once. A new category
 * therefore needs an unused code, and its place among the add calls decides its index in the list.
 */
fun Context.SateliteList():ArrayList<Satelite>{
    val list = ArrayList<Satelite>()
    list.add(Satelite("Amateur radio",18))
    list.add(Satelite("Beidou Navigation System",35))
    list.add(Satelite("Brightest",1))
    list.add(Satelite("Celestis",45))
    list.add(Satelite("Chinese Space Station",54))
    list.add(Satelite("CubeSats",32))
    list.add(Satelite("Disaster monitoring",8))
    list.add(Satelite("Earth resources",6))
    list.add(Satelite("Education",29))
    list.add(Satelite("Engineering",28))
    list.add(Satelite("Experimental",19))
    list.add(Satelite("Flock",48))
    list.add(Satelite("Galileo",22))
    list.add(Satelite("Geodetic",27))
    list.add(Satelite("Geostationary",10))
    list.add(Satelite("Global Positioning System (GPS) Constellation",50))
    list.add(Satelite("Global Positioning System (GPS) Operational",20))
    list.add(Satelite("Globalstar",17))
    list.add(Satelite("Glonass Constellation",51))
    list.add(Satelite("Glonass Operational",21))
    list.add(Satelite("GOES",5))
    list.add(Satelite("Gonets",40))
    list.add(Satelite("Gorizont",12))
    list.add(Satelite("Intelsat",11))
    list.add(Satelite("Iridium",15))
    list.add(Satelite("IRNSS",46))
    list.add(Satelite("ISS",2))
    list.add(Satelite("Lemur",49))
    list.add(Satelite("Military",30))
    list.add(Satelite("Molniya",14))
    list.add(Satelite("Navy Navigation Satellite System",24))
    list.add(Satelite("NOAA",4))
    list.add(Satelite("O3B Networks",43))
    list.add(Satelite("OneWeb",53))
    list.add(Satelite("Orbcomm",16))
    list.add(Satelite("Parus",38))
    list.add(Satelite("QZSS",47))
    list.add(Satelite("Radar Calibration",31))
    list.add(Satelite("Raduga",13))
    list.add(Satelite("Russian LEO Navigation",25))
    list.add(Satelite("Satellite-Based Augmentation System",23))
    list.add(Satelite("Search & rescue",7))
    list.add(Satelite("Space & Earth Science",26))
    list.add(Satelite("Starlink",52))
    list.add(Satelite("Strela",39))
    list.add(Satelite("Tracking and Data Relay Satellite System",9))
    list.add(Satelite("Tselina",44))
    list.add(Satelite("Tsikada",42))
    list.add(Satelite("Tsiklon",41))
    list.add(Satelite("TV",34))
    list.add(Satelite("Weather",3))
    list.add(Satelite("Westford Needles",37))
    list.add(Satelite("XM and Sirius",33))
    list.add(Satelite("Yaogan",36))
    return list
}
