/*
 * Builds an EntitySlide for slide i from three string resources whose names are put together from
 * i at runtime.
 */
package it.aruba.pec.helperslide.utility

import android.content.Context
import it.aruba.pec.helperslide.entity.EntitySlide

object Utils {

    /**
     * For i = 2 it reads titolo_slide2, titolo_slide2_land and description_slide2. If any of those
     * names is absent, getIdentifier yields 0 and the getString call that follows throws
     * Resources.NotFoundException.
     */
    fun retrieveSlideData(context: Context, i: Int): EntitySlide {
        val resIdTitolo = context.resources.getIdentifier(
            "titolo_slide$i",
            "string",
            context.packageName
        )
        val titolo = context.resources.getString(resIdTitolo)
        val resIdTitoloLand = context.resources.getIdentifier(
            "titolo_slide${i}_land",
            "string",
            context.packageName
        )
        val titoloLand = context.resources.getString(resIdTitoloLand)
        val resIdDescription = context.resources.getIdentifier(
            "description_slide$i",
            "string",
            context.packageName
        )
        val description = context.resources.getString(resIdDescription)
        return EntitySlide(titolo, titoloLand, description)
    }

}
