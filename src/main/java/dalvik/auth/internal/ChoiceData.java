/*
 * Mutable holder for a titled list of entries and a selected index.
 */
package dalvik.auth.internal;

public class ChoiceData {

  public String title;
  public int flags;
  public int maxCount;
  public CharSequence[] entries;
  public int selectedIndex;
}
