package core

/**
 * A synchronized lazy value (Kotlin's `lazy {}`) under the name CleanerFragment uses: [initializer]
 * runs once, on the first [getValue].
 */
class ImagesVideosBindingLazy(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
