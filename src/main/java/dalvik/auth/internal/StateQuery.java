/*
 * Interface for two boolean checks that an implementer answers separately.
 */
package dalvik.auth.internal;

public interface StateQuery {

  boolean firstCondition();

  boolean secondCondition();
}
