package actionmode

/*
 * The selection bars under the names the documents screen imports; the same classes as
 * app.ui.bars.ToolbarController and app.ui.bars.BottomBarController.
 */

typealias OverlayActionMode = app.ui.bars.ToolbarController

typealias BottomActionMode = app.ui.bars.BottomBarController
