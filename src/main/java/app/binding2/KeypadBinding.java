/*
 * Collects the five buttons of the keypad layout, button1 to button5, into one holder. Unlike the
 * other holders, inflate adds the layout's views straight into a caller-supplied parent and binds
 * that parent, so the stored root is the parent, not a view from the layout.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;


public final class KeypadBinding {
  private final View root;
  public final Button button1;
  public final Button button2;
  public final Button button3;
  public final Button button4;
  public final Button button5;
  private KeypadBinding(View root, Button button1, Button button2, Button button3, Button button4,
      Button button5) {
    this.root = root;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
  }
  /**
   * Checks button1 through button5 in that order and throws on the first id it cannot find, naming
   * that resource. The view is kept as root without any cast, so any View type is accepted.
   */
  public static KeypadBinding bind(View view) {
    int id = R.id.button1;
    Button button1 = (Button) ViewBindings.findChildViewById(view, id);
    if (button1 == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.button2;
    Button button2 = (Button) ViewBindings.findChildViewById(view, id);
    if (button2 == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.button3;
    Button button3 = (Button) ViewBindings.findChildViewById(view, id);
    if (button3 == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.button4;
    Button button4 = (Button) ViewBindings.findChildViewById(view, id);
    if (button4 == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.button5;
    Button button5 = (Button) ViewBindings.findChildViewById(view, id);
    if (button5 == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    return new KeypadBinding(view, button1, button2, button3, button4, button5);
  }
  /**
   * A null parent is rejected up front because the two-argument inflate attaches the layout's
   * views to parent, and bind then searches parent for them. Calling this twice on one parent adds
   * a second set of buttons, and findChildViewById may return buttons from the first set.
   */
  public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.keypad, parent);
    return bind(parent);
  }
}
