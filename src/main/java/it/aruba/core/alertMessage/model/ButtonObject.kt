/*
 * Carries an alert button's label and URL, read from JSON by Jackson.
 */
package it.aruba.core.alertMessage.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ButtonObject(
    @JsonProperty("text")
    val text: String,

    @JsonProperty("url")
    val url: String,
)
