/*
 * The single shared key function that every KeyedItemSet assigns as its keyProvider.
 */
package app.files2;

import functions.FunctionBase;

public final class IdentityKeyProvider extends FunctionBase {
  public static final IdentityKeyProvider instance;

  static {
    instance = new IdentityKeyProvider();
  }
}
