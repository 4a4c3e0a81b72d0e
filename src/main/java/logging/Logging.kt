package logging

/** The Timber forest's tree under another name in package logging: tree = LogTree. */
object Logging {
    @JvmField
    val tree: LogTree = LogTree
}
