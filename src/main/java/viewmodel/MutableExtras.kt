package viewmodel

/**
 * A mutable version of [Extras].
 *
 * @param initialExtras The initial extras used for mutable extras, [EmptyExtras] by default.
 */
internal class MutableExtras(initialExtras: Extras = EmptyExtras) : Extras() {
    init {
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    /**
     * Adds a new `key`/value pair to the extra object, replacing any value already set for the `key`.
     *
     * @param key the key identifying the `value`
     * @param value the data object associated with the `key`
     */
    internal operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
