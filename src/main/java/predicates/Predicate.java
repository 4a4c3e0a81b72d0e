/*
 * Single-method test that decides whether an object matches.
 */
package predicates;

public interface Predicate {
    boolean apply(Object obj);
}
