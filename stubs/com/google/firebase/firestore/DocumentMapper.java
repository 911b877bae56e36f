// Part of the firebase-firestore stand-in (not served here): turns an object into document fields
// by its public getters, and fields back into an object by its no-argument constructor and setters.
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class DocumentMapper {
    private DocumentMapper() {
    }

    static Map<String, Object> toMap(Object object) throws ReflectiveOperationException {
        Map<String, Object> map = new LinkedHashMap<>();
        // Only public no-argument getters are read here, while Firestore's mapper also reads
        // public fields and honours annotations such as @Exclude.
        for (Method method : object.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class) continue;
            String field = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : null;
            if (field == null || field.isEmpty()) continue;
            map.put(Character.toLowerCase(field.charAt(0)) + field.substring(1), method.invoke(object));
        }
        return map;
    }

    static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("set") || name.length() < 4 || method.getParameterCount() != 1) continue;
                String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (!data.containsKey(field)) continue;
                method.invoke(object, convert(data.get(field), method.getParameterTypes()[0]));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) return number.longValue();
            // An int setter gets intValue, which wraps a value outside the int range, where
            // Firestore's mapper throws instead.
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        return value;
    }
}
