package buildconfig

/** The one FeatureFlags object, as this package names it. */
typealias FeatureFlags = constants.FeatureFlags
