package com.gardavia.eflex

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Text a user sees holds words, not a view id or string name split into words: no "Msg" on txtMsg,
 * "Pos btn" on txtPosBtn, "Tag line" on txtTagLine, or "Ent pincode" for ent_pincode.
 */
class ResourceWordsTest {

    private val res = File("src/main/res")

    /** Last words of the ids whose text was a placeholder (txtMsg, txtPosBtn, txtInfoMessage). */
    private val idEnds = setOf("msg", "message", "title", "tag", "info", "desc", "value", "btn", "text", "body", "line", "label")

    /** Shortened or misspelt words of string names (ent_pincode, select_lang, add_assest). */
    private val nameWords = setOf("ent", "msg", "pass", "lang", "loc", "acc", "btn", "desc", "txt", "tag", "text", "info", "proff", "frist", "assest")

    private fun words(s: String) =
        s.replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

    private fun attr(tag: String, name: String) = Regex("$name=\"([^\"]+)\"").find(tag)?.groupValues?.get(1)

    @Test
    fun layoutsAndStringsHoldNoIdWords() {
        val found = mutableListOf<String>()
        res.resolve("layout").listFiles()!!.sorted().forEach { file ->
            Regex("<[\\w.]+\\s[^>]*>").findAll(file.readText()).map { it.value }
                .filter { !it.contains("android:visibility=\"gone\"") }
                .forEach { tag ->
                    val id = attr(tag, "android:id")?.substringAfter('/') ?: return@forEach
                    val text = attr(tag, "android:text") ?: return@forEach
                    val w = words(id)
                    if (w.last() in idEnds && (words(text) == w || words(text) == w.drop(1))) found += "${file.name} $id: $text"
                }
        }
        Regex("<string name=\"(\\w+)\"[^>]*>([^<]*)</string>").findAll(res.resolve("values/strings.xml").readText()).forEach {
            val (name, value) = it.destructured
            if (words(name).any { w -> w in nameWords } && words(value) == words(name)) found += "strings.xml $name: $value"
        }
        assertEquals(emptyList<String>(), found)
    }
}
