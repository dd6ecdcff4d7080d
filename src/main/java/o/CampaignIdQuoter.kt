package o

/**
 * A utility that quotes a [String] as an SQL literal, doubling any single quotes inside.
 * Used for string interpolation on a [List] of campaign Ids.
 */
internal object CampaignIdQuoter: (String) -> CharSequence {
    override fun invoke(input: String) = quote(input)
    /**
     * For example, a'b becomes 'a''b', a single SQL literal.
     */
    private fun quote(input: String): CharSequence = "'${input.replace("'", "''")}'"
}
