package androidx.lifecycle

/**
 * LifecycleOwner under the obfuscated name a Kotlin helper takes its owner as; fragments, their view
 * owners and activities pass as themselves.
 */
typealias v_2 = LifecycleOwner
