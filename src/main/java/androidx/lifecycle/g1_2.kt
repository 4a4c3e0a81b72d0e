package androidx.lifecycle

/**
 * ViewModelLazy under the obfuscated name a fragment declares its view-model delegate with; the
 * fragment reads only value.
 */
typealias g1_2 = ViewModelLazy<*>
