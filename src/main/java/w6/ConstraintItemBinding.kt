package w6

/** The media date header's view binding (app.databinding.ConstraintItemBinding) under the name the duplicates grid inflates it by. */
typealias ConstraintItemBinding = app.databinding.ConstraintItemBinding
