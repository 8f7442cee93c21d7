/*
 * A plain mutable holder. Both fields start empty and, being non-null Kotlin types, can never be
 * set to null.
 */
package app.avatar

/** One style of a server answer: its name (text) and the URLs of its images (lines). */
class TextBuffer {
    var text = ""
    var lines: List<String> = ArrayList()
}
