/*
 * Returns a Flow unchanged as a mapping function, and throws through the parameter-null helper
 * when the input is null.
 */
package dalvik.auth.internal;

public final class NonNullMapper implements Function {
    @Override
    public Object apply(Object flow) {
        Flow source = (Flow) flow;
        String name = StringDecoder.decode(-224147833637029L);
        if (source != null) {
            return source;
        }
        Preconditions2.throwParameterIsNull(name);
        throw null;
    }
}
