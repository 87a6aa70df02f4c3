/*
 * Three retention kinds whose ordinals follow this declaration order.
 */
package dalvik.auth.internal;

public enum RetentionKind {
    RUNTIME,

    BINARY,

    SOURCE;
}
