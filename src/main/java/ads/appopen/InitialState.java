/*
 * Singleton state a controller holds before any load is requested.
 */
package ads.appopen;

public final class InitialState implements AdState {

    public static final InitialState instance = new InitialState();
}
