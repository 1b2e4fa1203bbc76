/*
 * Parses text from its end. The format is reversed before the base Parser sees it, and parse
 * reverses the input, runs the base parse and reverses the caret string and string back. Index and
 * flag pass through unchanged.
 */
package text.parser

import app.util.FormatUtils
import text.model.CaretString
import text.model.CustomNotation

class MaskParser(format: String, customNotations: List<CustomNotation>)
    : Parser(FormatUtils.reversedFormat(format), customNotations) {

    companion object {
        @JvmField
        val NONE: MaskParser? = null
        @JvmField
        val cache: MutableMap<String, MaskParser> = HashMap()
    }

    // Parses the reversed text and reverses the result back
    override fun parse(text: CaretString): Result {
        val res = super.parse(text.reversed())
        return with(res) {
            Result(caretString.reversed(), string.reversed(), index, flag)
        }
    }

    override fun createCursor(text: CaretString) = MaskCursor(text)

}
