package explorer

/**
 * Main-thread end of SavePagesCoroutine after a delete: the same step as [ClearSelectionBlock]
 * (the selection is cleared and published, then onDone runs).
 */
typealias SaveSelectionBlock = ClearSelectionBlock
