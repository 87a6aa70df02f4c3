/*
 * Lists kinds of class declaration; isSingleton picks out the OBJECT and ENUM_ENTRY kinds.
 */
package dalvik.auth.internal;

/**
 * 代表着类的类型
 */
public enum ClassKind {
    /**
     * 类
     */
    CLASS,
    /**
     * 接口
     */
    INTERFACE,
    /**
     * Enum
     */
    ENUM_CLASS,
    /**
     * Enum的一项
     */
    ENUM_ENTRY,
    /**
     * 注解
     */
    ANNOTATION_CLASS,
    /**
     * Object对象
     */
    OBJECT;

    /**
     * Every other kind, including ENUM_CLASS, gives false.
     */
    public boolean isSingleton() {
        return this == ClassKind.OBJECT || this == ClassKind.ENUM_ENTRY;
    }
}
