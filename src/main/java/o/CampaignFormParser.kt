/*
 * Parses a response body into a FormModel using the registry's FormModel parser. It throws if no
 * parser is found, then copies in the map as a bundle.
 */
package o

import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import java.util.concurrent.ConcurrentMap
import org.json.JSONObject

public class CampaignFormParser(private val map: ConcurrentMap<String, String>) : (ResponseValue) -> FormModel {

    override fun invoke(response: ResponseValue): FormModel {
        val root = JSONObject(response.body())

        val formParser = ParserRegistry.parsers()[FormModel::class]
        val model = formParser?.parse(root)

        return (model as? FormModel ?: error("Parser not found"))
            .copy(controllerMap = map.toBundle())
    }
}
