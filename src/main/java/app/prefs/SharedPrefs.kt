/*
 * Reads and writes typed values in the private "Settings" SharedPreferences file, choosing the
 * typed getter or setter from the runtime type of the default or value passed in. The Context
 * extensions open that file through applicationContext and hand it to readPreference or
 * writePreference, which also work with any other SharedPreferences. Only String, Long, Boolean,
 * Int and Float are handled; any other type reads back its default and writes nothing.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * 读取状态
 * @param key 存储的key
 * @param default 默认值
 */
fun <T> Context.getPreference(key: String, default: T): T {
    val mShareConfig = applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    return readPreference(mShareConfig, key, default)
}

/**
 * 获取SP中的值
 * @param mShareConfig SP
 * @param key 存的key
 * @param default 默认值
 */
fun <T> readPreference(mShareConfig: SharedPreferences, key: String, default: T): T {
    // The default's runtime type picks the getter, so it must match the stored type: a default of
    // 0 reads with getInt, 0L with getLong, and a key stored as a different type makes the
    // SharedPreferences getter throw ClassCastException.
    return when(default) {
        is String -> {
            mShareConfig.getString(key, default) as T
        }
        is Long -> {
            mShareConfig.getLong(key, default) as T
        }
        is Boolean -> {
            mShareConfig.getBoolean(key, default) as T
        }
        is Int -> {
            mShareConfig.getInt(key, default) as T
        }
        is Float -> {
            mShareConfig.getFloat(key, default) as T
        }
        else -> {
            // Unhandled types such as Double never touch the preferences; the default is returned
            // as given.
            default
        }
    }
}

/**
 * 保存状态
 * @param key 存储的key
 * @param value value
 */
fun <T> Context.savePreference(key: String, value: T) {
    val mShareConfig = applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    writePreference(mShareConfig, key, value)
}

/**
 * 保存值
 * @param mShareConfig SP
 * @param key 存的key
 * @param value 键值
 */
fun <T> writePreference(mShareConfig: SharedPreferences, key: String, value: T) {
    // apply() writes asynchronously; for an unhandled type an empty edit is still applied.
    mShareConfig.edit().also {
        when(value) {
            is String -> {
                // Leading and trailing characters with code at or below a space are stripped
                // before saving, so "  abc\n" is stored as "abc".
                it.putString(key, value.trim { c -> c <= ' ' })
            }
            is Long -> {
                it.putLong(key, value)
            }
            is Boolean -> {
                it.putBoolean(key, value)
            }
            is Int -> {
                it.putInt(key, value)
            }
            is Float -> {
                it.putFloat(key, value)
            }
            else -> {
                // 不接受的类型什么都不做
            }
        }
    }.apply()
}
