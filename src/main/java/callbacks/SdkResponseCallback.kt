package callbacks

/** The same callback type as [SdkCallback], under the name some callers use. */
typealias SdkResponseCallback = SdkCallback
