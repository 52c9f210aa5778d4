/*
 * Flattens an object into name-to-text parameters by reflection. It walks from the object's own
 * class up through its superclasses and stops before Object.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import okio.BufferedSource;
import okio.Okio;

/** An object's fields as request parameters: name → text (a File gives its content, base64; nulls left out). */
public class ObjectMapUtil {

    public static Map<String, String> toMap(Object object) {
        Map<String, String> map = new HashMap<>();
        // Subclasses are visited first, so when a superclass declares a field with a name already
        // used, the subclass value wins.
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static and synthetic fields are skipped, so constants and the hidden
                // outer-instance field of inner classes never become parameters.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(object);
                    if (value != null) {
                        map.put(field.getName(), value instanceof File ? content((File) value) : String.valueOf(value));
                    }
                } catch (IllegalAccessException | IOException e) {
                    // Access and file errors become an unchecked IllegalStateException that
                    // carries the cause.
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    private static String content(File file) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            // The whole file is read into memory and then encoded as base64.
            return source.readByteString().base64();
        }
    }
}
