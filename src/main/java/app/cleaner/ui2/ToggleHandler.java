/*
 * Adapts a one-argument Boolean callback for SearchFragment: transform unboxes the value and
 * passes it to onToggle, where the type decides whether the search view model reloads, logs, or
 * clears its selection.
 */
package app.cleaner.ui2;

import kotlin.Unit;
import lambdas.Lambda;
import logging.Logger2;
import logging.LoggerHolder;
import providers.ValueTransformer;

public final class ToggleHandler extends Lambda implements ValueTransformer {
    public final int type;
    public final SearchFragment owner;

    public ToggleHandler(SearchFragment searchFragment, int type) {
        // The arity passed to Lambda is 1, matching the single Boolean argument that transform
        // takes.
        super(1);
        this.type = type;
        this.owner = searchFragment;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            default:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    /**
     * Type 0 reloads only on true. Type 1 reloads on true, logs with no arguments on false, and
     * clears the selection in both cases. Any other type reloads whatever the value.
     */
    public final void onToggle(boolean enabled) {
        int toggleType = this.type;
        SearchFragment searchFragment = this.owner;
        switch (toggleType) {
            case 0:
                if (enabled) {
                    int requestCode = SearchFragment.requestCode;
                    searchFragment.getViewModel().reload();
                    return;
                }
                return;
            case 1:
                if (enabled) {
                    int grantedRequestCode = SearchFragment.requestCode;
                    searchFragment.getViewModel().reload();
                } else {
                    Logger2 logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                }
                // This runs after either branch, so a type 1 toggle always leaves the search view
                // model with no selection.
                searchFragment.getViewModel().clearSelection();
                return;
            default:
                int defaultRequestCode = SearchFragment.requestCode;
                searchFragment.getViewModel().reload();
                return;
        }
    }
}
