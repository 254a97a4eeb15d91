package annotations

/** Marks classes the code keeps as they are (the player screen, the ads tag-URL builder). */
@Retention(AnnotationRetention.BINARY)
annotation class KeepAnnotation
