package result

import app.files2.FileResult

/** Any state of a file-list load (loading, loaded or failed); items() gives its items, if any. */
typealias Loaded = FileResult
