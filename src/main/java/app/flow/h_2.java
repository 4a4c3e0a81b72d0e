package app.flow;

import kotlinx.coroutines.flow.Flow;

/** kotlinx.coroutines.flow.Flow under its obfuscated name: a product's price flow the billing code collects. */
public interface h_2 extends Flow<Object> {
}
