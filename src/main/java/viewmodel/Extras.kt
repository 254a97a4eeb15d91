package viewmodel

/**
 * Extras apply additional information to the creation of [androidx.lifecycle.ViewModel]. Implementations of this class
 * may store any number of values, each of which might be requested by unique [Key].
 */
public abstract class Extras {
    /**
     * Keys are used to retrieve elements from the extras.
     */
    public interface Key<T>

    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Retrieves the extra by key and returns the value connected to that key, `null` if no values
     * are set for the requested key.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    /**
     * The default empty extras implementation.
     */
    public object EmptyExtras : Extras() {
        /**
         * Always returns `null`, [EmptyExtras] does not have any extras.
         *
         * @param key the key for which a value within the extras is looked up.
         *
         * @return `null`
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}
