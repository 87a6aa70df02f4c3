package dalvik.auth.internal;

import java.util.Collection;
import java.util.List;

/**
 * Describes the declaration of a class.
 */
public interface ClassDescriptor2 extends DeclaredClassifier, ReceiverParameterDescriptor {
    DescriptorMemberScope getMemberScope();

    ClassType getDefaultType();

    boolean isInner();

    DescriptorStaticScope getStaticScope();

    List<TypeParameterInfo> getDeclaredTypeParameters();

    ClassType getPrimaryConstructor();

    ClassDescriptor2 getOriginal();

    /**
     * Overridden only to narrow the element type to ClassDescriptor2.
     */
    @Override
    Collection<? extends ClassDescriptor2> getSealedSubclasses();

    /**
     * Typed as ClassDescriptor2, so callers keep the class view after substitution.
     */
    ClassDescriptor2 substitute(
            TypeSubstitution substitutor
    );
}
