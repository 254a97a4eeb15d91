package paging

/** Row offsets of the 50-row pages the movie and series grids request (page 1 starts at row 0). */
object PagingUtils {
    fun pageOffset(page: Int): Int = (page - 1) * 50
}
