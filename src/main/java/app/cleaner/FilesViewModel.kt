package app.cleaner

import androidx.lifecycle.ViewModel

/**
 * Application-scoped view model of the file screens that the image viewer holds on to in its
 * duplicate modes (1 and 3), so that a deletion made in the viewer is seen by those lists.
 */
class FilesViewModel : ViewModel()
