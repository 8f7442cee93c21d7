package snap.ai.alledor.fragment

import strings.StringDecoder

class PriceFormatter(private val value: Float) : (MatchResult) -> CharSequence {

    override fun invoke(match: MatchResult): CharSequence {
        val formatted = String.format(
            StringDecoder.decode(""),
            value
        )
        return formatted
    }
}
