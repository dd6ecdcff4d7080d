/*
 * Type token that tells Jackson to deserialize JSON into a list of AlertMessageObject.
 */
package app;

import com.fasterxml.jackson.core.type.TypeReference;

import it.aruba.core.alertMessage.model.AlertMessageObject;

import java.util.List;

public final class AlertMessageListType extends TypeReference<List<? extends AlertMessageObject>> {
    AlertMessageListType() {
    }
}
