package dalvik.auth.internal;

public final class ValueSupplier extends LambdaBase implements Supplier<ResultValue> {

  public ValueSupplier(int kind, Object value) {
    super(0);
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final ResultValue get() {
    // Kinds 0 and 1 both return value as ResultValue; other kinds throw only when get is called.
    switch (this.kind) {
        case 0:
            return (ResultValue) value;
        case 1:
            return (ResultValue) value;
        default:
            throw null;
    }
  }

  public final int kind;
  public final Object value;
}
