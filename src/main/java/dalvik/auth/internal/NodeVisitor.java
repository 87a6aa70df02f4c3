/*
 * Declares a visitor with one method for each descriptor kind. Each method takes a caller-chosen
 * data value of type D and returns a result of type R.
 */
package dalvik.auth.internal;

public interface NodeVisitor<R, D> {
    R visitPackage(PackageDescriptor descriptor, D data);
    R visitClassDescriptor(ClassDescriptor descriptor, D data);
    R visitConstructor(ConstructorDescriptor descriptor, D data);
    R visitTypeAlias(TypeAliasDescriptor descriptor, D data);
    R visitProperty(PropertyDescriptor descriptor, D data);
    R visitGetter(PropertyGetterDescriptor descriptor, D data);
    R visitSetter(PropertySetterDescriptor descriptor, D data);
    R visitFunction(FunctionDescriptor descriptor, D data);
    R visitTypeParameter(TypeParameterDescriptor descriptor, D data);
    R visitValueParameter(ValueParameterDescriptor descriptor, D data);
    R visitEnumEntry(EnumEntryDescriptor descriptor, D data);
    /**
     * visitCallable takes a ModuleDescriptor rather than a callable descriptor type.
     */
    R visitCallable(ModuleDescriptor descriptor, D data);
    R visitMember(MemberDescriptor descriptor, D data);
}
