package aldavia.easypay.com.aepsandroid.common

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

/**
 * Converts XML (such as an RD service's PidData answer) to JSON: each element becomes a key of
 * its parent holding an object of its attributes and children, a repeated element becomes an
 * array, and text inside an element that also has attributes or children goes under "content".
 * An element with text only becomes that string. Values stay strings.
 */
object XML {

    @JvmStatic
    @Throws(JSONException::class)
    fun toJSONObject(xml: String?): JSONObject {
        val root = JSONObject()
        if (xml.isNullOrBlank()) return root
        try {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(StringReader(xml))
            val stack = ArrayList<JSONObject>()
            val names = ArrayList<String>()
            val texts = ArrayList<StringBuilder>()
            stack.add(root)
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        val element = JSONObject()
                        for (i in 0 until parser.attributeCount) {
                            element.put(parser.getAttributeName(i), parser.getAttributeValue(i))
                        }
                        stack.add(element)
                        names.add(parser.name)
                        texts.add(StringBuilder())
                    }
                    XmlPullParser.TEXT -> texts.lastOrNull()?.append(parser.text)
                    XmlPullParser.END_TAG -> {
                        val element = stack.removeAt(stack.size - 1)
                        val name = names.removeAt(names.size - 1)
                        val text = texts.removeAt(texts.size - 1).toString().trim()
                        val value: Any = when {
                            element.length() == 0 -> text
                            text.isNotEmpty() -> element.put("content", text)
                            else -> element
                        }
                        accumulate(stack[stack.size - 1], name, value)
                    }
                }
                event = parser.next()
            }
        } catch (e: XmlPullParserException) {
            throw JSONException(e.message)
        } catch (e: java.io.IOException) {
            throw JSONException(e.message)
        }
        return root
    }

    private fun accumulate(parent: JSONObject, key: String, value: Any) {
        when (val existing = parent.opt(key)) {
            null -> parent.put(key, value)
            is JSONArray -> existing.put(value)
            else -> parent.put(key, JSONArray().put(existing).put(value))
        }
    }
}
