/*
 * Singleton state set after a dismissal, failed show or failed load.
 */
package ads.appopen;

public final class IdleState implements AdState {

    public static final IdleState instance = new IdleState();

}
