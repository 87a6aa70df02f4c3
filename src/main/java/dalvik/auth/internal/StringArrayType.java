package dalvik.auth.internal;

public final class StringArrayType extends LambdaBase implements Function1<ModuleDescriptor, Settings2> {
  public final StringTypeProvider stringType;

  public StringArrayType(StringTypeProvider stringType) {
    // Arity 1 matches Function1's single module argument.
    super(1);
    this.stringType = stringType;
  }

  @Override public Settings2 invoke(ModuleDescriptor moduleDescriptor) {
    if (moduleDescriptor == null) {
      NullChecks.throwParameterIsNull("module");
      throw null;
    }
    // INVARIANT keeps the element type exact, not an in or out projection.
    Settings2 arrayType =
      (moduleDescriptor.getBuiltIns()
                .getArrayType(
              TypeVariance.INVARIANT,
              this.stringType.getType()));
    // Fails here rather than returning null.
    NullChecks.checkNotNullExpression(arrayType, "module.builtIns.getArray\u2026ce.INVARIANT, stringType)");
    return arrayType;
  }
}
