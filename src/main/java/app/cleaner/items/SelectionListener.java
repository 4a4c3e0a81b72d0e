package app.cleaner.items;

import providers.ValueProvider;

/**
 * The listener ResultSupplier's kinds 1, 2 and 4-7 build around the provider their source yields
 * (variant 0-5). No code reads it further, so it only keeps the provider and its variant.
 */
public final class SelectionListener {
    public final ValueProvider provider;
    public final int variant;

    public SelectionListener(ValueProvider provider, int variant) {
        this.provider = provider;
        this.variant = variant;
    }
}
