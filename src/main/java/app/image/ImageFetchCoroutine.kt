package app.image

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import m4.b_2
import p4.n_2
import v4.m_2

// The refs are read when the block runs, not when it is created.
fun imageFetchCoroutine(
    interceptor: i_2,
    fetcherRef: Ref.ObjectRef<n_2>,
    decoderRef: Ref.ObjectRef<b_2>,
    request: v4.i_2,
    data: Any,
    optionsRef: Ref.ObjectRef<m_2>,
    eventListener: m4.d_2
): suspend CoroutineScope.() -> Any? = {
    i_2.a(interceptor, fetcherRef.element, decoderRef.element, request, data, optionsRef.element, eventListener)
}
