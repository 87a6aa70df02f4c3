/*
 * Declares what can be read from a class declaration: its member and static scopes, default type,
 * declared type parameters, primary constructor and sealed subclasses. getOriginal and substitute
 * both return ClassDescriptor, so callers keep working with the class view.
 */
package dalvik.auth.internal;

import java.util.Collection;
import java.util.List;

/**
 * Describes the declaration of a class.
 */
public interface ClassDescriptor extends DeclaredClassifier, ReceiverParameterDescriptor {
    DescriptorMemberScope getMemberScope();

    ClassType getDefaultType();

    boolean isInner();

    DescriptorStaticScope getStaticScope();

    List<TypeParameterInfo> getDeclaredTypeParameters();

    ClassType getPrimaryConstructor();

    ClassDescriptor getOriginal();

    /**
     * Overridden only to narrow the element type to ClassDescriptor.
     */
    @Override
    Collection<? extends ClassDescriptor> getSealedSubclasses();

    /**
     * Typed as ClassDescriptor, so callers keep the class view after substitution.
     */
    ClassDescriptor substitute(
            TypeSubstitution substitutor
    );
}
