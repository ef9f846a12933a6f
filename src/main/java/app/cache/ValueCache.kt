/*
 * Keeps one process-wide map from Long keys to Double values. Reads give zero when the key is
 * null, a string key does not parse as a Long, or the entry is missing. Writes drop null or
 * unparsable keys.
 */
package app.cache

object ValueCache {
    @JvmField
    val values = mutableMapOf<Long, Double>()

    fun getValue(key: Long?): Double {
        if (key == null)
            return 0.0;
        return values[key] ?: 0.0;
    }


    fun getValueFor(key: String?): Double {
        if (key == null)
            return 0.0;

        return try
        {
            values[key.toLong()] ?: 0.0;
        } catch (e: Exception)
        {
            return 0.0;
        };
    }

    fun getValueText(key: String?): String {
        if (key == null)
            return "0";

        try
        {
            val textValue = values[key.toLong()];
            // A stored whole number loses its ".0" suffix, so 5.0 reads as "5" while 5.5 stays
            // "5.5"; a missing entry reads as "0".
            return textValue?.toString()?.removeSuffix(".0") ?: "0";
        } catch (e: Exception)
        {
            return "0";
        }
    }

    fun putValue(key: Long?, value: Double) {
        if (key == null)
            return;
        values[key] = value;
    }



    fun putValueFor(key: String?, value: Double) {
        if (key == null)
            return;

        try
        {
            values[key.toLong()] = value;
        } catch (e: Exception)
        {
            e.printStackTrace();
        };
    }
}
