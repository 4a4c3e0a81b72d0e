/*
 * Makes a view visible as soon as an animation starts, with the target picked by a mode fixed at
 * construction; the end and repeat callbacks do nothing.
 */
package cleaner;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class AnimationVisibilityListener implements Animation.AnimationListener {
 
public final int mode; 

public final KeyEvent.Callback target;

	
    public AnimationVisibilityListener(KeyEvent.Callback target,int mode) {
	 
		this.mode = mode;
		this.target = target;
	
	}

    @Override
    public final void onAnimationStart(Animation animation) {
	
		// Mode 0 treats the target itself as a View; any other mode casts it to
		// ProcessManagerActivity and shows its task-killer process button, so a target of the
		// wrong type throws ClassCastException.
		switch(mode) {
			case 0:
				View targetView = (View) target;
				if (targetView != null) {
					targetView.setVisibility(View.VISIBLE);
				}
				break;
			default:
				Button btnProcess = (Button) ((ProcessManagerActivity)target).findCachedView(R.id.idBtnTaskKillerProcess);
				if (btnProcess != null) {
					btnProcess.setVisibility(View.VISIBLE);
				}
				break;
		}
       
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
	
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
	
    }
}
