/*
 * Creates views for layout inflation. Five methods build AppCompat widgets directly, and
 * createViewByPrefix builds any other View subclass by reflection from its class name, caching the
 * (Context, AttributeSet) constructor in a static map shared by all instances. The static block
 * fills the signature, the prefix list and several one-attribute arrays.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class AppCompatViewInflater {
   public static final Class[] sConstructorSignature;
   public static final int[] sOnClickAttrs;
   public static final String[] sClassPrefixList;
   public static final androidx.collection.SimpleArrayMap sConstructorMap;
   public static final int[] sAccessibilityHeading;
   public static final int[] sAccessibilityPaneTitle;
   public static final int[] sScreenReaderFocusable;
   /**
    * Passed as the argument array to every reflective constructor call; its two slots line up with
    * sConstructorSignature.
    */
   public final Object[] mConstructorArgs = new Object[2];

   /**
    * Each create method here builds its AppCompat widget with a plain constructor call, bypassing
    * reflection and the constructor cache.
    */
   public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
      return new AppCompatAutoCompleteTextView(context, attrs);
   }

   public AppCompatButton createButton(Context context, AttributeSet attrs) {
      return new AppCompatButton(context, attrs);
   }

   public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
      return new AppCompatCheckBox(context, attrs);
   }

   public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
      return new AppCompatRadioButton(context, attrs);
   }

   public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
      return new AppCompatTextView(context, attrs);
   }

   // Constructors are cached under the unprefixed name; any failure yields null.
   public final View createViewByPrefix(Context context, String name, String prefix) throws ClassNotFoundException, InflateException {
      // Example: name "Button" with prefix "android.widget." loads android.widget.Button and
      // stores its constructor under "Button"; a later call for "Button" reuses that constructor,
      // whatever prefix it passes.
      Constructor constructor = (Constructor)sConstructorMap.get(name);
      try {
         if (constructor == null) {
            String className = name;
            if (prefix != null) {
               className = prefix + name;
            }

            // Passing false loads the class without running its static initializer. asSubclass
            // throws ClassCastException for a non-View class, and getConstructor needs a public
            // constructor that matches the signature; both failures end in the catch.
            constructor = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class).getConstructor(sConstructorSignature);
            sConstructorMap.put(name, constructor);
         }

         constructor.setAccessible(true);
         return (View)constructor.newInstance(this.mConstructorArgs);
      } catch (Exception exception) {
         return null;
      }
   }

   static {
      sConstructorSignature = new Class[]{Context.class, AttributeSet.class};
      sOnClickAttrs = new int[]{android.R.attr.onClick};
      sAccessibilityHeading = new int[]{android.R.attr.accessibilityHeading};
      sAccessibilityPaneTitle = new int[]{android.R.attr.accessibilityPaneTitle};
      sScreenReaderFocusable = new int[]{android.R.attr.screenReaderFocusable};
      // Prefixes for bare tag names: prefix plus name gives the full class name, so
      // "android.view." and "SurfaceView" give android.view.SurfaceView.
      sClassPrefixList = new String[]{"android.widget.", "android.view.", "android.webkit."};
      sConstructorMap = new androidx.collection.SimpleArrayMap();
   }
}
