/*
 * Computes one shared DEFAULT set of float parameters in a static initializer; otherwise the class
 * only stores what its constructor receives. The initializer multiplies the rows of d_2.n by the
 * white point d_2.p and scales d_2.e0() into an adapting value. From these it derives degree,
 * adaptation, induction and exponent terms before calling the constructor once. All fields are
 * final, though the array field keeps the reference passed in.
 */
package app.util;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float backgroundFactor;
    public final float chromaticInduction;
    public final float discountFactor;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float nonlinearity;
    /**
     * Per-channel multipliers stored as given, so later writes to the passed array show through
     * this field.
     */
    public final float[] rgbMultipliers;
    public final float surroundFactor;

    // Default conditions computed from the white point and the adapting luminance.
    static {
        float[] whitePoint = com.bumptech.glide.d_2.p;
        // A scaled copy of d_2.e0() that feeds degree, k and the cube root below.
        float adapting = (float) (com.bumptech.glide.d_2.e0() * 63.66197723675813 / 100.0);
        float[][] whiteScaled = com.bumptech.glide.d_2.n;
        float x = whitePoint[0];
        float y = whitePoint[1];
        float z = whitePoint[2];
        float[] row0 = whiteScaled[0];
        // Each channel is the dot product of one matrix row with the white point; for example, row
        // (1, 0, 0) gives x.
        float rW = row0[2] * z + (row0[1] * y + row0[0] * x);
        float[] row1 = whiteScaled[1];
        float gW = row1[2] * z + (row1[1] * y + row1[0] * x);
        float[] row2 = whiteScaled[2];
        float bW = z * row2[2] + (y * row2[1] + x * row2[0]);
        float surroundExtra;
        float surroundBase;
        // Both sides of this test are constants and 1.0 ≥ 0.9 holds, so the first pair is taken
        // and surround comes to about 0.69.
        if (1.0F >= 0.9) {
            surroundExtra = 0.100000046F;
            surroundBase = 0.59F;
        } else {
            surroundExtra = 0.12999998F;
            surroundBase = 0.525F;
        }
        float surround = surroundExtra + surroundBase;
        // With adapting at 0, exp(-42/92) ≈ 0.634, so degree ≈ 1 − 0.634 × 0.278 ≈ 0.824; the
        // clamp below keeps degree within [0, 1].
        float degree = (1.0F - (float) Math.exp((-adapting - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Blends 100/W with 1 by degree: degree 1 with rW 50 gives 2, while degree 0 gives 1 for
        // every channel.
        float[] components = {100.0F / rW * degree + 1.0F - degree, 100.0F / gW * degree + 1.0F - degree, 100.0F / bW * degree + 1.0F - degree};
        float k = 1.0F / (5.0F * adapting + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        // With adapting at 1, k is 1/6 and k4 is about 0.00077, so adaptation ≈ 0.1 × cbrt(5) +
        // 0.00077 ≈ 0.172.
        float adaptation = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adapting * 5.0) + k4 * adapting;
        float backgroundRatio = com.bumptech.glide.d_2.e0() / whitePoint[1];
        double ratioValue = backgroundRatio;
        float exponent = (float) Math.sqrt(ratioValue) + 1.48F;
        float inductionFactor = 0.725F / (float) Math.pow(ratioValue, 0.2);
        float[] baseColor = new float[3];
        // Each channel is the multiplier times adaptation times its white value over 100, raised
        // to the power 0.42.
        baseColor[0] = (float) Math.pow(components[0] * adaptation * rW / 100.0, 0.42);
        baseColor[1] = (float) Math.pow(components[1] * adaptation * gW / 100.0, 0.42);
        float blue = (float) Math.pow(components[2] * adaptation * bW / 100.0, 0.42);
        baseColor[2] = blue;
        float red = baseColor[0];
        float green = baseColor[1];
        // Arguments go in by position, not by field name. adaptingLuminance gets backgroundRatio,
        // and achromaticResponse gets the weighted sum 2R + G + 0.05B of 400x/(x + 27.13) terms
        // times inductionFactor. backgroundFactor and surroundFactor both get inductionFactor,
        // chromaticInduction gets surround, discountFactor gets 1, and nonlinearity gets exponent.
        DEFAULT = new ViewingConditions(backgroundRatio,
                (400.0F * blue / (blue + 27.13F) * 0.05F
                + (red * 400.0F / (red + 27.13F) * 2.0F + green * 400.0F / (green + 27.13F))) * inductionFactor,
                inductionFactor, inductionFactor, surround, 1.0F,
                components, adaptation, (float) Math.pow(adaptation, 0.25), exponent);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float backgroundFactor, float surroundFactor, float chromaticInduction, float discountFactor, float[] rgbMultipliers, float luminanceAdaptation, float luminanceAdaptationRoot, float nonlinearity) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundFactor = backgroundFactor;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.discountFactor = discountFactor;
        this.rgbMultipliers = rgbMultipliers;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.nonlinearity = nonlinearity;
    }
}
