package myfiles.filemanager.fileexplorer.cleaner.view.onBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.m3_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.BaseActivity;
import app.ext.ActivityTransitions;
import app.ext.AppUtils;
import app.onboarding.EdgeToEdgeSetup;
import app.onboarding.OnboardingButtonListener;
import app.onboarding.OnboardingPageFragment;
import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

/**
 * First-run onboarding: three pages of title, description and image in a pager, with Next and
 * Skip, and Start on the last page (index 2). Finishing marks is_on_board_done and goes on the way
 * the splash goes after onboarding: the paywall for users who have not paid, else the landing
 * screen, or Home once the landing was skipped.
 */
public final class OnboardingActivity extends BaseActivity {
    public static final int requestCode = 0;

    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3};
    private static final int[] DESCRIPTIONS = {R.string.onboarding_desc_1, R.string.onboarding_desc_2, R.string.onboarding_desc_3};
    private static final int[] IMAGES = {R.drawable.file_directory_icon, R.drawable.ic_junk_files_sub_icon, R.drawable.ic_task_complete};

    /** activity_onboarding: b root, c btnNext, d btnSkip, e btnStart, g the ViewPager2. */
    public m3_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        AppCompatButton btnNext = root.findViewById(R.id.btnNext);
        AppCompatButton btnSkip = root.findViewById(R.id.btnSkip);
        AppCompatButton btnStart = root.findViewById(R.id.btnStart);
        ViewPager2 viewPager = root.findViewById(R.id.viewPager);
        binding = new m3_2(root, btnNext, btnSkip, btnStart, null, viewPager, null, 0);
        setContentView(root);
        AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(this), null, 0, new EdgeToEdgeSetup(this, null), 2);

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Bundle args = new Bundle();
                args.putString("title", getString(TITLES[position]));
                args.putString("description", getString(DESCRIPTIONS[position]));
                args.putInt("image_res_id", IMAGES[position]);
                OnboardingPageFragment page = new OnboardingPageFragment();
                page.setArguments(args);
                return page;
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        // A swipe shows the same buttons as Next does: Start only on the last page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                boolean last = position == TITLES.length - 1;
                btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
                btnStart.setVisibility(last ? View.VISIBLE : View.GONE);
                androidx.core.view.ViewKt.setVisible(btnSkip, !last);
                btnSkip.setClickable(!last);
            }
        });
        btnNext.setOnClickListener(new OnboardingButtonListener(this, 0));
        btnStart.setOnClickListener(new OnboardingButtonListener(this, 1));
        btnSkip.setOnClickListener(new OnboardingButtonListener(this, 2));
    }

    /** Marks onboarding done and leaves for the paywall, the landing screen or Home. */
    public final void finishOnboarding() {
        FileSizeFormatter.getConfig(this).markOnboardingDone();
        if (!AppUtils.isEnabled(this)) {
            AppUtilsKt.startSubscription(this, true);
        } else if (!FileSizeFormatter.shouldSkipLanding(this)) {
            ActivityTransitions.animateExit(this);
            overridePendingTransition(R.anim.slide_in_ac, R.anim.slide_out_ac);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }
}
