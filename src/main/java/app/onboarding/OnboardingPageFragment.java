/*
 * Shows one onboarding page made of an image, a title and a description. onCreate reads the three
 * values from the arguments bundle under the keys title, description and image_res_id.
 * onCreateView inflates fragment_onboarding and binds its three child views, and onViewCreated
 * then pushes the stored values into them. Because the values are read in onCreate, the arguments
 * must be set before the fragment is created.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.l_2;

import app.ext.AppUtils;
import app.ext.BestShotsBinding;

import java.util.LinkedHashMap;

import la.f_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class OnboardingPageFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public BestShotsBinding binding;
    public String description;

    /**
     * Stays 0 when there are no arguments or the key is absent, and that 0 is still passed to the
     * image request in onViewCreated.
     */
    public int imageResId;
    public String title;
    public final LinkedHashMap viewCache;

    public OnboardingPageFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments, title and description stay null, and setText then shows empty text.
        if (arguments != null) {
            this.title = arguments.getString("title");
            this.description = arguments.getString("description");
            this.imageResId = arguments.getInt("image_res_id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                   ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_onboarding, viewGroup,
                false);
        // missingId follows the view currently being looked up, so the exception names the first
        // of the three that is absent. For example, a layout without textTitle reports textTitle.
        int missingId = R.id_2.imageView;
        // Each lookup result is null-checked in turn, in the order imageView, textDescription,
        // textTitle; the first failure skips the rest.
        ImageView imageView = (ImageView) f_2.t(R.id_2.imageView, view);
        if (imageView != null) {
            missingId = R.id_2.textDescription;
            TextView textView = (TextView) f_2.t(R.id_2.textDescription, view);
            if (textView != null) {
                missingId = R.id_2.textTitle;
                TextView textView2 = (TextView) f_2.t(R.id_2.textTitle, view);
                if (textView2 != null) {
                    // The inflated root is cast to ConstraintLayout, so fragment_onboarding must
                    // have that root type or a ClassCastException is thrown.
                    BestShotsBinding binding = new BestShotsBinding((ConstraintLayout) view,
                            imageView, textView, textView2);
                    this.binding = binding;
                    return (ConstraintLayout) binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Builds a request through the Glide chain from imageResId and hands it the binding's
        // image view through C.
        l_2 requestBuilder = com.bumptech.glide.b_2.b(getContext()).d(this).k(this.imageResId);
        BestShotsBinding binding = this.binding;
        // binding is assigned in onCreateView, which the fragment lifecycle calls before this
        // method; each later read is checked again.
        AppUtils.requireNonNullValue(binding);
        requestBuilder.C((ImageView) binding.imageView);
        BestShotsBinding binding2 = this.binding;
        AppUtils.requireNonNullValue(binding2);
        ((TextView) binding2.textTitle).setText(this.title);
        BestShotsBinding binding3 = this.binding;
        AppUtils.requireNonNullValue(binding3);
        ((TextView) binding3.textDescription).setText(this.description);
    }
}
