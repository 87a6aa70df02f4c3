/*
 * A one-argument function that takes a module and builds, from the module's built-ins, the
 * invariant array type whose element is the provider's string type.
 */
package dalvik.auth.internal;

import kotlin.jvm.internal.Lambda;

public final class StringArrayType extends Lambda implements Function1<ModuleDescriptor, SimpleType> {
  public final StringTypeProvider stringType;

  public StringArrayType(StringTypeProvider stringType) {
    // Arity 1 for the Lambda base, matching invoke's single parameter.
    super(1);
    this.stringType = stringType;
  }

  @Override public SimpleType invoke(ModuleDescriptor moduleDescriptor) {
    if (moduleDescriptor == null) {
      NullChecks.throwParameterIsNull("module");
      throw null;
    }
    SimpleType arrayType =
      (moduleDescriptor.getBuiltIns()
                .getArrayType(
              Variance.INVARIANT,
              this.stringType.getType()));
    // Checks the result is non-null before returning it.
    NullChecks.checkNotNullExpression(arrayType, "module.builtIns.getArray\u2026ce.INVARIANT, stringType)");
    return arrayType;
  }
}
