/*
 * Looks up a view by id under a stored parent view each time get() is called. Kind 0 calls
 * findViewById on the parent directly, while any other kind first checks that the parent is not
 * null and returns null if it is.
 */
package ui.insets;

import functions.Lambda;

import providers.ValueProvider;

/**
 * Finds the view with [viewId] under [view]; for [kind] 0 the view must not be null.
 */
public final class ViewByIdSupplier extends Lambda implements ValueProvider {

    public final android.view.View view;
    public final int viewId;
    public final int kind;

    public ViewByIdSupplier(android.view.View view, final int viewId, final int kind) {
        super(/* arity = */ 0);
        this.kind = kind;
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public final Object get() {
        // Both paths end in findView, so the kind only matters inside findView.
        switch (kind){
            case 0:
                return findView();
        }
        return findView();
    }

    public final android.view.View findView() {
        switch (kind){
            case 0:
                return view.findViewById(viewId);
        }

        // For kinds other than 0 a null parent view gives null instead of a call on it.
        android.view.View view2 = view;
        if (view2 != null) {
            return view2.findViewById(viewId);
        }
        return null;
    }
}
