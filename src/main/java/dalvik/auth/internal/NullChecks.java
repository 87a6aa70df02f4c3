/*
 * Hands a null value to Kotlin's check, so throwParameterIsNull always throws a
 * NullPointerException naming the parameter.
 */
package dalvik.auth.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks of parameters.
 */
public final class NullChecks {
    public static void throwParameterIsNull(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }
}
