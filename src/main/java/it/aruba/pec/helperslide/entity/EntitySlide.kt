/*
 * Mutable data holder for the three strings that Utils.retrieveSlideData reads for each slide.
 */
package it.aruba.pec.helperslide.entity

data class EntitySlide(
    var titolo: String,
    var titoloLand: String,
    var descrizione: String
)
