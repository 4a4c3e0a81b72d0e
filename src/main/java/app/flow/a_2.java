package app.flow;

import kotlinx.coroutines.flow.Flow;

/** kotlinx.coroutines.flow.Flow under its obfuscated name: the flow a lifecycle-bound block collects. */
public interface a_2 extends Flow<Object> {
}
