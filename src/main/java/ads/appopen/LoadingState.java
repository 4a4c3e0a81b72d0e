/*
 * Singleton state set while a load request is in flight.
 */
package ads.appopen;

public final class LoadingState implements AdState {

    public static final LoadingState instance = new LoadingState();

}
