package app.theme;

/**
 * Keeps one static array of eighteen theme attribute ids; the class is abstract and holds nothing
 * else.
 */
public abstract class ThemeAttrs {
    // Theme attribute resource ids.
    public static final int[] attrIds = {2130969021, 2130969439, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607,
            2130969608, 2130969610, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969642,
            2130969674, 2130969754};
}
