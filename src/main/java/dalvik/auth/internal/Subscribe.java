package dalvik.auth.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a method as an event subscriber.
 *
 * @see ThreadMode
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface Subscribe {

    /** Whether this subscriber uses sticky events. */
    boolean sticky() default false;
    /**
     * subscriber中的method将在哪个线程中被调用(指定的ThreadMode的线程)，关于ThreadMode可选值请看 {@link ThreadMode}
     * 默认和post处于同一线程中
     */
    ThreadMode threadMode() default ThreadMode.POSTING;
    /**
     * subscriber中的method优先级，决定调用顺序
     * 取值范围为[Integer.MIN_VALUE,Integer.MAX_VALUE]
     */
    int priority() default 0;
}
