/*
 * Binds a metric state to a view holder and shows or hides the field by matching header rules.
 * bind stores the holder, and reset clears it. refresh reads the request headers and rules from
 * the ParamSource and runs resolveRules first. Then, if a holder is bound, it redraws the title,
 * content description and tag. While no holder is bound, resolveRules returns an empty list and
 * leaves the state untouched.
 */
package app

import android.widget.LinearLayout
import java.util.Collections

abstract class FieldBinder<M : MetricState<*>, V>(
    @JvmField val state: M,
    private val paramSource: ParamSource
) : Bindable {

    private companion object {
        /**
         * This suffix is appended to the title only when titleEnabled is set.
         */
        const val ARROW = " *"
    }

    @JvmField
    var binding: ItemViewHolder<*>? = null

    /**
     * Title to display, with [ARROW] appended when the title is enabled; computed once
     */
    private val lazyValue = LazyValue {
        if (state.titleEnabled) "${state.title}${ARROW}" else state.title
    }

    final override fun bind(holder: Any) {
        // If the holder is not an ItemViewHolder, this cast throws ClassCastException.
        binding = holder as ItemViewHolder<*>
    }

    protected fun source(): ParamSource = paramSource

    override fun refresh() {
        val headers = paramSource.requestHeaders()
        val allRules = paramSource.headerRules()
        // The returned list is not used here; only its effects on visibility and state matter. It
        // runs before the redraw because it may reset the state or unbind the holder.
        resolveRules(headers, allRules)
        binding?.let {
            it.prepare()
            it.setTitleText(state.title, if (state.titleEnabled) ARROW else null)
            it.setDefaultContentDescription(state.title, state.titleEnabled)
            it.render()
            (it.holder.get() as LinearLayout).tag = state.tag
        }
    }

    fun displayTitle(): String {
        return lazyValue.get()
    }

    fun resolveRules(
        headers: Map<String, List<String>>,
        allRules: Map<String, HeaderRule>
    ): List<HeaderRule> {
        val rule: HeaderRule = state.rules ?: return emptyList()
        if (binding == null) return emptyList()
        val headerName = rule.name
        val headerValues = rule.values
        val headersLL = headers[headerName] ?: emptyList()
        // A match needs both: the header shares at least one value with the rule and flag is true,
        // or it shares none and flag is false. For example, with rule values [a, b], header values
        // [b] and flag true, the field is shown; with flag false it is hidden.
        val match = !Collections.disjoint(headerValues, headersLL) == rule.flag
        // Parent rules are skipped only when the state is cached and the rule matches.
        val parents: List<HeaderRule> = if (state.isCached() && match) {
            emptyList()
        } else {
            val parent = state.tag
            // With no tag on this path there are no parents to resolve.
            if (parent == null) emptyList() else resolveMatches(parent, allRules, ArrayList())
        }
        binding?.setFieldVisible(match)
        state.changed = match
        // On no match the state is reset, and if it has a tag the holder is also unbound.
        if (!match) state.reset()
        if (!match && state.tag != null) binding?.unbind()
        return parents
    }

    private fun resolveMatches(
        parent: String,
        rules: Map<String, HeaderRule>,
        ancestors: MutableList<HeaderRule>
    ): List<HeaderRule> {
        // Every rule whose name equals parent is collected, and then the search continues using
        // that rule's key as the new parent. For example, with rules {x: name p, y: name x} and
        // parent p, the result is [rule x, rule y].
        rules.forEach { (k, v) ->
            // Collect all rules for the given parent
            if (v.name == parent) {
                ancestors.add(v)
                // Recursively lookup for ancestors rules
                resolveMatches(k, rules, ancestors)
            }
        }
        return ancestors
    }

    override fun reset() {
        binding = null
    }

}
