package text.parser

import text.model.CaretString

/**
 * Reads a CaretString one character at a time, with position as the next index to read.
 */
open class TextCursor(
        val text: CaretString,
        var position: Int = 0
) {

    open fun hasMore() = position < text.caret

    open fun isInRange(): Boolean {
        // For a CaretEnd caret, a position equal to the caret still counts as in range; for a
        // CaretIndex caret it does not.
        val isInRange = when (text.caretPosition) {
            is CaretString.CaretPosition.CaretIndex -> position < text.caret
            is CaretString.CaretPosition.CaretEnd -> position <= text.caret || (position == 0 && text.caret == 0)
        }
        return isInRange
    }

    open operator fun next(): Char? {
        // Past the end, null is returned and position does not advance.
        if (position >= text.string.length) { return null }
        return text.string.toCharArray()[position++]
    }

}
