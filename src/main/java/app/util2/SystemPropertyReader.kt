/*
 * Reads Android system properties through a SystemProperties.get handle resolved once at
 * initialization; getProperty returns the caller's fallback when the handle is missing or the call
 * fails.
 */
package app.util2

import java.lang.reflect.Method

object SystemPropertyReader {
    @JvmField
    var getMethod: Method?

    @JvmStatic
    fun getProperty(key: String, fallback: String): String {
        val m = this.getMethod
        if (m != null) {
            try {
                // The second argument is null rather than fallback; a null result fails the String
                // cast, which also yields fallback.
                return m.invoke(null as Any?, key, null) as String
            } catch (ignored: Throwable) {
            }
        }

        return fallback
    }

    // android.os.SystemProperties is hidden, so its get method is looked up by reflection
    init {
        var m: Method? = null

        try {
            val cls = Class.forName("android.os.SystemProperties")
            m = cls?.getDeclaredMethod("get", *arrayOf(String::class.java, String::class.java))
            if (m != null) {
                m.isAccessible = true
            }
        } catch (ignored: Throwable) {
        }

        getMethod = m
    }
}
