/*
 * A BaseMessage that also carries a title text.
 */
package dalvik.auth.internal;

public class TitledMessage extends BaseMessage {
  public CharSequence title;
}
