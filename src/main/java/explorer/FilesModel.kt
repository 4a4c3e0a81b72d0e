package explorer

/** The storage screens' view model under the name the selection and delete steps use. */
typealias FilesModel = StorageDocsViewModel
