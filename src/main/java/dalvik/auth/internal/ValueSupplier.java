package dalvik.auth.internal;

import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Supplier<TypeAliasDescriptor> {

  public ValueSupplier(int kind, Object value) {
    super(0);
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final TypeAliasDescriptor get() {
    // Kinds 0 and 1 both return value as TypeAliasDescriptor; other kinds throw only when get is
    // called.
    switch (this.kind) {
        case 0:
            return (TypeAliasDescriptor) value;
        case 1:
            return (TypeAliasDescriptor) value;
        default:
            throw null;
    }
  }

  public final int kind;
  public final Object value;
}
