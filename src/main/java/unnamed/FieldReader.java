package unnamed;

import java.lang.reflect.Field;

/** Reads a private field of an ad network's object (the networks keep their ad data out of reach). */
public class FieldReader {

    public static Object getFieldValue(Object target, Class<?> declaring, String name) throws Throwable {
        Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
