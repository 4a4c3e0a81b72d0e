package androidx.recyclerview;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int fastScrollEnabled = 2130772479;
    public static int fastScrollHorizontalThumbDrawable = 2130772480;
    public static int fastScrollHorizontalTrackDrawable = 2130772481;
    public static int fastScrollVerticalThumbDrawable = 2130772482;
    public static int fastScrollVerticalTrackDrawable = 2130772483;
    public static int layoutManager = 2130772660;
    public static int recyclerViewStyle = 2130773026;
    public static int reverseLayout = 2130773035;
    public static int spanCount = 2130773121;
    public static int stackFromEnd = 2130773137;

    private attr() {
    }
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 2131165455;
    public static int fastscroll_margin = 2131165456;
    public static int fastscroll_minimum_range = 2131165457;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165470;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165471;
    public static int item_touch_helper_swipe_escape_velocity = 2131165472;

    private dimen() {
    }
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 2131362964;

    private id() {
    }
  }

  public static final class styleable {
    public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130772479, 2130772480, 2130772481, 2130772482, 2130772483, 2130772660, 2130773035, 2130773121, 2130773137};
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;

    private styleable() {
    }
  }
}
