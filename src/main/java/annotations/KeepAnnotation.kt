package annotations

/** Marks classes the code keeps as they are (the activities with their pieces, the ads tag-URL builder). */
@Retention(AnnotationRetention.BINARY)
annotation class KeepAnnotation
