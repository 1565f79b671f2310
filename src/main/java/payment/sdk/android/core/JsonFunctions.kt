/*
 * Extension helpers read typed values from org.json arrays and objects. Each keyed JSONObject
 * reader passes its key to getOrNull, which returns null for a null or absent key and otherwise
 * calls the matching org.json getter.
 */
package payment.sdk.android.core

import org.json.JSONArray
import org.json.JSONObject

inline fun <reified T> JSONArray.toList(): List<T> {
    val length = this.length()
    val list = ArrayList<T>(length)
    for (index in 0 until length) {
        // The reified cast fails on any element that is not of type T.
        list.add(this[index] as T)
    }
    return list
}

fun JSONArray.at(index: Int): JSONObject {
    return this.getJSONObject(index)
}

fun JSONObject.int(key: String?): Int? {
    return this.getOrNull(key) {
        it.getInt(key!!)
    }
}

fun JSONObject.double(key: String?): Double? {
    return this.getOrNull(key) {
        it.getDouble(key!!)
    }
}

fun JSONObject.string(key: String?): String? {
    return this.getOrNull(key) {
        it.getString(key!!)
    }
}

fun JSONObject.json(key: String?): JSONObject? {
    return this.getOrNull(key) {
        it.getJSONObject(key!!)
    }
}

fun JSONObject.array(key: String?): JSONArray? {
    return this.getOrNull(key) {
        it.getJSONArray(key!!)
    }
}

fun JSONObject.boolean(key: String?): Boolean? {
    return this.getOrNull(key) {
        it.getBoolean(key!!)
    }
}

private inline fun <T> JSONObject.getOrNull(key: String?, getter: (JSONObject) -> T): T? {
    return if (key == null) {
        null
    } else if (this.has(key)) {
        getter(this)
    } else {
        null
    }
}
