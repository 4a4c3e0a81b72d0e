package androidx.appcompat.widget;

/**
 * The app's view bindings that the build merged into one class: seven views or nested bindings
 * in fields b to h, which callers cast to the type they expect, and the class id in a.
 * <ul>
 * <li>12: a duplicate_grid_lay cell: b LinearLayout root, c iconLayout, d size text, e video
 * icon, f the root again, g selectedUnSelectCheck (AppCompatCheckBox), h thumbnailImage
 * (ShapeableImageView).</li>
 * <li>16: the task list's tutorial overlay: b ConstraintLayout root, c and d ImageViews, e a
 * TextView, f the root again, g the TutorialItemsBinding, h a TextView.</li>
 * <li>the onboarding screen: c next button, d btnSkip, e btnStart (AppCompatButtons), g the
 * ViewPager2.</li>
 * <li>the image viewer screen (ImageViewerFragmentBinding, which extends this class): c
 * appBarLayout (FrameLayout), d the idBottomNavInc BottomNavBinding, h the ViewPager2.</li>
 * </ul>
 */
public class m3_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public m3_2(Object b, Object c, Object d, Object e, Object f, Object g, Object h, int classId) {
        this.a = classId;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
