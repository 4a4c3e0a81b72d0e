package app.util2

/** The player's speed dialog binding (databinding.ConstraintItemBinding) under the name its apply listener casts to. */
typealias ConstraintItemBinding = databinding.ConstraintItemBinding
