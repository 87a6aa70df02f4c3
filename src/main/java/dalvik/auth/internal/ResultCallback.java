/*
 * A one-argument Kotlin function (the 1 passed to Lambda) that maps every non-null KotlinType to
 * TypeAttributes.INSTANCE. A null argument is reported as a null parameter named it.
 */
package dalvik.auth.internal;

import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1<KotlinType, TypeAttributes> {
    public final CallbackOwner outer;

    public ResultCallback(CallbackOwner owner) {
        super(1);
        this.outer = owner;
    }

    @Override
    public TypeAttributes invoke(KotlinType kotlinType) {
        if (kotlinType != null) {
            // null check on the enclosing instance
            this.outer.this$0.getClass();
            return TypeAttributes.INSTANCE;
        }
        Preconditions2.throwParameterIsNull("it");
        throw null;
    }
}
