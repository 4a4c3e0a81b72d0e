package providers;

/**
 * A two-int callback as LinkedEditText hands a size pair to it: kotlin's Function2 under the
 * name the field uses (vc.p_2, the obfuscated Function2, is one; onValues there is invoke).
 */
public interface ValuePairListener {
    void onValues(int first, int second);
}
