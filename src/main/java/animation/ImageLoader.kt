package animation

/** The one image loader, as this package names it. */
typealias ImageLoader = imaging.ImageLoader
