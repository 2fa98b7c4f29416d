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

public class dj {
   public static final Class[] b;
   public static final int[] c;
   public static final String[] g;
   public static final androidx.collection.SimpleArrayMap h;
   public static final int[] d;
   public static final int[] e;
   public static final int[] f;
   public final Object[] a = new Object[2];

   public AppCompatAutoCompleteTextView a(Context context, AttributeSet attrs) {
      return new AppCompatAutoCompleteTextView(context, attrs);
   }

   public AppCompatButton b(Context context, AttributeSet attrs) {
      return new AppCompatButton(context, attrs);
   }

   public AppCompatCheckBox c(Context context, AttributeSet attrs) {
      return new AppCompatCheckBox(context, attrs);
   }

   public AppCompatRadioButton d(Context context, AttributeSet attrs) {
      return new AppCompatRadioButton(context, attrs);
   }

   public AppCompatTextView e(Context context, AttributeSet attrs) {
      return new AppCompatTextView(context, attrs);
   }

   // Constructors are cached under the unprefixed name; any failure yields null.
   public final View f(Context context, String name, String prefix) throws ClassNotFoundException, InflateException {
      Constructor constructor = (Constructor)h.get(name);
      try {
         if (constructor == null) {
            String className = name;
            if (prefix != null) {
               className = prefix + name;
            }

            constructor = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class).getConstructor(b);
            h.put(name, constructor);
         }

         constructor.setAccessible(true);
         return (View)constructor.newInstance(this.a);
      } catch (Exception exception) {
         return null;
      }
   }

   static {
      b = new Class[]{Context.class, AttributeSet.class};
      c = new int[]{android.R.attr.onClick};
      d = new int[]{android.R.attr.accessibilityHeading};
      e = new int[]{android.R.attr.accessibilityPaneTitle};
      f = new int[]{android.R.attr.screenReaderFocusable};
      g = new String[]{"android.widget.", "android.view.", "android.webkit."};
      h = new androidx.collection.SimpleArrayMap();
   }
}
