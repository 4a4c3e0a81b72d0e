/*
 * Shows a five-star rating dialog whose stars can be chosen by tapping or by sliding a finger
 * across them, and whose button then acts on the chosen rating. onCreateView inflates the layout,
 * wires the click and touch listeners and posts two RatingUiTask runs. onClick keeps rating,
 * selectedStar, the star images and the button text in step. When the button is pressed with a
 * rating set, it stores the is_rating_done preference, calls AppUtilsKt.sendEmail or
 * AppUtilsKt.openUrl depending on the rating, then calls B(false, false). View lookups go through
 * findCachedView, whose cache lasts until onDestroyView.
 */
package app.permissions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r_2;

import java.util.LinkedHashMap;
import java.util.Objects;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;
import app.prefs.StoragePaths;
import app.range.NumberRange;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import androidx.core.content.ContextCompat;
import of.Logger2;
import providers.ValueProvider;

public final class RateUsDialog extends r_2 implements View.OnClickListener, View.OnTouchListener {
    /**
     * Rating value meaning no star has been picked yet; the button refuses to act while rating
     * equals it.
     */
    public static final int DEFAULT_RATING = 0;
    /** The class-init trigger the rating tasks read. */
    public static final int RATE_FORM_KEYBOARD = 0;
    /**
     * The star chosen last; onClick compares against it so re-selecting the same star does
     * nothing, which also stops repeated touch events over one star from redoing the image
     * updates.
     */
    public ImageView selectedStar;
    public View rootView;
    public final ValueProvider listener = null;
    /**
     * Maps view ids to found views for findCachedView; it holds only non-null results and is
     * cleared in onDestroyView so views of a destroyed hierarchy are not returned.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public Integer rating = DEFAULT_RATING;
    /**
     * Scratch rect and location array reused by isTouchInsideView on each touch event instead of
     * allocating on every call.
     */
    public final Rect hitRect = new Rect();
    public final int[] location = new int[2];

    public RotateAnimation rotateAnimation;
    public Animation zoomInAnimation, zoomOutAnimation;

    public RateUsDialog() {
        this(0);
    }

    public RateUsDialog(int i) {
        super();
    }

    @Override
    public final int C() {
        return R.style.MyAlertDialogStyle2;
    }

    @Override
    public final Dialog D(Bundle bundle) {
        Dialog dialog = super.D(bundle);
        // A stray tap outside the dialog window does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

	@Override
	public void onClick(View view) {


			// Every star branch follows one pattern: stars before the tapped one get the filled
			// image, the tapped one gets the selected image, and later ones get the normal image.
			// Example: tapping the third star sets rating 3, fills stars one and two, selects
			// three, and resets four and five to normal.
			if (view != null && view.getId() == R.id.rating_first_star) {
				// Tapping the star that is already selected returns at once, leaving rating, text
				// and images as they are.
				if (AppUtils.areEqual(selectedStar, (ImageView) this.findCachedView(R.id.rating_first_star))) {
					return;
				}
				selectedStar = (ImageView) this.findCachedView(R.id.rating_first_star);
				AppCompatButton rateButtonID = (AppCompatButton) this.findCachedView(R.id.rateButtonID);
				// The button text is set on every star pick, so it switches back from the fifth
				// star's rate1 text when a lower star is chosen.
				rateButtonID.setText(this.getString(R.string.rate_us));
				this.rating = 1;
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_first_star), R.drawable.ic_rate_selected_star);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_second_star), R.drawable.ic_rate_star_normal);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_third_star), R.drawable.ic_rate_star_normal);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fourth_star), R.drawable.ic_rate_star_normal);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fifth_star), R.drawable.ic_rate_star_normal);
			} else if (view != null && view.getId() == R.id.rating_second_star) {
				if (AppUtils.areEqual(selectedStar, (ImageView) this.findCachedView(R.id.rating_second_star))) {
					return;
				}
				selectedStar = (ImageView) this.findCachedView(R.id.rating_second_star);
				AppCompatButton rateButtonID = (AppCompatButton) this.findCachedView(R.id.rateButtonID);
				rateButtonID.setText(this.getString(R.string.rate_us));
				this.rating = 2;
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_second_star), R.drawable.ic_rate_selected_star);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_third_star), R.drawable.ic_rate_star_normal);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fourth_star), R.drawable.ic_rate_star_normal);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fifth_star), R.drawable.ic_rate_star_normal);

			} else if (view != null && view.getId() == R.id.rating_third_star) {
				if (AppUtils.areEqual(selectedStar, (ImageView) this.findCachedView(R.id.rating_third_star))) {
					return;
				}
				selectedStar = (ImageView) this.findCachedView(R.id.rating_third_star);
				AppCompatButton rateButtonID = (AppCompatButton) this.findCachedView(R.id.rateButtonID);
				rateButtonID.setText(this.getString(R.string.rate_us));
				this.rating = 3;
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_second_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_third_star), R.drawable.ic_rate_selected_star);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fourth_star), R.drawable.ic_rate_star_normal);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fifth_star), R.drawable.ic_rate_star_normal);

			} else if (view != null && view.getId() == R.id.rating_fourth_star) {
				if (AppUtils.areEqual(selectedStar, (ImageView) this.findCachedView(R.id.rating_fourth_star))) {
					return;
				}
				selectedStar = (ImageView) this.findCachedView(R.id.rating_fourth_star);
				AppCompatButton rateButtonID = (AppCompatButton) this.findCachedView(R.id.rateButtonID);
				rateButtonID.setText(this.getString(R.string.rate_us));
				this.rating = 4;
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_second_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_third_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fourth_star), R.drawable.ic_rate_selected_star);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fifth_star), R.drawable.ic_rate_star_normal);
			} else if (view != null && view.getId() == R.id.rating_fifth_star) {
				if (AppUtils.areEqual(selectedStar, (ImageView) this.findCachedView(R.id.rating_fifth_star))) {
					return;
				}
				selectedStar = (ImageView) this.findCachedView(R.id.rating_fifth_star);
				AppCompatButton rateButtonID = (AppCompatButton) this.findCachedView(R.id.rateButtonID);
				// Only the fifth star puts the rate1 text on the button; stars one to four set
				// rate_us.
				rateButtonID.setText(this.getString(R.string.rate1));
				this.rating = 5;
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_second_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_third_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fourth_star), R.drawable.ic_rate_start_filled);
				this.setStarImage((ImageView) this.findCachedView(R.id.rating_fifth_star), R.drawable.ic_rate_selected_star);
			}









        if (view != null && view.getId() == R.id.rateButtonID) {
            // Goes ahead when rating is non-zero or null; a zero rating falls through to the toast
            // below.
            if(!(this.rating != null && this.rating.equals(DEFAULT_RATING))) {
                Context context = this.getContext();
                // With no context, preferences is null and the flag is skipped, but the rest of
                // the flow still runs.
                StoragePaths preferences = context != null ? FileSizeFormatter.getAppPreferences(context) : null;
                if (preferences != null) {
                    // The flag is written before sendEmail or openUrl is called, so it is stored
                    // even if that call throws.
                    preferences.prefs.edit().putBoolean("is_rating_done", true).apply();
                }
                Objects.toString(this.getContext());
                Object[] logArgs = new Object[0];
                Logger2.log(logArgs);

                // Ratings of one to four stars go to feedback by e-mail, five stars to the store page.
                NumberRange lowRatings = new NumberRange(1, 4);
                Integer currentRating = this.rating;
                // Any rating the range does not contain, such as 5, takes the link branch.
                boolean bad = currentRating != null && lowRatings.contains(currentRating);
                try {
                    if (bad) {
                        // Example: a rating of 3 gives the feedback_subject text, a space, then 3.
                        String subject = this.getString(R.string.feedback_subject) + " " + this.rating;
                        FragmentActivity activity = this.getActivity();
                        // Both branches skip the launch silently when the fragment has no
                        // activity.
                        if (activity != null) {
                            String email = this.getString(R.string.feedback_email);
                            AppUtilsKt.sendEmail(activity, email, subject);
                        }
                    } else {
                        FragmentActivity activity = this.getActivity();
                        if (activity != null) {
                            Context currentContext = this.getContext();
                            // The link resource is formatted with this app's package name; with no
                            // context the argument is null.
                            Object[] formatArgs = new Object[]{currentContext != null ? currentContext.getPackageName() : null};
                            String link = this.getString(R.string.app_install_link, formatArgs);
                            AppUtilsKt.openUrl(activity, true, link);
                        }
                    }
                } catch (ActivityNotFoundException ignored) {
                }

                // Reached after the try even when ActivityNotFoundException was caught and
                // ignored.
                this.B( false, false);
            } else {
					 // Shown instead when no star has been picked yet.
					 Toast.makeText(this.getContext(), this.getString(R.string.rate_us), Toast.LENGTH_SHORT).show();

            }
        }

	}

    /**
     * Does nothing for a null view; if the fragment has no activity, the image is set to null
     * rather than loaded.
     */
    public final void setStarImage(ImageView imageView, int drawableId) {
        if (imageView != null) {
            FragmentActivity activity = this.getActivity();
            imageView.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, drawableId) : null);
        }
    }

	/**
	 * Converts the view's local drawing rect to screen coordinates and tests the raw touch point
	 * against it. Example: a 48-pixel star at screen position (100, 400) gives a rect spanning
	 * 100..148 by 400..448, so a touch at (120, 420) is inside.
	 */
	public final boolean isTouchInsideView(ImageView imageView, int x, int y) {
		Rect rect = this.hitRect;
		imageView.getDrawingRect(rect);
		int[] location = this.location;
		imageView.getLocationOnScreen(location);
		rect.offset(location[0], location[1]);
		return rect.contains(x, y);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window background transparent and asks for no title (feature 1);
        // requestFeature has to run before the window's content is set.
        Dialog dialog = this.l;
        if (dialog != null && dialog.getWindow() != null) {
            Dialog currentDialog = this.l;
            Window window = currentDialog != null ? currentDialog.getWindow() : null;
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            currentDialog = this.l;
            window = currentDialog != null ? currentDialog.getWindow() : null;
            if (window != null) {
                window.requestFeature(1);
            }
        }

        this.rootView = inflater.inflate( R.layout.rate_us, container, true);
        Objects.toString((AppCompatButton) this.findCachedView(R.id.rateButtonID));
        Object[] logArgs = new Object[0];
        Logger2.log(logArgs);
        // getView() is not set yet while onCreateView runs, so listeners are wired through
        // rootView directly rather than through findCachedView.
        if (this.rootView != null) {
            AppCompatButton rateButton = (AppCompatButton) this.rootView.findViewById(R.id.rateButtonID);
            if (rateButton != null) {
                rateButton.setOnClickListener(this);
            }
        }

        if (this.rootView != null) {
            ImageView firstStar = (ImageView) this.rootView.findViewById(R.id.rating_first_star);
            if (firstStar != null) {
                firstStar.setOnClickListener(this);
            }
        }

        if (this.rootView != null) {
            ImageView secondStar = (ImageView) this.rootView.findViewById(R.id.rating_second_star);
            if (secondStar != null) {
                secondStar.setOnClickListener(this);
            }
        }

        if (this.rootView != null) {
            ImageView thirdStar = (ImageView) this.rootView.findViewById(R.id.rating_third_star);

            if (thirdStar != null) {
                thirdStar.setOnClickListener(this);
            }
        }

        if (this.rootView != null) {
            ImageView fourthStar = (ImageView) this.rootView.findViewById(R.id.rating_fourth_star);

            if (fourthStar != null) {
                fourthStar.setOnClickListener(this);
            }
        }

        if (this.rootView != null) {
            ImageView fifthStar = (ImageView) this.rootView.findViewById(R.id.rating_fifth_star);
            if (fifthStar != null) {
                fifthStar.setOnClickListener(this);
            }
        }



        ImageView imageView;
        if (this.rootView != null) {
            imageView = (ImageView)this.rootView.findViewById(R.id.rateTopCircleID);
            if (imageView != null) {
                // Raised above its siblings in its parent so the top circle is drawn over them.
                imageView.bringToFront();
            }
        }

		// Touch listeners on all five stars let a finger sliding along the row pick stars; onTouch
		// returns false, so the click listeners set above still receive their events.
		if (this.rootView != null) {
			imageView = (ImageView)this.rootView.findViewById(R.id.rating_first_star);
			if (imageView != null) {
				imageView.setOnTouchListener(this);
			}
		}

		if (this.rootView != null) {
			imageView = (ImageView)this.rootView.findViewById(R.id.rating_second_star);
			if (imageView != null) {
				imageView.setOnTouchListener(this);
			}
		}

		if (this.rootView != null) {
			imageView = (ImageView)this.rootView.findViewById(R.id.rating_third_star);
			if (imageView != null) {
				imageView.setOnTouchListener(this);
			}
		}

		if (this.rootView != null) {
			imageView = (ImageView)this.rootView.findViewById(R.id.rating_fourth_star);
			if (imageView != null) {
				imageView.setOnTouchListener(this);
			}
		}

		if (this.rootView != null) {
			imageView = (ImageView)this.rootView.findViewById(R.id.rating_fifth_star);
			if (imageView != null) {
				imageView.setOnTouchListener(this);
			}
		}



        Animation vibrationAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.vibration_animation);
        this.zoomInAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.dot_zoomin);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.dot_zoomout);


        if(rootView != null) {
            ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(R.id.rate_us_bot_ID);
            if (bottomLayout != null) {
                // Posting defers both tasks until after this method returns and the view is
                // attached; task 1 waits a further 100 ms.
                bottomLayout.post(new RatingUiTask(this, 0));
            }
        }

        if(rootView != null ) {
            rootView.postDelayed(new RatingUiTask(this, 1), 100L);
        }

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the inflated view once the fragment itself is destroyed.
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here matters because the next onCreateView builds new views under the
        // same ids.
        this.viewCache.clear();
    }

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		Object[] logArgs = new Object[0];
		Logger2.log(logArgs);
		ValueProvider listener = this.listener;
		if (listener != null) {
			listener.withVoidResult();}
	}

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.l;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // The width is 90 percent of the whole screen from the system display metrics, and
                // the height wraps content (-2). Example: a 1080-pixel-wide display gives 972
                // pixels.
                window.setLayout((int)((float)(new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)).width() * 0.9F), -2);
            }
        }

    }

    /**
     * Returns null when the fragment has no view yet or the id is absent; such misses are not
     * cached, so a later call searches again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        Integer key = id;
        View cached;
        if ((cached = (View)viewCache.get(key)) == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            if (cached == null) {
                return null;
            }

            viewCache.put(key, cached);
        }

        return cached;
    }

    /** The same cached lookup under the name the star-rating ticker calls. */
    public final View findCachedViewById(int id) {
        return findCachedView(id);
    }

	@Override
	public boolean onTouch(View v, MotionEvent motionEvent) {
		AppUtils.checkNotNull(motionEvent);
		// Raw coordinates are screen-relative, matching the screen rects that isTouchInsideView
		// builds.
		int X = (int)motionEvent.getRawX();
		int Y = (int)motionEvent.getRawY();
		F(false);
		if(motionEvent.getAction() == MotionEvent.ACTION_UP)
		F(true);


		// Stars are tested in order, and only the first one under the finger is acted on: it is
		// clicked through performClick, which runs onClick, and the rate button is enabled. A
		// point over no star changes nothing.
		if (this.isTouchInsideView((ImageView)this.findCachedView(R.id.rating_first_star), X, Y)) {
			ImageView star = (ImageView)this.findCachedView(R.id.rating_first_star);
			if (star != null) {
				star.performClick();
			}
			AppCompatButton rateButton = (AppCompatButton)this.findCachedView(R.id.rateButtonID);
			if (rateButton != null) {
				rateButton.setEnabled(true);
			}
		} else if (this.isTouchInsideView((ImageView)this.findCachedView(R.id.rating_second_star), X, Y)) {
			ImageView star = (ImageView)this.findCachedView(R.id.rating_second_star);
			if (star != null) {
				star.performClick();
			}
			AppCompatButton rateButton = (AppCompatButton)this.findCachedView(R.id.rateButtonID);
			if (rateButton != null) {
				rateButton.setEnabled(true);
			}
		} else if (this.isTouchInsideView((ImageView)this.findCachedView(R.id.rating_third_star), X, Y)) {
			ImageView star = (ImageView)this.findCachedView(R.id.rating_third_star);
			if (star != null) {
				star.performClick();
			}
			AppCompatButton rateButton = (AppCompatButton)this.findCachedView(R.id.rateButtonID);
			if (rateButton != null) {
				rateButton.setEnabled(true);
			}
		} else if (this.isTouchInsideView((ImageView)this.findCachedView(R.id.rating_fourth_star), X, Y)) {
			ImageView star = (ImageView)this.findCachedView(R.id.rating_fourth_star);
			if (star != null) {
				star.performClick();
			}
			AppCompatButton rateButton = (AppCompatButton)this.findCachedView(R.id.rateButtonID);
			if (rateButton != null) {
				rateButton.setEnabled(true);
			}
		} else if (this.isTouchInsideView((ImageView)this.findCachedView(R.id.rating_fifth_star), X, Y)) {
			ImageView star = (ImageView)this.findCachedView(R.id.rating_fifth_star);
			if (star != null) {
				star.performClick();
			}
			AppCompatButton rateButton = (AppCompatButton)this.findCachedView(R.id.rateButtonID);
			if (rateButton != null) {
				rateButton.setEnabled(true);
			}
		}


		// Returning false leaves the event unconsumed, so the star's normal click still fires on
		// release; that second click for the same star returns early in onClick.
		return false;
	}
}
