package producers

/**
 * The viewModels() producer lambdas the build merged into one class under this name; each [id]
 * (0: the owner for the owner lazy, 7: the view-model factory) gives what its wrapped producer gives.
 */
class LazyValueProducer<T>(private val source: () -> T, @JvmField val id: Int) : () -> T {
    override fun invoke(): T = source()
}
