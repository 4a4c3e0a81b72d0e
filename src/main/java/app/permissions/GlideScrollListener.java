/*
 * Turns RecyclerView scroll-state changes into calls on the given manager. Entering the moving
 * state chosen in the constructor calls n(). Idle always calls d.i(), and the other moving state
 * calls it only after an earlier n(). The constructor picks the moving state from
 * SortDirectionUtils.ordinal(1), and isPaused records which of the two calls was made last.
 */
package app.permissions;

import androidx.recyclerview.widget.RecyclerView;

import app.pool.SortDirectionUtils;

public final class GlideScrollListener extends RecyclerView.OnScrollListener {
    public final boolean isIdleResumeEnabled;
    /**
     * True after n() and false after d.i(), so the moving state not chosen for n() calls d.i()
     * only when it would follow an earlier n().
     */
    public boolean isPaused;
    public boolean isResumeOnIdle;

    public final RecyclerView.OnScrollListener delegate = null;

    public final com.bumptech.glide.o_2 glideManager;

   public GlideScrollListener(final com.bumptech.glide.o_2 glideManager) {
	   this.glideManager = glideManager;
	   isResumeOnIdle = true;

      // Picks whether image requests pause while dragging or while settling.
      if(SortDirectionUtils.ordinal(1) == 1){
		  isIdleResumeEnabled = false;
		  isResumeOnIdle = true;
	  } else
		  if(SortDirectionUtils.ordinal(1) == 0){
			  isIdleResumeEnabled = true;
			  isResumeOnIdle = false;
		  } else {
			  // Any other value keeps isResumeOnIdle at its true default, so this acts like the
			  // value-1 case: settling calls n() and dragging does not.
			  isIdleResumeEnabled = false;
		  }
	}

	@Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        com.bumptech.glide.o_2 requestManager = this.glideManager;
        switch (newState) {
            // Idle calls d.i() and resets isPaused whatever the flags are.
            case RecyclerView.SCROLL_STATE_IDLE:
                synchronized (requestManager) {
                    requestManager.d.i();
                }
                this.isPaused = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (this.isIdleResumeEnabled) {
                    requestManager.n();
                    this.isPaused = true;
                } else if (this.isPaused) {
                    synchronized (requestManager) {
                        requestManager.d.i();
                    }
                    this.isPaused = false;
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (this.isResumeOnIdle) {
                    requestManager.n();
                    this.isPaused = true;
                } else if (this.isPaused) {
                    synchronized (requestManager) {
                        requestManager.d.i();
                    }
                    this.isPaused = false;
                }
                break;
        }

        RecyclerView.OnScrollListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onScrollStateChanged(recyclerView, newState);
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.OnScrollListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onScrolled(recyclerView, dx, dy);
        }

    }
}
