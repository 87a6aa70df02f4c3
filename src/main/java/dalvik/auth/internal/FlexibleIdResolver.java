/*
 * Contract for turning a flexible id and its two bounds into a KotlinType; the nested Unsupported
 * singleton never returns a type.
 */
package dalvik.auth.internal;

public interface FlexibleIdResolver {

    KotlinType resolve(TypeDescriptor descriptor, String flexibleId,
                                ErrorType lowerBound, ErrorType upperBound);

    public final static class Unsupported implements FlexibleIdResolver {

        public final static Unsupported instance = new Unsupported();

        @Override
        public KotlinType resolve(TypeDescriptor descriptor, String flexibleId,
                                                    ErrorType lowerBound,
                                                    ErrorType upperBound) {
            // A non-null id gets IllegalArgumentException. On the null path, throw null ends the
            // method with a NullPointerException should throwParameterIsNull return.
            if (flexibleId != null) {
                throw new IllegalArgumentException("This method should not be used.");
            }

            // a missing flexibleId is rejected as well
            Preconditions2.throwParameterIsNull("flexibleId");
            throw null;
        }
    }
}
