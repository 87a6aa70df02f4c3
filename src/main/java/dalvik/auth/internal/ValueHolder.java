/*
 * Supplier that returns the value fixed at construction on every get call.
 */
package dalvik.auth.internal;

public final class ValueHolder implements Supplier2 {

  public final Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }
}
