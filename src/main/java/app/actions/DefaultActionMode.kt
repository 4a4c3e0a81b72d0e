package app.actions

import providers.ValueTransformer

/**
 * The battery saver's write-settings sheet callback (app.ui.BatteryManagerClickListener): the
 * sheet hands it whether the grant was given when it comes back from the system page, and it
 * does nothing with it; the user presses the saver button again once the sheet has closed.
 */
object DefaultActionMode : ValueTransformer {
    override fun transform(obj: Any?): Any = Unit
}
