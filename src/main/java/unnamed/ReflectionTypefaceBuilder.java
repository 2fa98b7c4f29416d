package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionTypefaceBuilder extends androidx.core.graphics.TypefaceCompatApi26Impl {
    @Override
    public final Typeface createFromFamiliesWithDefault(Object obj) {
        try {
            // The target method takes an array, so obj is wrapped in a one-element array of type
            // mFontFamily.
            Object newInstance = Array.newInstance(mFontFamily, 1);
            Array.set(newInstance, 0, obj);
            Method method = this.mCreateFromFamiliesWithDefault;
            Object[] objArr = new Object[4];
            objArr[0] = newInstance;
            objArr[1] = "sans-serif";
            // Both int arguments are passed as -1.
            objArr[2] = -1;
            objArr[3] = -1;
            return (Typeface) method.invoke(null, objArr);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Checked reflection errors are rethrown unchecked, with the original as the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException {
        // The first parameter type is a one-element array class of cls, which matches how createFromFamiliesWithDefault builds
        // its argument.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // Lets invoke proceed even if the method is not public.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
