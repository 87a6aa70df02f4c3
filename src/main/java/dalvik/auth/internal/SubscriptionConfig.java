/*
 * Settings subclass that passes its arguments to BaseSettings and also keeps the ErrorType,
 * returning it from getType.
 */
package dalvik.auth.internal;

public final class SubscriptionConfig extends BaseSettings {

  public final ErrorType config;

  public SubscriptionConfig(ErrorType config, int configVersion, boolean inMemory) {
    super(config, configVersion, inMemory);
    this.config = config;
  }

  @Override
  public KotlinType getType() {
    return config;
  }
}
